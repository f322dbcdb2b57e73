// Stand-in for Kotlin's SetBuilder.build(): the builder is used as the set itself.
package app.shared;

import app.builders.MutableSetBuilder;

public final class SetBuilders {
    public static void build(MutableSetBuilder builder) {
    }
}
