package com.amplifyframework.devmenu;

import android.app.Dialog;
import android.view.View;

/**
 * Click listener shared by several screens and dispatched on kind: kind 2 closes the dialog it
 * was given (the start screen's no-internet dialog).
 */
public final class a_2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public a_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2:
                ((Dialog) target).dismiss();
                break;
            default:
                break;
        }
    }
}
