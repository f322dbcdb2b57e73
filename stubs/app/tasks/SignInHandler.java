// Stand-in for the Play services base sign-in coordinator: only the members this app calls.
package app.tasks;

import java.util.Set;

import apimanager.ApiConnection;
import app.api.ApiClient;

public class SignInHandler {
    public ApiConnection listener;
    public Set scopes;
    public ApiClient signInClient;
}
