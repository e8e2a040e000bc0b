// Stand-in for fragment-ktx 1.5's createViewModelLazy with a CreationExtras producer (not served
// here: fragment 1.3.6 is pinned for its resources); lifecycle 2.5.1's ViewModelLazy does the work.
package androidx.fragment.app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

fun <VM : ViewModel> Fragment.createViewModelLazy(
    viewModelClass: KClass<VM>,
    storeProducer: () -> ViewModelStore,
    extrasProducer: () -> CreationExtras,
    factoryProducer: () -> ViewModelProvider.Factory
): Lazy<VM> = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
