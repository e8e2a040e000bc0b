/*
 * Lists three kinds of event source: app install, custom and other.
 */
package app.analytics;

public enum EventSourceType {

    MOBILE_APP_INSTALL,
    CUSTOM,
    OTHER;
    public static final Companion Companion = new Companion();

    public static final class Companion {}
}
