// Stand-in for the argument checks that Firebase Auth's inlined code calls under this name (the
// checks of play-services-basement's Preconditions, not reachable under this name here).
package d7;

public final class o_2 {
    private o_2() {
    }

    /** The value must be set; otherwise a NullPointerException with the message. */
    public static Object i(Object value, Object message) {
        if (value == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }

    /** The string must be neither null nor empty; otherwise an IllegalArgumentException with the message. */
    public static String f(String message, String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException(message);
        }
        return value;
    }

    public static String e(String value) {
        return f("Given String is empty or null", value);
    }
}
