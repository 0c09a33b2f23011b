package us.dorvobex.purplevrs.ui.call

import us.dorvobex.purplevrs.common.AppStateHolder

/**
 * Comparator for app state emissions: two states count as equal when their
 * ordinals match.
 */
internal object StateComparison : (AppStateHolder.State, AppStateHolder.State) -> Boolean {
    override fun invoke(old: AppStateHolder.State, new: AppStateHolder.State): Boolean {
        // Only enum positions are compared, so equal ordinals mean no change.
        return old.ordinal == new.ordinal
    }
}
