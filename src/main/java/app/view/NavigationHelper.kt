/*
 * Gathers unrelated helpers and shared constants behind one class. Reflective view helpers look up
 * a hidden `View` method or field once and cache it in companion fields that every instance
 * shares. `findNavController` walks up the fragment hierarchy, then falls back to the fragment's
 * view or its dialog's decor view. The remaining static methods are small precondition checks, a
 * status-to-exception mapper, a `ViewModelLazy` builder, a value unwrapper and a callback
 * registration. The interface overrides each pass straight through to a single call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package app.view

import events.EventMessage

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException

import com.google.firebase.components.ComponentContainer
import com.google.firebase.inject.Provider

import results.ResultKt

import android.app.Dialog
import android.util.Log
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.common.api.Status
import com.google.android.gms.internal.ads.dh0
import com.google.android.gms.internal.ads.eo0
import com.google.android.gms.internal.ads.fj0
import com.google.android.gms.internal.ads.h90
import com.google.android.gms.internal.ads.mk1
import com.google.android.gms.internal.ads.nf0
import com.google.android.gms.internal.ads.ny1
import com.google.android.gms.internal.ads.vs0
import com.google.android.gms.internal.ads.yp0
import com.google.android.gms.internal.measurement.ga_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import values.StatusValue
import values.WrappedValue

import java.lang.reflect.Field
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlinx.coroutines.internal.Symbol

import androidx.navigation.NavController
import androidx.navigation.Navigation

import config.ComponentCache
import com.google.firebase.components.ComponentFactory

import androidx.lifecycle.ViewModelStore

import kotlin.reflect.KClass

open class NavigationHelper : yp0, Provider<Any?>, ComponentFactory<Any?> {

    /**
     * Positions the view by calling the hidden `View.setFrame(int, int, int, int)` through
     * reflection; when that method cannot be found, every call does nothing.
     */
    open fun applyFrame(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (!setFrameFetched) {
            try {
                setFrameMethod = View::class.java.getDeclaredMethod(
                    "setFrame", Int::class.java, Int::class.java, Int::class.java, Int::class.java
                )
                setFrameMethod?.isAccessible = true
            } catch (e: NoSuchMethodException) {
                Log.i("ViewUtilsBase", "Failed to retrieve setFrame method", e)
            }
            // The flag is set even when the lookup failed, so a missing method is looked up and
            // logged only once per process.
            setFrameFetched = true
        }
        val method = setFrameMethod
        if (method != null) {
            try {
                method.invoke(view, left, top, right, bottom)
            } catch (e: IllegalAccessException) {
            } catch (e: InvocationTargetException) {
                // An exception thrown inside `setFrame` itself is rethrown unchecked with its
                // original cause, while an access failure is silently ignored.
                throw RuntimeException(e.cause)
            }
        }
    }

    /**
     * Writes straight into the private `mViewFlags` field, replacing only the bits covered by 12
     * and keeping all others.
     */
    open fun setViewVisibilityFlags(view: View, flags: Int) {
        if (!viewFlagsFetched) {
            try {
                viewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                viewFlagsField?.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsBase", "fetchViewFlagsField: ")
            }
            viewFlagsFetched = true
        }
        val field = viewFlagsField
        if (field != null) {
            try {
                val currentFlags = field.getInt(view)
                // Example: current 14 (binary 1110) masked with `12.inv()` keeps 2 (0010); OR with
                // flags 4 gives 6. Bits in `flags` outside 12 are also set, because they are ORed
                // in.
                field.setInt(view, flags or (currentFlags and 12.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    /**
     * Throws `ClassCastException` when `target` is not an `eo0`.
     */
    override fun c(target: Any?) {
        (target as eo0).h0(mk1.d(11, null, null))
    }

    override fun get(): Any? {
        val cachedEntries = ComponentCache.entries
        return ga_2.x.zza().c()
    }

    /**
     * The reflection cache below is shared by all instances, so it does not matter which instance
     * calls `applyFrame` or `setViewVisibilityFlags` first.
     */
    companion object {
        @JvmField
        public var setFrameFetched = false

        @JvmField
        public var setFrameMethod: Method? = null

        @JvmField
        public var viewFlagsFetched = false

        @JvmField
        public var viewFlagsField: Field? = null

        @JvmField
        public val ViewUtilsDefault: NavigationHelper = NavigationHelper()

        @JvmField
        public val dispatchAdapter: vs0 = vs0(1)

        @JvmField
        public val sharedFlowFactory: fj0 = fj0(1)

        @JvmField
        public val bufferFactory: dh0 = dh0(2)

        /**
         * These `Symbol` markers are distinct objects meant to be compared by identity; each name
         * only labels the marker.
         */
        @JvmField
        public val completingAlreadyState: Symbol = Symbol("COMPLETING_ALREADY")

        @JvmField
        public val completingWaitingChildrenState: Symbol = Symbol("COMPLETING_WAITING_CHILDREN")

        @JvmField
        public val completingRetryState: Symbol = Symbol("COMPLETING_RETRY")

        @JvmField
        public val tooLateToCancelState: Symbol = Symbol("TOO_LATE_TO_CANCEL")

        @JvmField
        public val sealedState: Symbol = Symbol("SEALED")

        /**
         * Two shared `StatusValue` instances for false and true, so callers can reuse them instead
         * of building new ones.
         */
        @JvmField
        public val falseStatus: StatusValue = StatusValue(false)

        @JvmField
        public val trueStatus: StatusValue = StatusValue(true)

        @JvmField
        public val ViewUtilsShared: NavigationHelper = NavigationHelper()

        /**
         * Attribute arrays like these are passed to `obtainStyledAttributes`, where each entry's
         * position becomes its index in the returned `TypedArray`, so reordering an array changes
         * which index reads which attribute.
         */
        @JvmField
        public val keylinesAndStatusBarAttrs: IntArray = intArrayOf(
            com.karumi.dexter.R.attr.keylines, com.karumi.dexter.R.attr.statusBarBackground
        )

        @JvmField
        public val layoutParamsAttrs: IntArray = intArrayOf(
            android.R.attr.layout_gravity, com.karumi.dexter.R.attr.layout_anchor,
            com.karumi.dexter.R.attr.layout_anchorGravity, com.karumi.dexter.R.attr.layout_behavior,
            com.karumi.dexter.R.attr.layout_dodgeInsetEdges, com.karumi.dexter.R.attr.layout_insetEdge,
            com.karumi.dexter.R.attr.layout_keyline
        )

        @JvmField
        public val ViewUtilsTemp: NavigationHelper = NavigationHelper()

        @JvmField
        public val ViewUtilsAux: NavigationHelper = NavigationHelper()

        @JvmField
        public val navActionAttrs: IntArray = intArrayOf(
            android.R.attr.id, com.amplifyframework.core.R.attr.destination,
            com.amplifyframework.core.R.attr.enterAnim, com.amplifyframework.core.R.attr.exitAnim,
            com.amplifyframework.core.R.attr.launchSingleTop, com.amplifyframework.core.R.attr.popEnterAnim,
            com.amplifyframework.core.R.attr.popExitAnim, com.amplifyframework.core.R.attr.popUpTo,
            com.amplifyframework.core.R.attr.popUpToInclusive,
            com.drivebackup.cloudstorage.cloudbackup.storagespace.R.attr.popUpToSaveState,
            com.drivebackup.cloudstorage.cloudbackup.storagespace.R.attr.restoreState
        )

        @JvmField
        public val argumentAttrs: IntArray = intArrayOf(
            android.R.attr.name, android.R.attr.defaultValue,
            com.amplifyframework.core.R.attr.argType, com.amplifyframework.core.R.attr.nullable
        )

        @JvmField
        public val deepLinkAttrs: IntArray = intArrayOf(
            android.R.attr.autoVerify, com.amplifyframework.core.R.attr.action,
            com.amplifyframework.core.R.attr.mimeType, com.amplifyframework.core.R.attr.uri
        )

        @JvmField
        public val startDestinationAttrs: IntArray = intArrayOf(
            com.amplifyframework.core.R.attr.startDestination
        )

        @JvmField
        public val routeAttrs: IntArray = intArrayOf(
            android.R.attr.label, android.R.attr.id,
            com.drivebackup.cloudstorage.cloudbackup.storagespace.R.attr.route
        )

        /**
         * Checks each fragment from `fragment` upward. A fragment that is itself a
         * `NavHostFragment` wins. Otherwise, its parent manager's primary navigation fragment wins
         * if that is a `NavHostFragment`. If neither matches at any level, the fragment's view
         * tree is searched, then a dialog's window.
         */
        @JvmStatic
        public fun findNavController(fragment: Fragment): NavController {
            val navHostValue: Int = androidx.navigation.fragment.R.id.nav_host_fragment_container
            var current: Fragment? = fragment
            while (current != null) {
                if (current is NavHostFragment) {
                    // A host whose controller is null fails here with an NPE instead of the search
                    // continuing upward.
                    return current.navController
                        ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                }
                // Example: a child fragment whose parent manager has a `NavHostFragment` as
                // primary navigation fragment returns that host's controller at once, without
                // climbing to its own parent.
                val primaryNavigationFragment = current.parentFragmentManager.primaryNavigationFragment
                if (primaryNavigationFragment !is NavHostFragment) {
                    current = current.parentFragment
                    continue
                }
                return primaryNavigationFragment.navController
                    ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
            }
            // `Navigation.findNavController` searches this view and its ancestors for an attached
            // controller and throws if none is set.
            val root = fragment.view
            if (root != null) {
                return Navigation.findNavController(root)
            }
            // A dialog fragment without a content view is looked up through its window's decor view
            var decorView: View? = null
            val dialogFragment: DialogFragment? = fragment as? DialogFragment
            if (dialogFragment != null) {
                val dialog: Dialog? = dialogFragment.dialog
                if (dialog != null) {
                    decorView = dialog.window?.decorView
                }
            }
            if (decorView == null) {
                // Reached for a fragment with no view that is not a showing `DialogFragment`, or
                // whose dialog has no window.
                throw IllegalStateException(nf0.c("Fragment ", fragment, " does not have a NavController set"))
            }
            return Navigation.findNavController(decorView)
        }

        /**
         * A null `message` is allowed; the exception is then created without a detail message.
         */
        @JvmStatic
        public fun checkArgument(message: String?, condition: Boolean) {
            if (!condition) {
                throw IllegalArgumentException(message)
            }
        }

        /**
         * Zero passes; only negative values throw, and without a message.
         */
        @JvmStatic
        public fun checkNonNegative(value: Int) {
            if (value < 0) {
                throw IllegalArgumentException()
            }
        }

        @JvmStatic
        public fun checkNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw NullPointerException(message)
            }
        }

        /**
         * A status carrying a resolution yields a `ResolvableApiException`, so callers can test
         * for that subtype to start the resolution flow.
         */
        @JvmStatic
        public fun wrapStatus(status: Status): ApiException {
            return if (status.resolution != null) ResolvableApiException(status) else ApiException(status)
        }

        /**
         * Example: clamp(15, 0, 10) = 10, clamp(-3, 0, 10) = 0. With min greater than max the
         * lower bound wins: clamp(5, 10, 0) = 10.
         */
        @JvmStatic
        public fun clamp(value: Int, min: Int, max: Int): Int {
            return if (value < min) min else if (value > max) max else value
        }

        @JvmStatic
        public fun createViewModelLazy(
            fragment: Fragment,
            viewModelClass: KClass<ViewModel>,
            storeProducer: () -> Any?,
            extrasProducer: () -> Any?,
            factoryProducer: () -> Any?
        ): ViewModelLazy<ViewModel> {
            // The producers run lazily, on first access to the lazy's value, so a producer
            // returning the wrong type fails with `ClassCastException` at that access, not here.
            return ViewModelLazy(viewModelClass, { storeProducer() as ViewModelStore }, { factoryProducer() as ViewModelProvider.Factory }, { extrasProducer() as CreationExtras })
        }

        /** The fragment's `by viewModels(...)` delegate: the same lazy as createViewModelLazy. */
        @JvmStatic
        public fun viewModels(
            fragment: Fragment,
            viewModelClass: KClass<ViewModel>,
            storeProducer: () -> Any?,
            extrasProducer: () -> Any?,
            factoryProducer: () -> Any?
        ): ViewModelLazy<ViewModel> =
            createViewModelLazy(fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer)

        /**
         * Returns the wrapped holder only for a `WrappedValue` whose holder is non-null. Any other
         * input, including a wrapper with a null holder, is returned unchanged.
         */
        @JvmStatic
        public fun unwrapValue(value: Any?): Any? {
            var result = value
            val wrapped: WrappedValue? = value as? WrappedValue
            if (wrapped != null) {
                val holder = wrapped.holder
                if (holder != null) {
                    result = holder
                }
            }
            return result
        }

        @JvmStatic
        public fun reportSafely(future: ny1, str: String): Unit {
            // Attaches a callback carrying `str` and 0 to `future`, run with `h90.f`, and returns
            // without waiting for the future.
            ResultKt.addCallback(future, EventMessage(str, 0), h90.f)
        }
    }
}
