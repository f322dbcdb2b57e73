// Stand-in for Play services IAccountAccessor: only the members this app calls.
package common;

public interface AccountAccessor {
}
