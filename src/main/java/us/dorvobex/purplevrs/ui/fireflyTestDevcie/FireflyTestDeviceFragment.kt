package us.dorvobex.purplevrs.ui.fireflyTestDevcie

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.firefly.FireflyScanner
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment

/** Flashes the connected Firefly flashers on demand so the user can check them. */
class FireflyTestDeviceFragment : BaseTabContentFragment() {

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_firefly_test_device, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.firefly_test_flash_btn).setOnClickListener {
            scanner().fireflyThreads.forEach { it.startRing(handler) }
        }
        view.findViewById<View>(R.id.firefly_test_stop_btn).setOnClickListener { stopAll() }
    }

    override fun onResume() {
        super.onResume()
        val connected = scanner().fireflyThreads.count { it.isConnected }
        view?.findViewById<TextView>(R.id.firefly_test_connected_tv)?.text = getString(R.string.firefly_test_connected, connected)
    }

    override fun onPause() {
        stopAll()
        super.onPause()
    }

    private fun stopAll() = scanner().fireflyThreads.forEach { it.stopRing() }

    private fun scanner() = FireflyScanner.getInstance(requireContext())
}
