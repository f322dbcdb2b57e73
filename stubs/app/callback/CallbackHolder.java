// Stand-in for Google Play services' completion listener holder (lock and callback).
package app.callback;

public class CallbackHolder {
    public final Object lock = new Object();
    public Object callback;
}
