/*
 * Maps each navigation destination from the call screen onto either a back-stack pop or a
 * call-fragment method. Because the class is a (Destination) -> Unit function type, it can be
 * passed wherever such a callback is expected.
 */
package us.dorvobex.purplevrs.ui.call

import android.view.View
import androidx.navigation.Navigation

import us.dorvobex.purplevrs.navigation.CallTransferDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.SendSecondNumberDestination

/** Carries out the call screen's navigation events: leave the call, open the second-number or transfer panel. */
class NavEventHandler(
    private val view: View,
    private val fragment: CallFragment
) : (Destination) -> Unit {
    override fun invoke(destination: Destination) {
        // On exit, popBackStack returns false when there is nothing left to pop, so the host
        // activity is finished instead.
        when (destination) {
            is ExitDestination ->
                if (!Navigation.findNavController(view).popBackStack()) fragment.requireActivity().finish()
            is SendSecondNumberDestination -> fragment.showSendSecondNumber()
            is CallTransferDestination -> fragment.showCallTransfer(destination.userId, destination.callHandle)
        }
    }
}
