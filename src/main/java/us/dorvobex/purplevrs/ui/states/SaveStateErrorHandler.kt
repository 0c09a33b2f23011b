package us.dorvobex.purplevrs.ui.states

/**
 * By the time this runs, ExitDestination has already been emitted, so the failure is not shown.
 */
internal object SaveStateErrorHandler : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Save errors are ignored
    }

}
