/*
 * Lists two login target apps, each holding the lowercase name that toString returns and
 * fromString matches against.
 */
package auth.login;

public enum TargetApp {
    FACEBOOK("facebook"),
    INSTAGRAM("instagram");

    public static final Companion Companion = new Companion();
    private final String targetApp;

    private TargetApp(String targetApp) {
        this.targetApp = targetApp;
    }

    // falls back to FACEBOOK when no value matches
    public static final TargetApp fromString(String value) {
        TargetApp[] values = TargetApp.values();
        int length = values.length;

        for(int i = 0; i < length; ++i) {
            TargetApp it = values[i];
            // Matching is exact and case-sensitive, so "instagram" gives INSTAGRAM. "Instagram" or
            // null falls through to FACEBOOK.
            if (kotlin.jvm.internal.Intrinsics.areEqual(it.toString(), value)) {
                return it;
            }
        }

        return TargetApp.FACEBOOK;
    }

    @Override
    public String toString() {
        return this.targetApp;
    }

    public static final class Companion {
    }
}
