/*
 * A callback that, given an Exception, sets the d flag of its ml1 owner while holding that owner's
 * lock, then rethrows the exception unchecked.
 */
package com.google.android.gms.internal.ads;

public final class ll1 implements tx1 {
    public final ml1 a;

    @Override
    public final ny1 c(Object o) {
        Exception exception = (Exception) o;
        synchronized (this.a) {
            this.a.d = true;
            throw ll1.<RuntimeException>rethrow(exception);
        }
    }

    public ll1(ml1 owner, r7_2 unused) {
        this.a = owner;
    }

    // Throws a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure removes the cast to T, so the original exception object is thrown with its real
        // type.
        throw (T) thrown;
    }
}
