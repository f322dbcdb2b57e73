// Stand-in for Play services ObjectWrapper.unwrap: only the members this app calls.
package dynamic;

public class HandleUnwrapper {
    public static Object unwrap(RemoteHandle handle) {
        return null;
    }
}
