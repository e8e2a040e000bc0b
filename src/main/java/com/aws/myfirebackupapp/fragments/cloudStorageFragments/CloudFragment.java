package com.aws.myfirebackupapp.fragments.cloudStorageFragments;

import app.db.TaskSuccessListener;
import app.ui.binding.BackupSettingsLayoutBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.cloud.FragmentViewClickListener;
import app.ui.cloud.RowClickListener;
import app.ui.cloud.ViewModelExtrasHelper;
import app.ui.handlers.ButtonClickHandler;
import app.ui.handlers.DeviceHelper;
import app.ui.handlers.DispatchClickListener;
import app.ui.handlers.NavigationClickListener;
import app.ui.handlers.PasscodeDigitListener;
import app.ui.handlers.PasscodeKeyListener;
import app.ui.handlers.TodoResultConsumer;
import app.upload.ErrorOrQueryConsumer;

import app.view.a_2;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelLazy;

import b8.w_2;

import com.amplifyframework.api.graphql.model.ModelQuery;
import com.amplifyframework.core.Amplify;
import com.amplifyframework.datastore.generated.model.BackupAppTable;
import com.aws.myfirebackupapp.viewModels.MainViewModel;
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;
import com.google.android.gms.internal.ads.g9_2;
import com.google.android.gms.internal.ads.nf0;
import com.google.firebase.auth.FirebaseAuth;

import auth.internal.n_2;

import zb.j_2;
import zb.k_2;

/**
 * Main cloud screen: sets the title text, looks up the backup record for the signed-in user and
 * wires the category rows.
 */
public final class CloudFragment extends Fragment {
    public static final int INITIAL_POSITION = 0;
    public BackupSettingsLayoutBinding binding;
    public View rootView;
    public final ViewModelLazy mainViewModel = a_2.g(this,
            zb.w_2.a(MainViewModel.class), new ViewModelStoreSupplier(this), new CreationExtrasSupplier(this),
            new ViewModelFactorySupplier(this));
    public final String logTag = "TagCloudFrag";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BackupSettingsLayoutBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.new_cloud_main_layout, container, "inflate(\n            inf…ontainer, false\n        )");
        rootView = binding.K;

        // The title is set before the sign-in check, so it shows even when no user is present.
        String myCloudString = requireActivity().getResources().getString(R.string.myCloud);
        j_2.e(myCloudString, "requireActivity().resour…tString(R.string.myCloud)");
        ((MainViewModel) mainViewModel.getValue()).deviceName.k(myCloudString);

        FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
        j_2.e(firebaseAuth, "getInstance()");
        n_2 authUser = firebaseAuth.f;

        // With no user, no query is made and no task listeners are added; the click handlers below
        // are still set.
        if (authUser != null) {
            String deviceName;
            // Either branch's value becomes the id passed to the BackupAppTable query below.
            if (authUser.D0()){
                deviceName=authUser.C0();
            }else{
                deviceName=authUser.v0();
            }
            j_2.c(deviceName);
            // Only exceptions thrown while issuing the query are caught here; results and errors
            // that arrive later go to the two consumers.
            try {
                Amplify.API.query(
                        ModelQuery.get(BackupAppTable.class, deviceName),
                        new ErrorOrQueryConsumer(this,1),
                        new TodoResultConsumer(1));
            } catch (Exception ex) {
                // A failed query is logged and the method continues, so the task listeners and
                // click handlers are still attached.
                String logMessage = nf0.b(ex, new StringBuilder("updateStorageCloud: "));
                Log.d(logTag, logMessage);
            }
            // This task gets both listeners whether or not the query above was issued.
            w_2 task = authUser.w0();
            task.m(new TaskSuccessListener());
            task.n(new DataBindingInflater());

        }


        // Each row handler receives rootView and is set whether or not a user is signed in.
        binding.autoVideosRow.setOnClickListener(new RowClickListener(this,rootView));

        binding.autoAppsRow.setOnClickListener(new FragmentViewClickListener(this, 0, rootView));

        binding.rootLayout.setOnClickListener(new ButtonClickHandler(4, rootView));

        binding.autoImagesRow.setOnClickListener(new DispatchClickListener(2, rootView));

        binding.linearToolBar.setOnClickListener(new NavigationClickListener(2, rootView));

        binding.autoAudiosRow.setOnClickListener(new PasscodeKeyListener(2, rootView));

        binding.autoDocumentsRow.setOnClickListener(new PasscodeDigitListener(2, rootView));

        return rootView;
    }

    /**
     * These suppliers are used only when mainViewModel is first read, not at construction.
     */
    public static final class ViewModelStoreSupplier extends k_2 implements yb.a_2 {
        private final Fragment fragment;

        public ViewModelStoreSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object i() {
            return g9_2.e(this.fragment, "requireActivity().viewModelStore");
        }
    }

    public static final class CreationExtrasSupplier extends k_2 implements yb.a_2 {
        private final Fragment fragment;

        public CreationExtrasSupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object i() {
            return ViewModelExtrasHelper.activityCreationExtras(this.fragment,
                    "requireActivity().defaultViewModelCreationExtras");
        }
    }

    public static final class ViewModelFactorySupplier extends k_2 implements yb.a_2 {
        private final Fragment fragment;

        public ViewModelFactorySupplier(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public Object i() {
            return DeviceHelper.activityViewModelFactory(this.fragment,
                    "requireActivity().defaultViewModelProviderFactory");
        }
    }
}
