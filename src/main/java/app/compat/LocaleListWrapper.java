/*
 * Adapts an Android LocaleList to LocaleListInterface by forwarding each query to the wrapped
 * list. The constructor casts its Object argument, so anything that is not a LocaleList fails at
 * construction.
 */
package app.compat;

import android.os.LocaleList;

import java.util.Objects;

import java.util.Locale;

public final class LocaleListWrapper implements LocaleListInterface {
	public final LocaleList localeList;

	public LocaleListWrapper(Object localeList) {
		this.localeList = (LocaleList) localeList;
	}

	/**
	 * Compares the other side's unwrapped object with this list, so two wrappers around equal
	 * lists are equal, matching the forwarded hashCode.
	 */
	@Override
	public final boolean equals(Object other) {
		return Objects.equals(((LocaleListInterface) other).unwrap(), this.localeList);
	}

	@Override
	public final Locale get(int index) {
		return this.localeList.get(index);
	}

	@Override
	public final int hashCode() {
		return this.localeList.hashCode();
	}

	@Override
	public final boolean isEmpty() {
		return this.localeList.isEmpty();
	}

	@Override
	public final int size() {
		return this.localeList.size();
	}

	@Override
	public final String toLanguageTags() {
		return this.localeList.toLanguageTags();
	}

	@Override
	public final String toString() {
		return this.localeList.toString();
	}

	@Override
	public final Object unwrap() {
		return this.localeList;
	}
}
