/*
 * Glide cache key that adds no bytes to the disk cache digest. With no equals override, instances
 * compare by identity, so the shared EMPTY keeps keys equal.
 */
package keys;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public final class EmptySignature implements Key {

    public static final EmptySignature EMPTY = new EmptySignature();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
