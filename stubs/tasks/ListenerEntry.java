// Stand-in for Google Play services' listener entry (lock and listener).
package tasks;

public class ListenerEntry {
    public final Object lock = new Object();
    public Object listener;
}
