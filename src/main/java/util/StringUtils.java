package util;

/** String helpers of the phone sign-in screen. */
public final class StringUtils {
    private StringUtils() {
    }

    /** Joins the parts in the order given, with nothing between them. */
    public static String concat(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }
}
