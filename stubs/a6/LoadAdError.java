// Stand-in for LoadAdError of the Google Mobile Ads SDK (play-services-ads, not served here).
package a6;

public final class LoadAdError {
    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
