// Stand-in for Play services ConnectionResult (same as connection.ConnectionStatus): only the members this app calls.
package app.dialogs;

public class ConnectionStatus extends connection.ConnectionStatus {
    public ConnectionStatus(int code) {
        super(code);
    }
}
