/*
 * Final CodedMessage subclass that passes both constructor strings straight to its superclass.
 */
package auth.internal;

import core.CodedMessage;

public final class PairCredential extends CodedMessage {
    public PairCredential(String n, String c) {
        super(n, c);
    }
}
