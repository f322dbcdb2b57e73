/*
 * Combines an app handle, a URI reference and a token into a hash key with final fields. Equality
 * compares the three values pair by pair through Checks.objectsEqual, and the hash over the same
 * three values is computed once, in the constructor.
 */
package app.tasks;

import java.util.Arrays;

import app.common.AppHandle;
import app.net.UriRef;
import app.util.Checks;

public final class CacheKey {
    public final AppHandle app;
    public final UriRef uri;
    public final String token;
    public final int hash;

    public CacheKey(AppHandle appHandle, UriRef uriRef, String appId) {
        this.app = appHandle;
        this.uri = uriRef;
        this.token = appId;
        // Arrays.hashCode covers the same fields that equals compares, so equal keys get equal
        // hashes, and because the fields are final the cached value can't go stale.
        this.hash = Arrays.hashCode(new Object[]{appHandle, uriRef, appId});
    }

    @Override
    public final boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheKey)) {
            return false;
        }
        CacheKey other = (CacheKey) o;
            return Checks.objectsEqual(this.app, other.app)
                && Checks.objectsEqual(this.uri, other.uri)
                    && Checks.objectsEqual(this.token, other.token);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
