/*
 * The three constructor arguments are discarded, and BaseConfig is built without arguments.
 */
package ads.formats;

import config.BaseConfig;

public final class ConfigBravo extends BaseConfig {
    public ConfigBravo(boolean flag, int first, int second) {
    }
}
