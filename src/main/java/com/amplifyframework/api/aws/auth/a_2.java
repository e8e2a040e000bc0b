package com.amplifyframework.api.aws.auth;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import com.facebook.internal.FeatureManager;

public final class a_2 implements TokenRequestDecorator.TokenSupplier, FeatureManager.Callback {
    public final String token;

    @Override
    public final void onCompleted(boolean state) {
        String str = this.token;
        // Does nothing when state is false; parsing only happens on true.
        if (!state) {
            return;
        }
        try {
            ErrorReportData parsed = new ErrorReportData(str);
            // Only stores the parsed value when both b and c are present; any parse exception is
            // swallowed.
            if (parsed.isValid()) {
                parsed.save();
            }
        } catch (Exception ignored) {
        }
    }

    public a_2(String str) {
        this.token = str;
    }

    @Override
    public final String get() {
        return ApiRequestDecoratorFactory.b(this.token);
    }
}
