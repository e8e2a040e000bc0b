// Stand-in for the format config base of the Google Mobile Ads SDK (play-services-ads, not served here).
package config;

public class BaseConfig {
}
