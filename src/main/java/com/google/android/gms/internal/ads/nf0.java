package com.google.android.gms.internal.ads;

/** The app's log-message helper: a prefix followed by the exception's message. */
public final class nf0 {
    private nf0() {
    }

    public static String b(Throwable e, StringBuilder prefix) {
        prefix.append(e.getMessage());
        return prefix.toString();
    }
}
