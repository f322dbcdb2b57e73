// Stand-in for an AndroidX / Guava futures callback holder: only the members this app calls.
package app.concurrent;

public class CallbackHolder {
    public Object owner;
}
