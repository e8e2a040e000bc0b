// Stand-in for Play asset delivery's zip field reader (asset-delivery is not served here).
package app.lansarex;

public final class ZipUtils {
    private ZipUtils() {}

    /** The unsigned little-endian 16-bit value at offset. */
    public static int readShort(byte[] buffer, int offset) {
        return (buffer[offset] & 0xff) | ((buffer[offset + 1] & 0xff) << 8);
    }
}
