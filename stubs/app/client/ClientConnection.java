// Stand-in for the Play services base API client connection: only the members this app calls.
package app.client;

import app.api.ApiClient;

public class ClientConnection {
    public ApiClient client;

    public void resume() {
    }
}
