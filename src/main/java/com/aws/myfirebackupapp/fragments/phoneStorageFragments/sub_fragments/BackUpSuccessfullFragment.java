package com.aws.myfirebackupapp.fragments.phoneStorageFragments.sub_fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.ui.binding.BackUpSuccessBinding;
import app.ui.cloud.DataBindingInflater;
import app.ui.handlers.ActivityClickHandler;
import app.ui.handlers.MultiClickListener;

import com.drivebackup.cloudstorage.cloudbackup.storagespace.R;

/**
 * Shown after a backup finished (MainActivity and FragmentCallbacks navigate to
 * R.id.backUpSuccessfullFragment). Its back button (ActivityClickHandler, the success-fragment
 * kind) and its "go to main" button (MultiClickListener's default kind) both leave the screen.
 * Written from its callers and layout fragment_back_up_successfull.
 */
public final class BackUpSuccessfullFragment extends Fragment {
    public BackUpSuccessBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = (BackUpSuccessBinding) DataBindingInflater.inflate(inflater, "inflater", inflater,
                R.layout.fragment_back_up_successfull, container, "inflate(inflater, R.layout.fragment_back_up_successfull, container, false)");
        View root = binding.getRoot();
        root.findViewById(R.id.backUpSuccessbackBtn).setOnClickListener(new ActivityClickHandler(3, this));
        root.findViewById(R.id.goToMain).setOnClickListener(new MultiClickListener(4, this));
        return root;
    }

    /** Back button: returns to the screen below. */
    public final void handleDone() {
        NavHostFragment.findNavController(this).popBackStack();
    }

    /** "Go to main": returns to the phone main screen. */
    public final void runBackUpTasks() {
        NavHostFragment.findNavController(this).popBackStack(R.id.mainFragment, false);
    }
}
