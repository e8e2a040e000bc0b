package com.amplifyframework.api.aws.auth;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;

import app.ui.binding.ListBaseBinding;
import app.ui.binding.PhoneLoginBinding;
import app.storage.browser.AppsFragment;
import app.ui.list.NonMediaAdapter;

import com.aws.myfirebackupapp.activities.MainActivity;
import com.aws.myfirebackupapp.activities.SignInWithPhNumActivity;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.AllDataFragment;
import com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments.QuickBackupFragment;
import com.google.android.gms.internal.ads.nf0;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callbacks; kind picks the branch in e, and target is cast to a
 * different type in each method, so a mismatched pair fails with ClassCastException.
 */
public final class b_2 implements TokenRequestDecorator.TokenSupplier, OnCompleteListener, Observer, OnFailureListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onFailure(Exception exc) {
        QuickBackupFragment quickBackupFragment = (QuickBackupFragment) this.target;
        int i = QuickBackupFragment.COMPANION_ID;
        Intrinsics.checkNotNullParameter(quickBackupFragment, "this$0");
        // The exception text is appended after the prefix before logging under the fragment's tag.
        String message = nf0.b(exc, new StringBuilder("firebaseToken = "));
        Log.d(quickBackupFragment.logTag, message);
    }

    @Override
    public final void onComplete(Task completedTask) {
        SignInWithPhNumActivity signInWithPhNumActivity = (SignInWithPhNumActivity) this.target;
        int i = SignInWithPhNumActivity.COMPANION_ID;
        Intrinsics.checkNotNullParameter(signInWithPhNumActivity, "this$0");
        Intrinsics.checkNotNullParameter(completedTask, "task");
        // On success the activity moves on only if auth holds a current user in f; otherwise it
        // stays open with no feedback.
        if (completedTask.isSuccessful()) {
            FirebaseAuth firebaseAuth = signInWithPhNumActivity.auth;
            if (firebaseAuth == null) {
                // An unset auth or binding raises an error through j_2.l rather than continuing;
                // the throw after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("auth");
                throw null;
            }
            if (firebaseAuth.getCurrentUser() != null) {
                signInWithPhNumActivity.startActivity(new Intent(signInWithPhNumActivity, MainActivity.class));
                // Finishing keeps the sign-in screen off the back stack once the main screen
                // starts.
                signInWithPhNumActivity.finish();
                return;
            }
            return;
        }
        PhoneLoginBinding phoneLoginBinding = signInWithPhNumActivity.binding;
        if (phoneLoginBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Throwable g = completedTask.getException();
        // A failed task with no exception leaves the text set to null.
        phoneLoginBinding.processText.setText(g == null ? null : g.getMessage());
        PhoneLoginBinding phoneLoginBinding2 = signInWithPhNumActivity.binding;
        if (phoneLoginBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // -65536 is opaque red as an ARGB int.
        phoneLoginBinding2.processText.setTextColor(-65536);
        PhoneLoginBinding phoneLoginBinding3 = signInWithPhNumActivity.binding;
        if (phoneLoginBinding3 != null) {
            // 0 is View.VISIBLE; 8 below is View.GONE.
            phoneLoginBinding3.processText.setVisibility(0);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        // Kind 2 fills the apps list; any other kind replaces the data items of the all-data
        // fragment.
        switch (i) {
            case 2:
                AppsFragment appsFragment = (AppsFragment) obj2;
                List list = (List) obj;
                int companionId = AppsFragment.COMPANION_ID;
                Intrinsics.checkNotNullParameter(appsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(list, "it");
                // An empty list hides the spinner and shows the no-files message without touching
                // the recycler view.
                if (list.isEmpty()) {
                    ListBaseBinding listBaseBinding = appsFragment.binding;
                    if (listBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding.progressCircle.setVisibility(8);
                    ListBaseBinding listBaseBinding2 = appsFragment.binding;
                    if (listBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding2.emptyText.setVisibility(0);
                } else {
                    ListBaseBinding listBaseBinding3 = appsFragment.binding;
                    if (listBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding3.emptyText.setVisibility(8);
                    ListBaseBinding listBaseBinding4 = appsFragment.binding;
                    if (listBaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding4.progressCircle.setVisibility(8);
                    ListBaseBinding listBaseBinding7 = appsFragment.binding;
                    if (listBaseBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appsFragment.getContext();
                    // A span count of 1 lays the items out as a single column.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(appsFragment.getContext(), 1);
                    listBaseBinding7.recyclerView.setLayoutManager(gridLayoutManager);
                    ListBaseBinding listBaseBinding8 = appsFragment.binding;
                    if (listBaseBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding8.recyclerView.setItemAnimator(new DefaultItemAnimator());
                    Context requireContext = appsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // A new adapter is built on every emission, so each update rebinds the whole
                    // list.
                    NonMediaAdapter nonMediaAdapter = new NonMediaAdapter(requireContext, "Apps", appsFragment, list);
                    ListBaseBinding listBaseBinding9 = appsFragment.binding;
                    if (listBaseBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    listBaseBinding9.recyclerView.setAdapter(nonMediaAdapter);
                }
                // Logged on both paths, including the empty one.
                Log.e("MyAmplifyAppFetch", "List size " + list.size());
                return;
            default:
                AllDataFragment allDataFragment = (AllDataFragment) obj2;
                List list2 = (List) obj;
                int i2 = AllDataFragment.DEFAULT_TAB_INDEX;
                Intrinsics.checkNotNullParameter(allDataFragment, "this$0");
                ArrayList arrayList = allDataFragment.dataItems;
                // Cleared and refilled in place so anything holding this list sees the new
                // contents; a null list throws here.
                arrayList.clear();
                arrayList.addAll(list2);
                Log.d("contactList", "size= " + arrayList.size());
                return;
        }
    }

    public b_2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final String get() {
        // target must be a String whenever this instance is used as a token supplier.
        return ApiRequestDecoratorFactory.a((String) this.target);
    }
}
