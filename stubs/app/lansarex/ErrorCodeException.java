// Stand-in for Play asset delivery's error with a service error code (asset-delivery is not served here).
package app.lansarex;

public final class ErrorCodeException extends Exception {
    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        super("Asset Pack Download Error(" + errorCode + ")");
        this.errorCode = errorCode;
    }
}
