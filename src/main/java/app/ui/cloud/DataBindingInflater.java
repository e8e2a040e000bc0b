package app.ui.cloud;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.tasks.OnFailureListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates a data-bound layout (not attached to its parent) for the fragments' onCreateView; an
 * instance is also the failure listener of the cloud screen's ID-token request.
 */
public final class DataBindingInflater implements OnFailureListener {

    public static ViewDataBinding inflate(LayoutInflater inflater, String name, LayoutInflater layoutInflater,
                                          int layoutId, ViewGroup container, String expression) {
        Intrinsics.checkNotNullParameter(inflater, name);
        ViewDataBinding binding = DataBindingUtil.inflate(layoutInflater, layoutId, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, expression);
        return binding;
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        Log.e("TAG", "getIdToken: " + e.getMessage());
    }
}
