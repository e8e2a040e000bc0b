/*
 * Checks once, at class load, whether java.sql.Date can be loaded. If it can, the class publishes
 * two DateType subclasses that turn a parsed java.util.Date into a java.sql.Date or a Timestamp by
 * its milliseconds, plus the FACTORY of each SQL adapter in this package. If it cannot, every one
 * of these fields is null, so callers must test sqlAvailable before using them.
 */
package data.json.sql;

import com.google.gson.TypeAdapterFactory;

import java.sql.Date;
import java.sql.Timestamp;

import com.google.gson.internal.bind.DefaultDateTypeAdapter;

public final class SqlTypesSupport {

	public static final boolean sqlAvailable;
	public static DefaultDateTypeAdapter.DateType sqlDateFactory;
	public static DefaultDateTypeAdapter.DateType sqlTimestampFactory;
	public static TypeAdapterFactory sqlDateAdapterFactory;
	public static TypeAdapterFactory sqlTimeAdapterFactory;
	public static final TypeAdapterFactory sqlTimestampAdapterFactory;

	static {
		boolean available = true;

		try {
			// Class.forName throws ClassNotFoundException when the platform lacks java.sql, which
			// clears the flag.
			Class.forName("java.sql.Date");
		} catch (ClassNotFoundException e) {
			available = false;
		}

		sqlAvailable = available;
		if (available) {
			sqlDateFactory = new DefaultDateTypeAdapter.DateType(Date.class) {
				@Override
				public final java.util.Date deserialize(java.util.Date date) {
					// Only the millisecond value is carried over, so the result is whatever
					// instant the date parser produced.
					return new Date(date.getTime());
				}

			};
			sqlTimestampFactory = new DefaultDateTypeAdapter.DateType(Timestamp.class) {
				@Override
				public final java.util.Date deserialize(java.util.Date date) {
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
