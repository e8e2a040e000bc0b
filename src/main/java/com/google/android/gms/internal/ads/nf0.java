package com.google.android.gms.internal.ads;

/** The app's log-message helper: a prefix followed by the exception's message. */
public final class nf0 {
    private nf0() {
    }

    /** Joins a message around one value, as "Fragment " + fragment + " does not have ...". */
    public static String c(String prefix, Object value, String suffix) {
        return prefix + value + suffix;
    }

    public static String b(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }
}
