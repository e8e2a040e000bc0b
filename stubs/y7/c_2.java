// Stand-in for the SafetyNet API entry point as Firebase Auth's inlined code names it
// (play-services-safetynet is not served here).
package y7;

public final class c_2 {
    public static final a7.a_2<a7.a_2.c_2.c_3> a = new a7.a_2<>("SafetyNet.API");

    private c_2() {
    }
}
