// Stand-in for an end icon of material's text field (package-private in the served material): its
// click handler (MultiActionClickListener's default kind) runs the icon's action.
package f9;

public abstract class n_2 {
    /** The end icon was clicked. */
    public abstract void u();
}
