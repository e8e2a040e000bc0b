/*
 * Reads 16-bit values from a ByteBuffer window that begins at start, returning 0 for any offset at
 * or past limit.
 */
package app.cache.buffer;

import com.google.flatbuffers.Utf8;

import java.nio.ByteBuffer;

public class ByteBufferReader {
    public ByteBuffer buffer;
    public int limit;
    public int offset;
    public int start;

    public final int readShortAt(int off) {
        return off < this.limit ? this.buffer.getShort(this.start + off) : 0;
    }

    public ByteBufferReader() {
        // The shared instance is created on first use
        Utf8.getDefault();
    }
}
