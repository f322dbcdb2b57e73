package ads;

/**
 * Same builder as adbuilder.AdRequestBuilder, under the name WifiActivity imports.
 */
public class AdRequestBuilder extends adbuilder.AdRequestBuilder {
    public AdRequestBuilder(int kind) {
        super(kind);
    }
}
