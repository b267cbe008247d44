// Stand-in for the Play Core members of the shrunk helper class e.b.b.c.a (Play Core is not served by
// the registry): the app-update component shared by the process, and the precondition check used
// while building it. The class itself is the lock around the component's creation.
package e.b.b.c;

import e.b.b.d.a.a.d_2;

public final class a {
    /** The app-update component, made once per process. */
    public static d_2 a_4;

    private a() {
    }

    /**
     * Precondition check of the component's builder: the part must be set.
     *
     * @return reference
     */
    public static <T> T k1(T reference, Class<T> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return reference;
    }
}
