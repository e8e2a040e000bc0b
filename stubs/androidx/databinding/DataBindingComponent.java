// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served here).
package androidx.databinding;

/** The app defines no binding adapters of its own, so the component carries no members. */
public interface DataBindingComponent {
}
