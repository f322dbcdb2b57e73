// Stand-in for Play services IAccountAccessor.Stub: only the members this app calls.
package common;

public class AccountAccessorStub {
    public static int ID;
}
