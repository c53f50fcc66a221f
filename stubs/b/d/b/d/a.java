// Stand-in for Play Core's in-app update component holder (Play Core is not served; a library-internal
// without a public name): keeps the one shared update component and checks that its module was given.
package b.d.b.d;

import b.d.b.e.a.a.r;

public final class a {
    public static r a_4;

    public static void v(Object module, Class<?> type) {
        if (module == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
