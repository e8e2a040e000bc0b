/*
 * Presents a sign-in screen where Google, Facebook and anonymous guest sign-in all end in Firebase
 * authentication. The Google button starts the Google sign-in intent with request code 120.
 * onActivityResult turns the returned account's ID token into a Firebase credential and passes
 * completion to OnCompleteListenerHandler, and it forwards every other request code to the
 * Facebook CallbackManager. Guest sign-in goes straight to handleSignedInUser, which stores an
 * identifier, creates an Amplify backup record, opens MainActivity and finishes.
 */
package com.aws.myfirebackupapp.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import com.amplifyframework.api.graphql.model.ModelMutation
import com.amplifyframework.core.Amplify
import com.amplifyframework.datastore.generated.model.BackupAppTable
import com.drivebackup.cloudstorage.cloudbackup.storagespace.R
import com.facebook.CallbackManager
import com.facebook.FacebookSdk
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GoogleAuthProvider
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.SignInBaseBinding
import app.ui.handlers.HiltBaseActivity2
import app.ui.handlers.DialogClickHandler
import app.ui.handlers.ResultListener as OnCompleteListenerHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.datastore.flows.DataStoreRepository
import app.core.AccountUtils
import javax.inject.Inject

@AndroidEntryPoint
class SignInActivity : HiltBaseActivity2() {
    /**
     * Hilt injects this before onCreate runs; after Google sign-in, a background coroutine writes
     * the account name and photo URL into it.
     */
    @Inject
    lateinit var dataStoreRepository: DataStoreRepository
    lateinit var binding: SignInBaseBinding
    private val tag = "SignInActivityTag"

