package util.pool;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FactoryPoolsTest {

    static final class Item implements FactoryPools.Poolable {
        final StateTracker.State state = new StateTracker.State();

        @Override
        public StateTracker.State getState() {
            return state;
        }
    }

    @Test
    public void acquireBuildsWhenEmptyAndReusesReleasedObjects() {
        FactoryPools.ResettingPool<Item> pool = FactoryPools.create(1, Item::new);
        Item first = pool.acquire();
        Item second = pool.acquire();
        assertNotSame(first, second);

        assertTrue(pool.release(first));
        assertTrue(first.state.released);
        // The pool holds one object, so a second release is refused.
        assertFalse(pool.release(second));

        assertSame(first, pool.acquire());
        assertFalse(first.state.released);
    }
}
