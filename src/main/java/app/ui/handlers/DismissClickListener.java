package app.ui.handlers;

import android.content.DialogInterface;

import zb.Intrinsics;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Intrinsics.f(dialogInterface, "dialog");
        dialogInterface.dismiss();
    }
}
