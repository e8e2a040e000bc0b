package random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import zb.j_2;

public final class ThreadLocalRandomSource extends bc.a_2 {

    // Random int in [from, until).
    @Override
    public final int d(int from, int until) {
        // Throws IllegalArgumentException when from is not less than until.
        return ThreadLocalRandom.current().nextInt(from, until);
    }

    @Override
    public final Random e() {
        // The generator is bound to the calling thread and must not be handed to another thread.
        ThreadLocalRandom current = ThreadLocalRandom.current();
        j_2.e(current, "current()");
        return current;
    }
}
