package grid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ByteGridTest {

    @Test
    public void storesAndReadsAByteAtXThenY() {
        ByteGrid grid = new ByteGrid(3, 2);
        grid.set(2, 1, 1);
        grid.set(0, 1, 300);
        grid.setFlag(1, true, 0);
        assertEquals(1, grid.get(2, 1));
        assertEquals((byte) 300, grid.get(0, 1));
        assertEquals(1, grid.get(1, 0));
        assertEquals(0, grid.get(1, 1));
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> grid.get(1, 2));
        assertEquals(" 0 1 0\n   0 1\n", grid.toString());
    }
}
