// Stand-in for Play asset delivery's module that provides the app context (asset-delivery is not served here).
package app.lansarex;

import android.content.Context;

public final class ContextProvider implements internal.Provider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }

    @Override
    public Context get() {
        return context;
    }
}
