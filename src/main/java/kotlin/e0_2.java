/*
 * Static forwarders that pass an Initializer, with or without an h0_2 mode, to the same-named
 * method on f0_2 and return its d0_2 result.
 */
package kotlin;

import functions.Initializer;
import nullness.NotNull;

@Metadata(
        bv = {},
        d1 = {"kotlin/f0", "kotlin/g0"},
        d2 = {},
        k = 4,
        mv = {1, 6, 0}
)
public final class e0_2 extends g0_2 {

    private e0_2() {}

    @NotNull
    public static d0_2 b(@NotNull h0_2 mode, @NotNull Initializer initializer) {
        return f0_2.b(mode, initializer);
    }

    @NotNull
    public static d0_2 c(@NotNull Initializer initializer) {
        return f0_2.c(initializer);
    }
}
