/*
 * Gson adapter that writes java.sql.Time as text in the 12-hour "hh:mm:ss a" pattern and parses
 * that text back, with JSON null mapping to null both ways. FACTORY creates an adapter only when
 * the raw type is exactly java.sql.Time and returns null otherwise.
 */
package data.json.sql;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends TypeAdapter<Time> {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final <T> TypeAdapter<T> create(Gson gson,  com.google.gson.reflect.TypeToken<T> typeToken) {
			SqlTimeTypeAdapter adapter = typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
			return (TypeAdapter<T>)adapter;
		}

	};
	/**
	 * The pattern has hh from 01 to 12 and an AM/PM marker, for example "03:15:00 PM". It uses the
	 * default locale and zone, and it is shared by read and write under the lock.
	 */
	public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

	public SqlTimeTypeAdapter() {
	}

	@Override
	public final void write(com.google.gson.stream.JsonWriter out, Time value) throws java.io.IOException {
		synchronized(this) {
			String formatted = value == null ? null : timeFormat.format(value);
			out.value(formatted);
		}
	}

	@Override
	public final Time read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
		Time time;
		synchronized(this) {
			if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
				time = null;
			} else {
				try {
					String text = in.nextString();
					Date parsed = timeFormat.parse(text);
					// The text has no date, so the parsed instant falls on the epoch day in the
					// default zone, and the Time keeps those milliseconds.
					time = new Time(parsed.getTime());
				} catch (ParseException e) {
					throw new JsonSyntaxException(e);
				}
			}
		}
		return time;
	}
}
