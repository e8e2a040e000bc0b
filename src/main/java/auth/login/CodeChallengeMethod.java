/*
 * Lists two code challenge methods, each declared with a string value.
 */
package auth.login;

public enum CodeChallengeMethod {
    S256("S256"),
    PLAIN("plain");

    CodeChallengeMethod(String value) {
    }
}
