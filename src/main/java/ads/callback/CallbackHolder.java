package ads.callback;

/** Holds the success callbacks that DispatchTask runs (its default kind). */
public final class CallbackHolder {
    public static final CallbackHolder INSTANCE = new CallbackHolder();

    private CallbackHolder() {
    }

    public interface SuccessCallback {
        void onSuccess();
    }
}
