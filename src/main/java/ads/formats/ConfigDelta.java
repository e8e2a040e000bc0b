/*
 * All three arguments are ignored, so the object carries only what BaseConfig sets.
 */
package ads.formats;

import config.BaseConfig;

public final class ConfigDelta extends BaseConfig {
    public ConfigDelta(boolean flag, int first, int second) {
    }
}
