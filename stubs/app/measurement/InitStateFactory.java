// Stand-in for a Google Play services measurement (Analytics) internal: only the members this app calls.
package app.measurement;

public class InitStateFactory {
    public static InitState fromCode(char code) {
        return InitState.UNINITIALIZED;
    }

    public static boolean hasPrecedence(int proposed, int stored) {
        return false;
    }
}
