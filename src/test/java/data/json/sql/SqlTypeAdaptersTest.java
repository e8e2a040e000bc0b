package data.json.sql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class SqlTypeAdaptersTest {
    private Locale saved;
    private Gson gson;

    @Before
    public void setUp() {
        saved = Locale.getDefault();
        Locale.setDefault(Locale.US);
        gson = new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypesSupport.sqlDateAdapterFactory)
                .registerTypeAdapterFactory(SqlTypesSupport.sqlTimeAdapterFactory)
                .registerTypeAdapterFactory(SqlTypesSupport.sqlTimestampAdapterFactory)
                .create();
    }

    @After
    public void tearDown() {
        Locale.setDefault(saved);
    }

    private static long at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTimeInMillis();
    }

    @Test
    public void dateTimeAndTimestampWriteTheirFormatsAndReadThemBack() {
        Date date = new Date(at(2024, Calendar.MARCH, 5, 0, 0, 0));
        assertEquals("\"Mar 5, 2024\"", gson.toJson(date, Date.class));
        assertEquals(date, gson.fromJson("\"Mar 5, 2024\"", Date.class));

        Time time = new Time(at(1970, Calendar.JANUARY, 1, 13, 2, 3));
        assertEquals("\"01:02:03 PM\"", gson.toJson(time, Time.class));
        assertEquals(time, gson.fromJson("\"01:02:03 PM\"", Time.class));

        Timestamp timestamp = new Timestamp(at(2024, Calendar.MARCH, 5, 13, 2, 3));
        String json = gson.toJson(timestamp, Timestamp.class);
        assertEquals(gson.toJson(new java.util.Date(timestamp.getTime()), java.util.Date.class), json);
        assertEquals(timestamp, gson.fromJson(json, Timestamp.class));

        assertEquals("null", gson.toJson(null, Date.class));
        assertNull(gson.fromJson("null", Time.class));
    }

    @Test
    public void aBadStringBecomesJsonSyntaxException() {
        JsonSyntaxException date = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"yesterday\"", Date.class));
        assertTrue(date.getCause() instanceof ParseException);
        JsonSyntaxException time = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("\"25 o'clock\"", Time.class));
        assertTrue(time.getCause() instanceof ParseException);
    }

    @Test
    public void factoriesMatchOnlyTheirExactTypeAndDateTypesRewrapAsSqlClasses() {
        assertTrue(SqlTypesSupport.sqlAvailable);
        Gson plain = new GsonBuilder().registerTypeAdapterFactory(SqlTypesSupport.sqlDateAdapterFactory).create();
        assertNull(SqlTypesSupport.sqlDateAdapterFactory.create(plain, com.google.gson.reflect.TypeToken.get(java.util.Date.class)));

        Gson patterned = new GsonBuilder()
                .registerTypeAdapterFactory(SqlTypesSupport.sqlDateFactory.createAdapterFactory("yyyy-MM-dd"))
                .registerTypeAdapterFactory(SqlTypesSupport.sqlTimestampFactory.createAdapterFactory("yyyy-MM-dd HH:mm:ss"))
                .create();
        Date date = patterned.fromJson("\"2024-03-05\"", Date.class);
        assertEquals(Date.class, date.getClass());
        assertEquals(at(2024, Calendar.MARCH, 5, 0, 0, 0), date.getTime());
        Timestamp timestamp = patterned.fromJson("\"2024-03-05 13:02:03\"", Timestamp.class);
        assertEquals(Timestamp.class, timestamp.getClass());
        assertEquals(at(2024, Calendar.MARCH, 5, 13, 2, 3), timestamp.getTime());
    }
}
