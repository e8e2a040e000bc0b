package app.cache.buffer;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.nio.ByteBuffer;

public class ByteBufferReaderTest {

    @Test
    public void readsShortsFromStartAndZeroAtOrPastLimit() {
        ByteBufferReader reader = new ByteBufferReader();
        reader.buffer = ByteBuffer.wrap(new byte[] {9, 9, 0, 5, 1, 2});
        reader.start = 2;
        reader.limit = 4;
        assertEquals(5, reader.readShortAt(0));
        assertEquals(0x0102, reader.readShortAt(2));
        assertEquals(0, reader.readShortAt(4));
    }
}
