// Stand-in for the Play services base connection manager: only the members this app calls.
package app.client;

import app.dialogs.ConnectionStatus;

public class ConnectionManager {
    public Callbacks callbacks;

    public static class Callbacks {
        public void deliverResult(ConnectionStatus status) {
        }
    }
}
