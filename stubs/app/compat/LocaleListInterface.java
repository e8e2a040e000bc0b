// Stand-in for androidx.core.os.LocaleListInterface (package-private in the served androidx.core,
// so LocaleListWrapper cannot implement it): a list of locales over whatever list it wraps.
package app.compat;

import java.util.Locale;

public interface LocaleListInterface {
	Locale get(int index);

	boolean isEmpty();

	int size();

	String toLanguageTags();

	/** The wrapped list itself. */
	Object unwrap();
}
