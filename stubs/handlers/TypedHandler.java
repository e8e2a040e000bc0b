// Stand-in for an event handler of the Google Mobile Ads SDK (play-services-ads, not served here).
package handlers;

public final class TypedHandler {
    public TypedHandler(int kind, Object sink) {
    }
}
