/*
 * Final TripleCredentialBase subclass that forwards both constructor strings to its superclass.
 */
package auth.internal;

public final class TripleCredential extends TripleCredentialBase {
    public TripleCredential(String c, String i) {
        super(c, i);
    }
}
