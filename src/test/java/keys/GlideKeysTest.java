package keys;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.bumptech.glide.load.Key;

import org.junit.Test;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public class GlideKeysTest {

    private static byte[] digest(Key key) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        key.updateDiskCacheKey(md);
        return md.digest();
    }

    @Test
    public void objectKeyDigestsAndComparesLikeGlidesOwn() throws Exception {
        ObjectKey key = new ObjectKey("content://media/external/images/media/7");
        assertArrayEquals(digest(new com.bumptech.glide.signature.ObjectKey("content://media/external/images/media/7")),
                digest(key));
        assertEquals(key, new ObjectKey("content://media/external/images/media/7"));
        assertEquals(key.hashCode(), new ObjectKey("content://media/external/images/media/7").hashCode());
        assertNotEquals(key, new ObjectKey("content://media/external/images/media/8"));
        assertArrayEquals(digest(com.bumptech.glide.signature.EmptySignature.obtain()), digest(EmptySignature.EMPTY));
    }

    @Test
    public void intKeySignatureAddsVersionAfterKeyAndSeparatesVersions() throws Exception {
        ObjectKey inner = new ObjectKey("app");
        MessageDigest expected = MessageDigest.getInstance("SHA-256");
        inner.updateDiskCacheKey(expected);
        expected.update(new byte[] {0, 0, 0, 1});
        assertArrayEquals(expected.digest(), digest(new IntKeySignature(1, inner)));

        IntKeySignature one = new IntKeySignature(1, inner);
        assertEquals(one, new IntKeySignature(1, new ObjectKey("app")));
        assertEquals(one.hashCode(), new IntKeySignature(1, new ObjectKey("app")).hashCode());
        assertNotEquals(one, new IntKeySignature(2, inner));
        assertNotEquals(one.hashCode(), new IntKeySignature(2, inner).hashCode());
        assertNotEquals(one, new IntKeySignature(1, new ObjectKey("other")));
    }
}
