/*
 * A deprecated final class with no members, so it cannot be subclassed.
 */
package ads.formats;

@Deprecated
public final class LegacyHolder {
}
