// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a byte array read bit by bit.
package com.google.android.gms.internal.ads;

public final class v21 {
    public final byte[] a;
    public final int limit;
    public int bitPosition;

    public v21(byte[] data, int limit) {
        a = data;
        this.limit = limit;
    }

    /** Moves to a bit position. */
    public final void c(int position) {
        bitPosition = position;
    }

    /** Reads count bits, most significant first. */
    public final int a(int count) {
        int value = 0;
        for (int i = 0; i < count; i++, bitPosition++) {
            value = (value << 1) | ((a[bitPosition / 8] >> (7 - bitPosition % 8)) & 1);
        }
        return value;
    }

    /** Skips count bits. */
    public final void e(int count) {
        bitPosition += count;
    }
}
