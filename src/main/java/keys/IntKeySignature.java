/*
 * Glide cache key that pairs a wrapped key with an int version. The digest takes the wrapped key's
 * bytes, then the version as four big-endian bytes, so a new version gives a new disk cache key.
 * equals and hashCode use both parts.
 */
package keys;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import com.bumptech.glide.util.Util;

import com.bumptech.glide.load.Key;

public final class IntKeySignature implements Key {

    public final int version;
    public final Key key;

    public IntKeySignature(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // Version 1 adds the bytes 00 00 00 01.
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof IntKeySignature) {
            IntKeySignature that = (IntKeySignature) o;
            return this.version == that.version && this.key.equals(that.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Util.hashCode(this.key, this.version);
    }
}
