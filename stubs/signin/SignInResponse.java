// Stand-in for Play services SignInResponse: only the members this app calls.
package signin;

import common.AccountResolution;
import connection.ConnectionStatus;

public class SignInResponse {
    public AccountResolution resolution;
    public ConnectionStatus status;
}
