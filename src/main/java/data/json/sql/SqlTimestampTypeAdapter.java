package data.json.sql;

import com.google.gson.a0_2;
import com.google.gson.b0_2;
import com.google.gson.i_2;

import java.sql.Timestamp;
import java.util.Date;

public final class SqlTimestampTypeAdapter extends a0_2<Timestamp> {
	/**
	 * Reuses the adapter gson provides for java.util.Date, so timestamps share its format.
	 */
	public static final b0_2 FACTORY = new b0_2() {
		@Override
		public final <T> a0_2<T> create(i_2 gson,  com.google.gson.reflect.a_2<T> typeToken) {
			SqlTimestampTypeAdapter adapter = null;
			if (typeToken.getRawType() == Timestamp.class) {
				a0_2 dateTypeAdapter = gson.d(com.google.gson.reflect.a_2.get(Date.class));
				adapter = new SqlTimestampTypeAdapter(dateTypeAdapter);
			}

			return (a0_2<T>)adapter;
		}

	};
	public final a0_2<Date> dateAdapter;

	@Override
	public final void write( ta.c_2 out,  Timestamp value) {
		// A Timestamp is written as a plain Date, so sub-millisecond nanos are not kept.
		this.dateAdapter.write(out, value);
	}

	public SqlTimestampTypeAdapter(a0_2 dateAdapter) {
		this.dateAdapter = dateAdapter;
	}

	@Override
	public final Timestamp read(ta.a_2 in) {
		Date date = this.dateAdapter.read(in);
		// A null date stays null. Otherwise only the millisecond value carries over.
		return date != null ? new Timestamp(date.getTime()) : null;
	}
}
