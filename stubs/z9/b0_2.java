// Stand-in for Firebase Auth's app-identity result under the name its inlined code uses (firebase-auth
// is not served here): the identity sent with a phone verification (the SafetyNet result, or the
// reCAPTCHA token), either of them none.
package z9;

public final class b0_2 extends authsupport.AppIdentity {
    public b0_2(String primaryId, String secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
    }
}
