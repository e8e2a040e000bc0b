/*
 * Builds the cloud settings screen and starts the remote lookups for the signed-in user.
 * onCreateView inflates the layout and writes the localized myCloud string into deviceName on the
 * activity-scoped MainViewModel. Then, only when FirebaseAuth has a current user, it sends an
 * Amplify GraphQL get for the BackupAppTable record keyed by that user's uid or email, and it
 * requests the user's Firebase ID token. Both calls are asynchronous and deliver their results to
 * the listener objects passed in. Last, it attaches a click listener to each of seven row layouts,
 * and each listener gets the root view.
 */
package com.aws.myfirebackupapp.fragments.cloudStorageFragments;

import app.db.TaskSuccessListener;
import app.ui.binding.BackupSettingsLayoutBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.cloud.FragmentViewClickListener;
import app.ui.cloud.RowClickListener;
import app.ui.handlers.ButtonClickHandler;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.PasscodeDigitListener;
import app.ui.handlers.PasscodeKeyListener;
import app.ui.handlers.TodoResultConsumer;
import app.upload.ErrorOrQueryConsumer;


import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.gms.tasks.Task;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GetTokenResult;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class CloudFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;
    public BackupSettingsLayoutBinding binding;
    public View rootView;
    /**
     * Built from the activity's store, factory and extras, so the deviceName written here is
     * visible to anything else that uses the activity's MainViewModel.
     */
    public final ViewModelLazy mainViewModel = new ViewModelLazy(
            Reflection.getOrCreateKotlinClass(MainViewModel.class), new ViewModelStoreSupplier(this), new ViewModelFactorySupplier(this),
            new CreationExtrasSupplier(this));
    /**
     * Tag for the log entry written when issuing the Amplify query throws.
     */
    public final String logTag = "TagCloudFrag";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BackupSettingsLayoutBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.new_cloud_main_layout, container, "inflate(\n            inf…ontainer, false\n        )");
        rootView = binding.getRoot();

        String myCloudString = requireActivity().getResources().getString(R.string.myCloud);
        Intrinsics.checkNotNullExpressionValue(myCloudString, "requireActivity().resour…tString(R.string.myCloud)");
        ((MainViewModel) mainViewModel.getValue()).deviceName.setValue(myCloudString);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        Intrinsics.checkNotNullExpressionValue(firebaseAuth, "getInstance()");
        FirebaseUser authUser = firebaseAuth.getCurrentUser();

        // With no signed-in user, neither the query nor the token request runs, and only the click
        // listeners are set.
        if (authUser != null) {
            String deviceName;
            // Anonymous accounts are keyed by uid, and all other accounts by email.
            if (authUser.isAnonymous()){
                deviceName=authUser.getUid();
            }else{
                deviceName=authUser.getEmail();
            }
            // Throws NullPointerException when the chosen value is null, for example for a
            // non-anonymous account with no email on file.
            Intrinsics.checkNotNull(deviceName);
            try {
                // The second argument receives the GraphQL response and the third receives any
                // ApiException. The catch sees only exceptions thrown while issuing the request,
                // such as when the API category is not configured.
                Amplify.API.query(
                        ModelQuery.get(BackupAppTable.class, deviceName),
                        new ErrorOrQueryConsumer(this,1),
                        new TodoResultConsumer(1));
            } catch (Exception ex) {
                String logMessage = "updateStorageCloud: " + ex.getMessage();
                Log.d(logTag, logMessage);
            }
            // With false, the cached token is returned unless it has expired, and it is refreshed
            // only then.
            Task<GetTokenResult> task = authUser.getIdToken(false);
            task.addOnSuccessListener(new TaskSuccessListener());
            task.addOnFailureListener(new DataBindingInflater());

        }


        binding.fourthLayout.setOnClickListener(new RowClickListener(this,rootView));

        binding.seventhLayout.setOnClickListener(new FragmentViewClickListener(this, 0, rootView));

        binding.secondLayout.setOnClickListener(new ButtonClickHandler(4, rootView));

        binding.thirdLayout.setOnClickListener(new DispatchClickListener(2, rootView));

        binding.firstLayout.setOnClickListener(new NavigationClickListener(2, rootView));

        binding.fifthLayout.setOnClickListener(new PasscodeKeyListener(2, rootView));

        binding.sixthLayout.setOnClickListener(new PasscodeDigitListener(2, rootView));

        return rootView;
    }

    public static final class ViewModelStoreSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            // Runs on the first mainViewModel.getValue, so requireActivity finds the attached host
            // instead of failing when the field is constructed.
            return this.fragment.requireActivity().getViewModelStore();
        }
    }

    public static final class CreationExtrasSupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public CreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelCreationExtras();
        }
    }

    public static final class ViewModelFactorySupplier extends Lambda implements Function0 {
        private final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object invoke() {
            return this.fragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
