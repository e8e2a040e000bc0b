package com.amplifyframework.api.aws.auth;

import a3.a0_2;

import ads.callback.m_2;

import w4.s_2;

public final class a_2 implements TokenRequestDecorator.TokenSupplier, m_2.a_2 {
    public final String token;

    @Override
    public final void c(boolean state) {
        String str = this.token;
        int i = s_2.w;
        // Does nothing when state is false; parsing only happens on true.
        if (!state) {
            return;
        }
        try {
            r5.a_2 parsed = new r5.a_2(str);
            // Only stores the parsed value when both b and c are present; any parse exception is
            // swallowed.
            if (parsed.b != null && parsed.c != null) {
                a0_2.k(parsed.a, parsed.toString());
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
