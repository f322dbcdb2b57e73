// Stand-in for Kotlin's SetBuilder (buildSet): a mutable set over a backing set.
package app.builders;

import java.util.AbstractSet;
import java.util.HashSet;
import java.util.Iterator;

public class MutableSetBuilder extends AbstractSet {
    public final HashSet backing = new HashSet();

    @Override
    public boolean add(Object element) {
        return backing.add(element);
    }

    @Override
    public Iterator iterator() {
        return backing.iterator();
    }

    @Override
    public int size() {
        return backing.size();
    }
}
