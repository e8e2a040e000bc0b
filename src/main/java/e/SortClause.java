package e;

/**
 * The app's shared string helper under the name its callers use: appends two parts to a builder
 * and returns the built text (the price screens build "price/month" with it).
 */
public final class SortClause {
    private SortClause() {
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
