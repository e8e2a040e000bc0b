// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a byte array read from a position up to a limit.
package com.google.android.gms.internal.ads;

public final class l31 {
    public byte[] a;
    public int b;
    public int c;

    /** Reads one unsigned byte. */
    public final int m() {
        return a[b++] & 0xFF;
    }

    /** Skips count bytes. */
    public final void f(int count) {
        b += count;
    }

    /** Reads length bytes into buffer at offset. */
    public final void a(byte[] buffer, int offset, int length) {
        System.arraycopy(a, b, buffer, offset, length);
        b += length;
    }
}
