/*
 * Nothing is stored from the constructor's arguments; BaseConfig's no-argument constructor runs
 * implicitly.
 */
package ads.formats;

import config.BaseConfig;

public final class ConfigCharlie extends BaseConfig {
    public ConfigCharlie(boolean flag, int first, int second) {
    }
}
