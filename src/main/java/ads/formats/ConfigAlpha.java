/*
 * The constructor ignores all three arguments; only BaseConfig's no-argument constructor runs.
 */
package ads.formats;

import config.BaseConfig;

public final class ConfigAlpha extends BaseConfig {
    public ConfigAlpha(boolean flag, int first, int second) {
    }
}
