package androidx.appcompat.widget;

import com.aws.myfirebackupapp.activities.StartActivity;

/**
 * Delayed step posted by screens and dispatched on kind: kind 1 is the start screen's step once
 * every permission is held, which goes on the way the Get Started button does.
 */
public final class w2 implements Runnable {
    public final int kind;
    public final Object target;

    public w2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((StartActivity) target).binding.getStartedButton.performClick();
                break;
            default:
                break;
        }
    }
}
