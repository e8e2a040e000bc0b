// Stand-in for androidx.databinding.InverseBindingListener of the data binding runtime (not served here).
package androidx.databinding;

/** Told when a two-way bound view attribute changed, so the binding can write it back. */
public interface InverseBindingListener {
    void onChange();
}
