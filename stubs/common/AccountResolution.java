// Stand-in for Play services ResolveAccountResponse: only the members this app calls.
package common;

import android.os.IBinder;

import connection.ConnectionStatus;

public class AccountResolution {
    public IBinder accountBinder;
    public ConnectionStatus connectionStatus;
}
