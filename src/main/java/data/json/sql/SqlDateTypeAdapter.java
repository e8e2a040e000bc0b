/*
 * Gson adapter that writes java.sql.Date as text in the "MMM d, yyyy" pattern and parses that text
 * back, with JSON null mapping to null both ways. FACTORY creates a new adapter only for the exact
 * raw type java.sql.Date and returns null for other types, so Gson moves on to other factories.
 */
package data.json.sql;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends TypeAdapter<Date> {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final <T> TypeAdapter<T> create(Gson gson,  com.google.gson.reflect.TypeToken<T> typeToken) {
			// The comparison is by identity, so subclasses of java.sql.Date get no adapter from
			// this factory.
			SqlDateTypeAdapter adapter = typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null;
			return (TypeAdapter<T>)adapter;
		}

	};
	/**
	 * The format uses the default locale and time zone, and SimpleDateFormat is not thread-safe,
	 * which is why both read and write lock this instance.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

	public SqlDateTypeAdapter() {
	}

	@Override
	public final void write( com.google.gson.stream.JsonWriter out, Date value) throws java.io.IOException {
		synchronized(this) {
			String formatted = value == null ? null :  dateFormat.format(value);
			out.value(formatted);
		}
	}

	@Override
	public final Date read( com.google.gson.stream.JsonReader in) throws java.io.IOException {
		Date date;
		synchronized(this) {
			if (in.peek() == com.google.gson.stream.JsonToken.NULL) {
				in.nextNull();
				date = null;
			} else {
				try {
					java.util.Date parsed = this.dateFormat.parse(in.nextString());
					// The parsed value is local midnight of that day, and only its millisecond
					// count is kept.
					date = new Date(parsed.getTime());
				} catch (ParseException e) {
					// Unparseable text surfaces to Gson as JsonSyntaxException, not as
					// IOException.
					throw new JsonSyntaxException(e);
				}
			}
		}
		return date;
	}
}
