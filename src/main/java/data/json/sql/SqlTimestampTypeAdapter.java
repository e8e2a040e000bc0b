/*
 * Gson adapter for java.sql.Timestamp that delegates to whatever adapter the Gson instance has for
 * java.util.Date, so the JSON form follows that Gson's date setting. Writing passes the Timestamp
 * through as a Date, and reading rebuilds a Timestamp from the returned Date's milliseconds.
 */
package data.json.sql;

import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.Gson;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends TypeAdapter<Timestamp> {
	public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
		@Override
		public final <T> TypeAdapter<T> create(Gson gson,  com.google.gson.reflect.TypeToken<T> typeToken) {
			SqlTimestampTypeAdapter adapter = null;
			if (typeToken.getRawType() == Timestamp.class) {
				// The delegate is looked up when the factory is asked, so it reflects this Gson's
				// configuration.
				TypeAdapter dateTypeAdapter = gson.getAdapter(com.google.gson.reflect.TypeToken.get(Date.class));
				adapter = new SqlTimestampTypeAdapter(dateTypeAdapter);
			}

			return (TypeAdapter<T>)adapter;
		}

	};
	public final TypeAdapter<Date> dateAdapter;

	@Override
	public final void write( com.google.gson.stream.JsonWriter out,  Timestamp value) throws java.io.IOException {
		// A Timestamp is a java.util.Date, so the delegate accepts it directly.
		this.dateAdapter.write(out, value);
	}

	public SqlTimestampTypeAdapter(TypeAdapter dateAdapter) {
		this.dateAdapter = dateAdapter;
	}

	@Override
	public final Timestamp read(com.google.gson.stream.JsonReader in) throws java.io.IOException {
		Date date = this.dateAdapter.read(in);
		// JSON null stays null. Precision finer than milliseconds is not restored, because only
		// getTime is copied.
		return date != null ? new Timestamp(date.getTime()) : null;
	}
}
