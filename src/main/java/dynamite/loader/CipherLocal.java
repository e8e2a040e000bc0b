/*
 * Gives each thread its own value, chosen by the mode fixed at construction: a boxed Long zero or
 * a separate Cipher, so threads never share one Cipher.
 */
package dynamite.loader;

import com.google.crypto.tink.subtle.EngineFactory;

import java.security.GeneralSecurityException;

public final class CipherLocal extends ThreadLocal {
    public final int mode;

    public CipherLocal(int mode) {
        this.mode = mode;
    }

    // Mode 0 holds a per-thread zero counter; any other mode an AES-GCM cipher.
    @Override
    public final Object initialValue() {
        switch (this.mode) {
            case 0:
                return 0L;
        }
        // initialValue cannot throw checked exceptions, so a failed cipher lookup surfaces as
        // IllegalStateException.
        try {
            return EngineFactory.CIPHER.getInstance("AES/GCM/NoPadding");
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
