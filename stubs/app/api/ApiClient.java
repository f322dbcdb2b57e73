// Stand-in for the Play services base API client: only the members this app calls.
package app.api;

public class ApiClient {
    public void disconnect() {
    }

    public void disconnect(String reason) {
    }
}
