// Stand-in for Firebase Auth's app-identity check result (firebase-auth is not served here): the
// two identifiers sent with a phone verification request.
package authsupport;

public class AppIdentity {
    public String primaryId;
    public String secondaryId;
}
