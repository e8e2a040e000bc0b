// Stand-in for Facebook's login button base (com.facebook.FacebookButtonBase in the served
// facebook-core keeps these members private): the tapped event name and the two click listeners
// its own click handler (MultiActionClickListener kind 3) reads.
package w4;

import android.content.Context;
import android.view.View;
import android.widget.Button;

public abstract class p extends Button {
    public static int E;
    // The event logged when the button is tapped.
    public String x;
    // The listener set by the app, and the button's own one (run instead when set).
    public View.OnClickListener y;
    public View.OnClickListener z;

    public p(Context context) {
        super(context);
    }
}
