// Stand-in for androidx.databinding.InverseBindingListener of the data binding runtime (not served
// here), under the long name some bindings use; the others use f_2.
package androidx.databinding;

/** The same listener as f_2: the adapters call a(), which runs onChange(). */
public interface InverseBindingListener extends f_2 {
    void onChange();

    @Override
    default void a() {
        onChange();
    }
}
