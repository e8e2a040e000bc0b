// Stand-in for an internal class of the Google Mobile Ads SDK (play-services-ads, not served here): a web view that takes named message handlers.
package com.google.android.gms.internal.ads;

public interface bd0 {
    void G0(String name, rw handler);

    // The web view this holder shows, none before it is created.
    WebView s();

    interface WebView {
        void G4(Object settings);
    }
}
