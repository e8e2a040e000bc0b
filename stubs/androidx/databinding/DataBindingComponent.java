// Stand-in for androidx.databinding.DataBindingComponent of the data binding runtime (not served
// here), under the long name the mapper and some bindings use; the others use d_2.
package androidx.databinding;

/** The same component as d_2, so a component the mapper hands on fits either binding. */
public interface DataBindingComponent extends d_2 {
}
