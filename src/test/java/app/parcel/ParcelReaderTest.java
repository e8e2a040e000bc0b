package app.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelReaderTest {

    private static Parcel written() {
        Parcel parcel = Parcel.obtain();
        ParcelReader writer = new ParcelReader(parcel);
        writer.writeMark(1);
        writer.writeString("first");
        writer.writeMark(2);
        writer.writeByteArray(null);
        writer.writeMark(3);
        writer.writeBoolean(true);
        writer.writeMark(5);
        writer.writeByteArray(new byte[] {1, 2});
        writer.closeMark();
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void keyedFieldsAreFoundAndReadBack() {
        ParcelReader reader = new ParcelReader(written());
        assertTrue(reader.hasKey(1));
        assertEquals("first", reader.readString());
        assertTrue(reader.hasKey(3));
        assertTrue(reader.readBoolean());
        assertTrue(reader.hasKey(5));
        assertArrayEquals(new byte[] {1, 2}, reader.readByteArray());
    }

    @Test
    public void missingKeyIsNotFoundAndNullArrayReadsNull() {
        ParcelReader reader = new ParcelReader(written());
        assertTrue(reader.hasKey(2));
        assertNull(reader.readByteArray());
        assertFalse(reader.hasKey(4));
        assertTrue(reader.hasKey(5));
    }
}
