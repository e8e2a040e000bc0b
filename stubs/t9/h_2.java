// Stand-in for the options of the FirebaseApp as Firebase Auth's inlined code reads them (firebase-auth
// is not served here): a is the app's API key (none when no FirebaseApp was set up).
package t9;

public final class h_2 {
    public final String a;

    public h_2(String apiKey) {
        this.a = apiKey;
    }
}
