// Stand-in for Firebase Auth's app-identity check result (firebase-auth is not served here): the
// two identifiers sent with a phone verification request.
package authsupport;

public final class AppIdentity {
    public String primaryId;
    public String secondaryId;
}
