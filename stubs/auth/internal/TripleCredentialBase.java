// Stand-in for the Firebase Auth base that TripleCredential extends (firebase-auth is not served here).
package auth.internal;

public class TripleCredentialBase {
    public final String first;
    public final String second;

    public TripleCredentialBase(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