    /**
     * These lateinit fields are assigned only in init, so reading them before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var googleSignInClient: GoogleSignInClient
    lateinit var mAuth: FirebaseAuth
    /**
     * Receives every activity result whose request code is not 120, so it must exist before any
     * such result arrives.
     */
    lateinit var callbackManager: CallbackManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        // The binding must be set before init, because init attaches listeners to the binding's
        // buttons.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_final_sign_in)
        init()


    }

    companion object {
        const val defaultCode = 0
        /**
         * Uses the same identifier as both name and id. totalSpace is a decimal string:
         * 10*1024*1024 stays Int (10485760), and the final *1024L makes the product Long,
         * 10737418240, which is above Int's maximum.
         */
        fun saveBackupTable(email: String) {
            val backupAppTable = BackupAppTable.builder()
                .name(email)
                .id(email)
                .totalSpace("${10 * 1024 * 1024 * 1024L}") // 10 GBs
                .spaceUsed("0")
                .build()

            // Both callbacks are empty, so the mutation's outcome is never observed and the
            // sign-in flow continues either way.
            Amplify.API.mutate(ModelMutation.create(backupAppTable), {}, {})
        }

    }

    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }

    fun init() {

        // Requesting the ID token with the web client id is what lets onActivityResult build a
        // Firebase credential from account.idToken.
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(this, options)
        mAuth = FirebaseAuth.getInstance()

        binding.googleSignInButton.setOnClickListener {

            val signInIntent = googleSignInClient.signInIntent
            // This request code must match the check in onActivityResult.
            startActivityForResult(signInIntent, 120)


        }

        // The SDK is initialised before the CallbackManager is created.
        FacebookSdk.sdkInitialize(this)
        callbackManager = CallbackManager.Factory.create()

        binding.facebookSignInButton.setOnClickListener {
            DialogClickHandler(this, 0).onClick(it)
        }

        binding.asGuestButton.setOnClickListener {
            // Completion runs on this activity's lifecycle. A null user from a successful task is
            // passed on and ignored by handleSignedInUser.
            mAuth.signInAnonymously().addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // Sign in success, update UI with the signed-in user's information
                    val user = task.result?.user
                    handleSignedInUser(user)
                } else {
                    // If sign in fails, display a message to the user.
                    Toast.makeText(
                        this,
                        "Something went wrong",
                        Toast.LENGTH_SHORT
                    )
                        .show()

                }
            }
        }

    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only code 120 is treated as Google sign-in, and every other code goes to Facebook.
        if (requestCode == 120) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            val exception = task.exception
            if (task.isSuccessful) {
                try {
                    val account = task.result

                    // This scope is not tied to the activity, so the writes can outlive it and run
                    // alongside the Firebase sign-in. A null displayName or photoUrl is stored as
                    // the text "null".
                    CoroutineScope(Dispatchers.IO).launch {
                        dataStoreRepository.setAccountName(account.displayName.toString())
                        dataStoreRepository.setAccountPhotoUrl(account.photoUrl.toString())
                    }

                    Log.d(tag, " ${account.photoUrl}")
                    // The catch below only handles ApiException.
                    val idToken = account.idToken!!
                    val authCredential: AuthCredential = GoogleAuthProvider.getCredential(idToken, null)
                    mAuth.signInWithCredential(authCredential)
                        .addOnCompleteListener(this, OnCompleteListenerHandler(1, this))
                } catch (e: ApiException) {
                    // Google Sign-In failed, update UI appropriately
                    Toast.makeText(applicationContext, "Something went wrong", Toast.LENGTH_SHORT).show()
                }
            } else {
                // On failure, the exception's text is shown directly, or "null" if the task holds
                // no exception.
                Toast.makeText(applicationContext, exception.toString(), Toast.LENGTH_SHORT).show()
            }

        } else {
            Log.d("FB_TAG", "onActivityResult: FaceBook")
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }


    /**
     * Picks one identifier in order: the uid for anonymous users, otherwise a non-empty email,
     * otherwise the phone number's text, which is "null" when absent. Each branch saves the
     * identifier, reads it back through AccountUtils and uses the stored value for the backup
     * record. A null user does nothing.
     */
    fun handleSignedInUser(user: FirebaseUser?) {

        if (user != null) {
            when {
                user.isAnonymous() -> {
                    AccountUtils.saveUserEmail(this, user.getUid())
                    Log.d("userEmail", "userEmail 1 = ${AccountUtils.getUserEmail(this)}")
                    val userEmail = AccountUtils.getUserEmail(this)
                    // Saving Mail on Amplify Cloud
                    saveBackupTable(userEmail)

                    binding.progressBar.visibility = View.INVISIBLE
                    startActivity(Intent(this@SignInActivity, MainActivity::class.java))
                }
                !user.getEmail().isNullOrEmpty() -> {

                    // user is signed in with email
                    AccountUtils.saveUserEmail(this, user.getEmail().toString())
                    // Fetches the cached token without forcing a refresh and only logs its
                    // arrival, so nothing waits on it.
                    user.getIdToken(false).addOnSuccessListener(
                        OnSuccessListener { it.token?.let { Log.d("TagOfidToken", "id token received") }

                        })
                    Log.d("userEmail", "userEmail 2 = ${AccountUtils.getUserEmail(this)}")
                    val userEmail = AccountUtils.getUserEmail(this)
                    // Saving Mail on Amplify Cloud
                    saveBackupTable(userEmail)

                    startActivity(Intent(this@SignInActivity, MainActivity::class.java))

                    binding.progressBar.visibility = View.INVISIBLE
                }
                else -> {
                    AccountUtils.saveUserEmail(this, user.getPhoneNumber().toString())
                    Log.d("userEmail", "userEmail 3 = ${AccountUtils.getUserEmail(this)}")
                    val userEmail = AccountUtils.getUserEmail(this)
                    // Saving Mail on Amplify Cloud
                    saveBackupTable(userEmail)
                    startActivity(Intent(this@SignInActivity, MainActivity::class.java))

                    binding.progressBar.visibility = View.INVISIBLE
                }
            }

            // Runs once after any branch, so the sign-in screen is removed and Back from
            // MainActivity does not return here.
            finish()
        }
    }
}
