package random;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.ThreadLocalRandom;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Robolectric, because kotlin.random reads android.os.Build when the Android classes are present.
@RunWith(RobolectricTestRunner.class)
public class ThreadLocalRandomSourceTest {

    @Test
    public void drawsFromTheCallingThreadsGeneratorWithinRange() {
        ThreadLocalRandomSource source = new ThreadLocalRandomSource();
        for (int i = 0; i < 200; i++) {
            int value = source.nextInt(-3, 4);
            assertTrue(value >= -3 && value < 4);
            int bits = source.nextBits(3);
            assertTrue(bits >= 0 && bits < 8);
        }
        assertSame(ThreadLocalRandom.current(), source.getImpl());
        assertThrows(IllegalArgumentException.class, () -> source.nextInt(5, 5));
    }
}
