/*
 * Deprecated subtype of AdMetadata that adds no methods of its own.
 */
package ads.formats;

@Deprecated
public interface ExtendedAdMetadata extends AdMetadata {
}
