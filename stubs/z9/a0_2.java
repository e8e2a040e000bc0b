// Stand-in for Firebase Auth's shared app-verification state (firebase-auth is not served here): one
// per process (b), holding the last reCAPTCHA result (a).
package z9;

public final class a0_2 {
    public static final a0_2 b = new a0_2();

    public final s_2 a = new s_2();
}
