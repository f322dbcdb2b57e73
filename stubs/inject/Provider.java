// Stand-in for a javax.inject-style Provider: only the members this app calls.
package inject;

public interface Provider {
    Object get();
}
