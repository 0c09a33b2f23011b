/*
 * Plays a greeting video in a VideoView with an on-screen MediaController, fetching the video's
 * address through VideoMailGreetingViewModel. onCreate injects dependencies and obtains the view
 * model. onViewCreated binds the views, routes back and up navigation to the parent's router, and
 * turns the view model's actions into progress, error dialogs or a video URI. Each onResume starts
 * a fresh load and arms the prepared listener, and onPause pauses playback and clears that
 * listener. The views are lateinit and only set in onViewCreated, so onResume and onPause depend
 * on it having run first.
 */
package us.dorvobex.purplevrs.ui.videomailgreeting

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.MediaController
import android.widget.VideoView
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.afollestad.materialdialogs.MaterialDialog
import dagger.android.support.AndroidSupportInjection
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider

/**
 * This [Fragment] shows PurpleMail greeting video.
 *
 */
class VideoMailGreetingFragment : BaseTabContentFragment() {
  private lateinit var mailVideoView: VideoView
  lateinit var mediaController: MediaController
  private lateinit var upButton: ImageView


  lateinit var viewModel: VideoMailGreetingViewModel

  override fun onCreate(savedInstanceState: Bundle?) {
    // Injection runs before super.onCreate, and the view model is created here so it exists before
    // onViewCreated starts observing it.
    AndroidSupportInjection.inject(this)
    super.onCreate(savedInstanceState)
    this.viewModel = ViewModelProviders.of(this, factory).get(VideoMailGreetingViewModel::class.java)
  }

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // Inflate the layout for this fragment
    return inflater.inflate(R.layout.fragment_edit_purplemail_greeting, container, false)
  }


  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    mailVideoView = requireView().findViewById<VideoView>(R.id.purple_mail_video_view)
    upButton = requireView().findViewById<ImageView>(R.id.purplemail_greeting_up_button_iv)
    mediaController = MediaController(this.context)
    // Anchoring the controller to the video view places its playback controls over that view.
    mediaController.setAnchorView(mailVideoView)
    mailVideoView.setMediaController(mediaController)

    // Tied to viewLifecycleOwner, so the callback is removed with the view; system back and the up
    // button both end in onBackPressed.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { onBackPressed() }

    upButton.setOnClickListener {
      onBackPressed()
    }

    viewModel.actions.observe(viewLifecycleOwner, { action ->
      Logger.i("LoginFragment", "action $action")
      // The activity cast is nullable, so a detached fragment skips the progress calls.
      when (action) {
        is VideoMailGreetingViewModel.ShowProgress -> {
          (activity as MainScreenActivity?)?.showProgress(action.message)
        }
        is VideoMailGreetingViewModel.HideProgress -> {
          (activity as MainScreenActivity?)?.hideProgress()
        }
        is VideoMailGreetingViewModel.ShowError -> {
          showError(action.message)
        }

        is VideoMailGreetingViewModel.ShowLink -> {
          setLink(action.url)
        }
      }
    })
  }

  override fun onResume() {
    super.onResume()
    // Only non-tablet layouts hide the toolbar.
    if (!resources.getBoolean(R.bool.isTablet)) {
      mainViewModel.hideToolbar()
    }
    // show(0) keeps the controls visible once the video is prepared; the listener is set on every
    // resume and cleared again in onPause.
    mailVideoView.setOnPreparedListener {
      mediaController.show(0)
    }
    // Runs on every resume, so returning to the screen fetches the URL again and resets the video
    // URI.
    viewModel.load()
  }

  override fun onPause() {
    if (mailVideoView.isPlaying) {
      mailVideoView.pause()
    }
    mailVideoView.setOnPreparedListener(null)
    super.onPause()
  }

  /**
   * s!! throws on null; the view model sends an empty string when an error has no message.
   */
  fun showError(s: String?) {
    val builder = MaterialDialog.Builder(requireContext())
    builder
        .content(s!!)
        .title(R.string.warning)
        .titleColorAttr(R.attr.textColorPrimary)
        .contentColorAttr(R.attr.textColorPrimary)
        .positiveText(android.R.string.ok)
        .cancelable(true)
        .canceledOnTouchOutside(true)
        .show();
  }

  /**
   * Exits only if the parent fragment is a RouterProvider, yet always reports the back press as
   * handled.
   */
  override fun onBackPressed(): Boolean {
    (parentFragment as RouterProvider?)?.router?.exit()
    return true
  }


  private fun setLink(link: String) {
    // Setting the URI starts preparation, which then fires the prepared listener set in onResume.
    mailVideoView.setVideoURI(Uri.parse(link))
  }

  companion object {
    @JvmStatic
    fun newInstance(): Fragment {
      return VideoMailGreetingFragment()
    }
  }
}
