// Stand-in for Play services IObjectWrapper: only the members this app calls.
package dynamic;

public class RemoteHandle {
}
