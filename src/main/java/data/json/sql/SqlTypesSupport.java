package data.json.sql;

import com.google.gson.b0_2;

import java.sql.Date;
import java.sql.Timestamp;

import pa.d_2;

public final class SqlTypesSupport {

	public static final boolean sqlAvailable;
	public static d_2.a_2 sqlDateFactory;
	public static d_2.a_2 sqlTimestampFactory;
	public static b0_2 sqlDateAdapterFactory;
	public static b0_2 sqlTimeAdapterFactory;
	public static final b0_2 sqlTimestampAdapterFactory;

	static {
		boolean available = true;

		try {
			Class.forName("java.sql.Date");
		} catch (ClassNotFoundException e) {
			available = false;
		}

		sqlAvailable = available;
		if (available) {
			// Each factory rewraps a java.util.Date as the SQL subclass with the same millisecond
			// value.
			sqlDateFactory = new d_2.a_2(Date.class) {
				@Override
				public final java.util.Date a(java.util.Date date) {
					return new Date(date.getTime());
				}

			};
			sqlTimestampFactory = new d_2.a_2(Timestamp.class) {
				@Override
				public final java.util.Date a(java.util.Date date) {
					return new Timestamp(date.getTime());
				}

			};
			sqlDateAdapterFactory = SqlDateTypeAdapter.FACTORY;
			sqlTimeAdapterFactory = SqlTimeTypeAdapter.FACTORY;
			sqlTimestampAdapterFactory = SqlTimestampTypeAdapter.FACTORY;
		} else {
			sqlDateFactory = null;
			sqlTimestampFactory = null;
			sqlDateAdapterFactory = null;
			sqlTimeAdapterFactory = null;
			sqlTimestampAdapterFactory = null;
		}

	}
}
