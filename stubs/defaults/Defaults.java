// Stand-in for a library default instance.
package defaults;

public class Defaults {
    public static final Object DEFAULT = new Object();
}
