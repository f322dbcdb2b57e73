// Stand-in for a Guava multimap key-set view.
package telemetry;

import java.util.Iterator;
import java.util.Set;

public class KeyView implements Iterable {
    private final Set keys;

    public KeyView(Set keys) {
        this.keys = keys;
    }

    @Override
    public Iterator iterator() {
        return keys.iterator();
    }
}
