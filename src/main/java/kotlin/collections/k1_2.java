/*
 * Static entry point for Set-returning helpers: each method passes its arguments unchanged to the
 * same-named static method on l1_2, m1_2 or n1_2 and returns that result. The Metadata annotation
 * with k = 4 marks the class for Kotlin as a multi-file class facade over the classes listed in
 * d1.
 */
package kotlin.collections;

import nullness.NotNull;

import java.util.Set;

@kotlin.Metadata(
        bv = {},
        d1 = {"kotlin/collections/l1", "kotlin/collections/m1", "kotlin/collections/n1"},
        d2 = {},
        k = 4,
        mv = {1, 6, 0}
)
public final class k1_2 extends n1_2 {

    // Private constructor, because only the static forwarders are used.
    private k1_2() {}

    @NotNull
    public static Set D(@NotNull Set set, Object element) {
        return n1_2.D(set, element);
    }

    @NotNull
    @kotlin.a1_2
    @kotlin.SinceKotlin(version = "1.3")
    public static Set a(@NotNull Set set) {
        return l1_2.a(set);
    }

    @NotNull
    @kotlin.a1_2
    @kotlin.SinceKotlin(version = "1.3")
    public static Set e(int size) {
        return l1_2.e(size);
    }

    @NotNull
    public static Set f(Object element) {
        return l1_2.f(element);
    }

    @NotNull
    public static Set k() {
        return m1_2.k();
    }

    @NotNull
    public static Set r(@NotNull Set set) {
        return m1_2.r(set);
    }

    @NotNull
    public static Set u(@NotNull Object... elements) {
        return m1_2.u(elements);
    }

    @NotNull
    public static Set y(@NotNull Set set, Object element) {
        return n1_2.y(set, element);
    }
}
