// Stand-in for an enum of the measurement SDK (play-services-measurement, not served here) whose
// entries the flag getter of app.view.NavigationHelper reads.
package config;

public enum ComponentCache {
    DEFAULT
}
