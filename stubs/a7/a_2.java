// Stand-in for an API of Play services as Firebase Auth's inlined code names it (the SafetyNet API;
// play-services-safetynet is not served here): an API with its kind of options.
package a7;

public final class a_2<O> {
    public final String name;

    public a_2(String name) {
        this.name = name;
    }

    public interface c_2 {
        /** An API that takes no options. */
        final class c_3 implements c_2 {
            private c_3() {
            }
        }
    }
}
