// Stand-in for a Google Mobile Ads SDK internal (tagging JS interface): only the members this app calls.
package adtagging;

public class JsBridge {
    public Object jsInterface;
}
