package immutable;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import c0.Hashing;
import org.junit.Test;

public class ImmutableCollectionsTest {

    /** Open-addressing table of key positions, as RegularImmutableMap reads it. */
    private static byte[] table(Object[] alternating, int entries) {
        byte[] table = new byte[8];
        Arrays.fill(table, (byte) -1);
        for (int i = 0; i < entries; i++) {
            int slot = Hashing.smear(alternating[2 * i].hashCode()) & 7;
            while (table[slot] != -1) {
                slot = (slot + 1) & 7;
            }
            table[slot] = (byte) (2 * i);
        }
        return table;
    }

    @Test
    public void listHoldsIndexesIteratesAndRefusesChanges() {
        RegularImmutableList list = new RegularImmutableList(3, new Object[] {"a", "b", "c", "ignored"});
        assertEquals(3, list.size());
        assertEquals("b", list.get(1));
        assertEquals(Arrays.asList("a", "b", "c"), new ArrayList<Object>(list));
        assertThrows(IndexOutOfBoundsException.class, () -> list.get(3));

        ListIterator iterator = list.listIterator(3);
        assertEquals("c", iterator.previous());
        assertThrows(UnsupportedOperationException.class, iterator::remove);
        assertThrows(UnsupportedOperationException.class, () -> iterator.set("x"));
        assertThrows(UnsupportedOperationException.class, () -> list.add("d"));
        assertThrows(UnsupportedOperationException.class, () -> list.set(0, "x"));
        assertThrows(UnsupportedOperationException.class, () -> list.remove(0));

        Object[] dst = new Object[3];
        assertEquals(3, list.copyIntoArray(dst));
        assertArrayEquals(new Object[] {"a", "b", "c"}, dst);
    }

    @Test
    public void subListReadsEverySecondSlotFromItsOffset() {
        Object[] alternating = {"k0", "v0", "k1", "v1", "k2", "v2"};
        assertEquals(Arrays.asList("v0", "v1", "v2"), new ArrayList<Object>(new ArraySubList(1, 3, alternating)));
        assertEquals(Arrays.asList("k0", "k1"), new ArrayList<Object>(new ArraySubList(0, 2, alternating)));
        assertThrows(NullPointerException.class, () -> new ArraySubList(0, 1, new Object[] {null, "v"}).get(0));
    }

    @Test
    public void mapFindsKeysThroughItsTableAndIteratesEntriesAndKeys() {
        Object[] alternating = {"one", 1, "two", 2, "three", 3};
        RegularImmutableMap map = new RegularImmutableMap(3, table(alternating, 3), alternating);
        assertEquals(2, map.get("two"));
        assertEquals(3, map.get("three"));
        assertNull(map.get("four"));
        assertNull(map.get(null));
        assertEquals(3, map.size());

        Set entries = map.entrySet();
        List<Object> seen = new ArrayList<>();
        for (Iterator it = entries.iterator(); it.hasNext(); ) {
            seen.add(it.next());
        }
        assertEquals(Arrays.asList(new AbstractMap.SimpleImmutableEntry<>("one", 1),
                new AbstractMap.SimpleImmutableEntry<>("two", 2), new AbstractMap.SimpleImmutableEntry<>("three", 3)), seen);
        assertTrue(entries.contains(new AbstractMap.SimpleImmutableEntry<>("two", 2)));
        assertFalse(entries.contains(new AbstractMap.SimpleImmutableEntry<>("two", 3)));
        assertFalse(entries.contains(new AbstractMap.SimpleImmutableEntry<>("four", null)));

        Set keys = map.keySet();
        assertEquals(3, keys.size());
        assertTrue(keys.contains("one"));
        assertFalse(keys.contains("four"));
        assertEquals(Arrays.asList("one", "two", "three"), new ArrayList<Object>(keys));
        assertEquals(Arrays.asList(1, 2, 3), new ArrayList<Object>(map.values()));

        assertThrows(UnsupportedOperationException.class, () -> map.put("four", 4));
        assertThrows(UnsupportedOperationException.class, () -> map.remove("one"));
        assertThrows(UnsupportedOperationException.class, () -> keys.remove("one"));
        assertThrows(UnsupportedOperationException.class, () -> entries.iterator().remove());
    }

    @Test
    public void singleEntryNeedsNoTableAndEmptyMapFindsNothing() {
        RegularImmutableMap single = new RegularImmutableMap(1, null, new Object[] {"k", "v"});
        assertEquals("v", single.get("k"));
        assertNull(single.get("other"));
        assertNull(RegularImmutableMap.EMPTY.get("k"));
        assertTrue(RegularImmutableMap.EMPTY.entrySet().isEmpty());
        assertEquals(0, RegularImmutableList.EMPTY.size());
        assertFalse(RegularImmutableList.EMPTY.iterator().hasNext());
    }
}
