// Stand-in for the Play services base API manager connection: only the members this app calls.
package apimanager;

import java.util.Set;

import common.AccountAccessor;
import connection.ConnectionStatus;

public class ApiConnection {
    public AccountAccessor accessor;
    public Object client;
    public boolean ready;
    public Set scopes;

    public void onFailure(ConnectionStatus status) {
    }
}
