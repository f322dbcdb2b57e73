// Stand-in for a Google Play services base internal: only the members this app calls.
package app.common;

public class HostHolder {
    public Object host;
}
