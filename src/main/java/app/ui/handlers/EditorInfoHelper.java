/*
 * Gives the editor its initial surrounding text, starting at offset 0.
 */
package app.ui.handlers;

import android.view.inputmethod.EditorInfo;

public final class EditorInfoHelper {
    public static void setSurroundingText(EditorInfo info, CharSequence sequence) {
        info.setInitialSurroundingSubText(sequence, 0);
    }
}
