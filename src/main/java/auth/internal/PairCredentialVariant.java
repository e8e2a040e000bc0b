/*
 * Final CodedMessage subclass whose constructor hands both strings unchanged to its superclass.
 */
package auth.internal;

import core.CodedMessage;

public final class PairCredentialVariant extends CodedMessage {
    public PairCredentialVariant(String t, String s) {
        super(t, s);
    }
}
