// Stand-in for Firebase Auth's exception with an error code (firebase-auth is not served here).
package core;

public class CodedMessage extends Exception {
    public final String code;

    public CodedMessage(String code, String message) {
        super(message);
        this.code = code;
    }
}
