// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served
// here), under the short name d_2 that most bindings use.
package androidx.databinding;

/** The app defines no binding adapters of its own, so the component carries no members. */
public interface d_2 {
}
