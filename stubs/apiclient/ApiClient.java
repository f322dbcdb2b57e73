// Stand-in for the Play services base API client (same as app.api.ApiClient): only the members this app calls.
package apiclient;

import java.util.Set;

import common.AccountAccessor;

public class ApiClient extends app.api.ApiClient {
    public void getRemoteService(AccountAccessor accessor, Set scopes) {
    }
}
