/*
 * Creates a lazy view model stored in a navigation back-stack entry's store, so it lives as long
 * as that graph stays on the back stack.
 */
package us.dorvobex.purplevrs.utils

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController

/** A view model scoped to the graph [navGraphId] of the given nav controller. */
inline fun <reified VM : ViewModel> Fragment.navGraphViewModels(
    @IdRes navGraphId: Int,
    noinline navController: () -> NavController,
    noinline factoryProducer: (() -> ViewModelProvider.Factory)? = null
): Lazy<VM> {
    // Lazy, so the nav controller is asked for the graph entry only on first access.
    // getBackStackEntry throws if the graph is not on the back stack.
    val backStackEntry by lazy { navController().getBackStackEntry(navGraphId) }
    return ViewModelLazy(
        VM::class,
        { backStackEntry.viewModelStore },
        factoryProducer ?: { backStackEntry.defaultViewModelProviderFactory }
    )
}
