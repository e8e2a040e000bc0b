package data.json.sql;

import com.google.gson.a0_2;
import com.google.gson.b0_2;
import com.google.gson.i_2;
import com.google.gson.w_2;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class SqlDateTypeAdapter extends a0_2<Date> {
	/**
	 * Matches only the exact raw type java.sql.Date; subclasses and other types get null.
	 */
	public static final b0_2 FACTORY = new b0_2() {
		@Override
		public final <T> a0_2<T> create(i_2 gson,  com.google.gson.reflect.a_2<T> typeToken) {
			SqlDateTypeAdapter adapter = typeToken.getRawType() == Date.class ? new SqlDateTypeAdapter() : null;
			return (a0_2<T>)adapter;
		}

	};
	/**
	 * Day precision only, so time of day is lost. Month names follow the default locale.
	 */
	public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

	public SqlDateTypeAdapter() {
	}

	@Override
	public final void write( ta.c_2 out, Date value) {
		// SimpleDateFormat is not thread-safe, so format and parse share this lock.
		synchronized(this) {
			String formatted = value == null ? null :  dateFormat.format(value);
			out.L(formatted);
		}
	}

	@Override
	public final Date read( ta.a_2 in) {
		Date date;
		synchronized(this) {
			// A JSON null token is consumed and read as null.
			if (in.V() == ta.b_2.NULL) {
				in.N();
				date = null;
			} else {
				try {
					java.util.Date parsed = this.dateFormat.parse(in.P());
					date = new Date(parsed.getTime());
				} catch (ParseException e) {
					throw new w_2(e);
				}
			}
		}
		return date;
	}
}
