// Stand-in for a javax.inject-style Provider: only the members this app calls.
package providers;

public interface Observer {
    Object get();
}
