package data.json.sql;

import com.google.gson.a0_2;
import com.google.gson.b0_2;
import com.google.gson.i_2;
import com.google.gson.w_2;

import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends a0_2<Time> {
	/**
	 * Matches only the exact raw type java.sql.Time; others get null.
	 */
	public static final b0_2 FACTORY = new b0_2() {
		@Override
		public final <T> a0_2<T> create(i_2 gson,  com.google.gson.reflect.a_2<T> typeToken) {
			SqlTimeTypeAdapter adapter = typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter() : null;
			return (a0_2<T>)adapter;
		}

	};
	/**
	 * Twelve-hour clock with an AM/PM marker. Milliseconds and the date part are dropped.
	 */
	public final SimpleDateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

	public SqlTimeTypeAdapter() {
	}

	@Override
	public final void write(ta.c_2 out, Time value) {
		// Shared lock because SimpleDateFormat is not thread-safe.
		synchronized(this) {
			String formatted = value == null ? null : timeFormat.format(value);
			out.L(formatted);
		}
	}

	@Override
	public final Time read(ta.a_2 in) {
		Time time;
		synchronized(this) {
			if (in.V() == ta.b_2.NULL) {
				in.N();
				time = null;
			} else {
				try {
					String text = in.P();
					Date parsed = timeFormat.parse(text);
					time = new Time(parsed.getTime());
				} catch (ParseException e) {
					// Unparseable text becomes a wrapped exception instead of a ParseException.
					throw new w_2(e);
				}
			}
		}
		return time;
	}
}
