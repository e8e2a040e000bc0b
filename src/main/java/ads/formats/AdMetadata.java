/*
 * Deprecated read-only view of ad settings: limit, priority, keywords, enabled and muted flags,
 * expiry.
 */
package ads.formats;

import java.util.Date;
import java.util.Set;

@Deprecated
public interface AdMetadata {
    @Deprecated
    int getLimit();
    int getPriority();
    Set<String> getKeywords();
    boolean isEnabled();
    @Deprecated
    boolean isMuted();
    @Deprecated
    Date getExpiry();
}
