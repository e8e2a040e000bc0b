// Stand-in for androidx.databinding.InverseBindingListener of the data binding runtime (not served
// here), under the short name f_2 with its method onChange as a().
package androidx.databinding;

/** Told when a two-way bound view attribute changed, so the binding can write it back. */
public interface f_2 {
    void a();
}
