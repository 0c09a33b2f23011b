/*
 * Plays a stored video message and lets the user delete it or call back, passing each button press
 * to PurpleMailPlayerViewModel. onCreate injects the factory and obtains the view model.
 * onCreateView gives the view model the parent's router and subscribes to one-off actions (play a
 * file, confirm removal, show an error) and to screen state (call button, title, date). It then
 * binds the views and asks the view model to load the mail whose id newInstance placed in the
 * arguments. Navigation events of type CallDestination open the call screen, and playback stops in
 * onStop.
 */
package us.dorvobex.purplevrs.ui.videomailplayer

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.MediaController
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import di.PhoenixViewModelFactory
import java.io.File
import javax.inject.Inject
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.CallDestination
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PurpleMailVideoFragment : BaseTabContentFragment() {

    @BindView(R.id.purple_mail_video_view)
    lateinit var mVideoView: VideoView
    @BindView(R.id.purple_mail_video_call_bn)
    lateinit var mCallBn: Button
    @BindView(R.id.purple_mail_video_time_tv)
    lateinit var mTimeTv: TextView
    @BindView(R.id.purple_mail_video_title_tv)
    lateinit var mTitleTv: TextView
    @BindView(R.id.purple_mail_video_up_button_iv)
    lateinit var mUpIv: ImageView

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    private lateinit var viewModel: PurpleMailPlayerViewModel

    @OnClick(R.id.purple_mail_video_remove_bn)
    fun onRemove() {
        viewModel.removeItem()
    }

    @OnClick(R.id.purple_mail_video_call_bn)
    fun onCall() {
        viewModel.makeCall()
    }

    @OnClick(R.id.purple_mail_video_up_button_iv)
    fun onUp() {
        onBackPressed()
    }

    /**
     * Always returns true, so the back press is treated as handled here and the view model decides
     * what happens next.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before the view model lookup below, which needs viewModelFactory to be set.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the same view model instance is returned while the fragment
        // lives, including across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PurpleMailPlayerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_purple_mail_video, container, false)

        // Requires the parent fragment to implement RouterProvider; any other parent makes this
        // cast throw ClassCastException.
        viewModel.init((parentFragment as RouterProvider).getRouter())

        // Both observers use viewLifecycleOwner, so they are removed when the view is destroyed
        // and are not duplicated when the view is recreated.
        viewModel.actions.nonNullObserve(viewLifecycleOwner) {
            when (it) {
                is PurpleMailPlayerViewModel.PlayVideo -> playVideo(it.loadedFile)
                is PurpleMailPlayerViewModel.ShowRemovePurpleMailAlert -> showRemovePurpleMailAlert()
                is PurpleMailPlayerViewModel.ShowErrorAlert -> showErrorAlert(it.message)
            }
        }

        viewModel.state.nonNullObserve(viewLifecycleOwner) {
            showCallButtonState(it.callButtonState)
            showTitle(it.title)
            showVideoTime(it.date)
        }

        // Binding has to happen before the MediaController and header setup below touch
        // mVideoView.
        ButterKnife.bind(this, view)

        val mc = MediaController(context)
        mc.setAnchorView(mVideoView)
        mVideoView.setMediaController(mc)

        // Injects a custom User-Agent header into the VideoView's private header map
        try {
            val headerData = HashMap<String, String>()
            headerData["User-Agent"] = "PurpleTV"
            // If the field cannot be found or set, the exception is only logged and playback
            // continues with the view's default headers.
            val headerField = VideoView::class.java.getDeclaredField("mHeaders")
            headerField.isAccessible = true
            headerField.set(mVideoView, headerData)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val mediaController = MediaController(context)
        mediaController.setAnchorView(mVideoView)
        mVideoView.setMediaController(mediaController)

        // Called after the observers are registered, so the PlayVideo action and state produced by
        // the load reach this view.
        viewModel.loadPurpleMail(requireArguments().getLong(EXTRA_PURPLE_MAIL_ID))
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only CallDestination is handled here; any other destination emitted by the view model is
        // ignored by this fragment.
        viewModel.navigation.observe(viewLifecycleOwner, Observer<Destination> {
            if (it is CallDestination) {
                val bundle = Bundle()
                // The cast throws if callInfo is not Parcelable; the call screen must read it
                // under this same key.
                bundle.putParcelable("CallInfoExtras.CALL_INFO", it.callInfo as Parcelable)
                Navigation.findNavController(view).navigate(R.id.action_main_screen_to_call_screen, bundle)
            }
        })
    }

    override fun onStop() {
        releaseMediaPlayer()
        super.onStop()
    }

    private fun releaseMediaPlayer() {
        mVideoView.stopPlayback()
    }

    private fun showVideoTime(date: String) {
        mTimeTv.text = date
    }

    private fun playVideo(loadedFile: File) {
        mVideoView.setVideoURI(Uri.fromFile(loadedFile))

        // Start is deferred until the player has prepared the file, so playback begins only once
        // the video is ready.
        mVideoView.setOnPreparedListener {
            mVideoView.start()
        }
    }

    fun showTitle(title: String) {
        mTitleTv.text = title
    }

    /**
     * The mail is removed only when the positive button calls confirmRemove; tapping "no",
     * pressing back or touching outside closes the dialog and keeps the mail.
     */
    private fun showRemovePurpleMailAlert() {
        MaterialDialog.Builder(requireContext())
                .title(R.string.remove_purplemail_alert_title)
                .content(R.string.remove_purplemail_alert_content)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(android.R.string.yes)
                .negativeText(android.R.string.no)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .onPositive { dialog, which ->
                    viewModel.confirmRemove()
                }
                .show()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is hidden only when the isTablet resource is false; on tablets it stays
        // visible.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    fun showErrorAlert(message: String) {
        MaterialDialog.Builder(requireContext())
                .title(R.string.remove_mail_error_title)
                .content(message)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .positiveText(R.string.ok)
                .autoDismiss(true)
                .cancelable(true)
                .canceledOnTouchOutside(true)
                .show()
    }

    /**
     * true enables the call button and false disables it.
     */
    private fun showCallButtonState(state: Boolean) {
        mCallBn.isEnabled = state
    }

    companion object {
        /**
         * Shared by newInstance, which writes the id, and onCreateView, which reads it.
         */
        private const val EXTRA_PURPLE_MAIL_ID = "us.dorvobex.purplevrs.ui.videomailplayer.purple_mail_id"

        @JvmStatic
        fun newInstance(id: Long): Fragment {
            val fragment = PurpleMailVideoFragment()
            val args = Bundle().apply {
                putLong(EXTRA_PURPLE_MAIL_ID, id)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
