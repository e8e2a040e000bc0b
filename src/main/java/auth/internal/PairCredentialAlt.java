/*
 * Final CodedMessage subclass that forwards key and secret unchanged to its superclass.
 */
package auth.internal;

import core.CodedMessage;

public final class PairCredentialAlt extends CodedMessage {
    public PairCredentialAlt(String key, String secret) {
        super(key, secret);
    }
}
