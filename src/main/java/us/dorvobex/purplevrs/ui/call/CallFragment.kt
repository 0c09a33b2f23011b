/*
 * Runs the in-call video screen. It starts CallViewModel from the CallInfo in its arguments,
 * renders the view model's state, one-shot actions and video-layout updates, and forwards button
 * taps, drags and gestures back to it. New local and remote video surfaces are built and
 * registered on each resume, and unregistered on pause. Overlays such as chat, statistics, the
 * dial pad, second number and transfer are child fragments added and removed by tag with
 * commitNow, so a lookup right after sees the change. The local preview can fill the screen, split
 * it with the remote video or float as a draggable inset that snaps to one of six zones.
 */
package us.dorvobex.purplevrs.ui.call

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
import android.media.projection.MediaProjectionManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.SurfaceView
import android.view.View
import android.view.View.OnTouchListener
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.AccelerateInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import com.afollestad.materialdialogs.MaterialDialog
import com.github.xizzhu.simpletooltip.ToolTip
import com.github.xizzhu.simpletooltip.ToolTipView
import com.google.android.material.snackbar.Snackbar

import dagger.android.support.AndroidSupportInjection

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import us.dorvobex.core.models.sip.CallOnHoldType
import us.dorvobex.core.models.sip.CallState
import us.dorvobex.core.models.sip.CallTransferSide
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.CallInfo
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.call.CallViewModel.HideCallTransferAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.HideDialPadAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.HideSendSecondNumberAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.RequestScreenshotAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.ReregisterVideoViewsAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.ShowCallErrorAlert
import us.dorvobex.purplevrs.ui.call.CallViewModel.ShowDialPadAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.ShowHVUTooltipAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.ShowSnackbarAction
import us.dorvobex.purplevrs.ui.call.CallViewModel.ShowSubmitReportError
import us.dorvobex.purplevrs.ui.call.calltransfer.CallTransferFragment
import us.dorvobex.purplevrs.ui.call.dtmf.SendDtmfDialPadFragment
import us.dorvobex.purplevrs.ui.call.sendsecondnumber.SendSecondNumberFragment
import us.dorvobex.purplevrs.ui.callstatistics.CallStatisticsFragment
import us.dorvobex.purplevrs.ui.chat.ChatFragment
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView
import us.dorvobex.purplevrs.ui.widget.hvucontrol.HVUControlView.State
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.event.EventObserver
import us.dorvobex.sdk.service.RatioGLSurfaceView

/**
 * Takes a CallInfo under the "CallInfoExtras.CALL_INFO" argument key. It must be hosted by
 * MainScreenActivity, because showPictureInPicture casts the activity to that type.
 */
class CallFragment : Fragment() {

    /**
     * Filled in by AndroidSupportInjection in onAttach, before onCreate reads it to build the view
     * model.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: CallViewModel
    /**
     * Non-null only between onCreateView and onDestroyView, so normalSizeLocalVideo uses it as a
     * check that the bound views still exist.
     */
    var unbinder: Unbinder? = null

    /**
     * Main-looper handler used only for the two-finger hold that toggles call statistics; clearing
     * it cancels any pending toggle.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Replaced with a new surface on every registerLocalView; the old one stays referenced until
     * then, so unregister and the background setters act on the latest surface.
     */
    private var localVideo: SurfaceView? = null
    private var remoteVideo: SurfaceView? = null
    /**
     * Kept so onStop can remove a tooltip that is still showing before its 7-second timer fires.
     */
    var toolTipView: ToolTipView? = null

    /**
     * Screen height and width in pixels, read once in onCreate from the default display; the drag
     * drop zones and the snap target coordinates are computed from them.
     */
    var displayH = 0
    var displayW = 0

    @BindView(R.id.callEncryptionState)
    lateinit var callEncryptionState: View

    @BindView(R.id.connectedState)
    lateinit var connectedState: View

    @BindView(R.id.proceedingState)
    lateinit var proceedingState: View

    @BindView(R.id.connectingCallCounter)
    lateinit var connectingCallCounter: TextView

    @BindView(R.id.connectingCallPhoneNumber)
    lateinit var connectingCallPhoneNumber: TextView

    @BindView(R.id.endConnectingCall)
    lateinit var endConnectingCall: ImageView

    @BindView(R.id.remoteViewContainer)
    lateinit var remoteViewContainer: FrameLayout

    @BindView(R.id.localViewContainer)
    lateinit var localViewContainer: FrameLayout

    @BindView(R.id.videoViewsContainer)
    lateinit var videoViewsContainer: ConstraintLayout

    @BindView(R.id.phone_number)
    lateinit var phoneNumber: TextView

    @BindView(R.id.hvuButton)
    lateinit var hvuButton: HVUControlView

    @BindView(R.id.callTransferState)
    lateinit var callTransferState: TextView

    @BindView(R.id.timer)
    lateinit var timer: TextView

    @BindView(R.id.call_controls)
    lateinit var callControls: View

    @BindView(R.id.turn_off_on_camera)
    lateinit var turnOffOnCamera: ImageView

    @BindView(R.id.turn_off_on_mic)
    lateinit var turnOffOnMic: ImageView

    @BindView(R.id.switch_camera)
    lateinit var switchCamera: ImageView

    @BindView(R.id.issueReport)
    lateinit var issueReport: View

    @BindView(R.id.dial_pad)
    lateinit var dialPad: ImageView

    @BindView(R.id.send_second_number)
    lateinit var sendSecondNumber: ImageView

    @BindView(R.id.call_transfer)
    lateinit var callTransfer: ImageView

    @BindView(R.id.callControlsContainer)
    lateinit var callControlsContainer: View

    @BindView(R.id.end_call_fab)
    lateinit var endCall: ImageView

    @BindView(R.id.countDownTimer)
    lateinit var countDownTimer: TextView

    /**
     * Sets up the window for an incoming or active call and starts the view model once per
     * fragment instance.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Lets the call show over the lock screen, wakes the screen, keeps it on and goes
        // fullscreen; onDestroy clears the same five flags.
        activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                WindowManager.LayoutParams.FLAG_FULLSCREEN)

        // Display size in pixels, for example 1080 by 1920 on a portrait phone.
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        displayH = displayMetrics.heightPixels
        displayW = displayMetrics.widthPixels

        // The view model is scoped to this fragment, so it survives a configuration change along
        // with its call state.
        viewModel = ViewModelProvider(this, viewModelFactory).get(CallViewModel::class.java)
        // savedInstanceState is null only on first creation, so init runs once and is not repeated
        // after rotation. If arguments are null, init is skipped.
        if (savedInstanceState == null) {
            arguments?.let {
                // A missing CallInfo fails fast with an IllegalStateException through error().
                val callInfo: CallInfo = it.getParcelable("CallInfoExtras.CALL_INFO")
                        ?: error("Incorrect state on CallFragment setup CallInfo was not in arguments.")
                viewModel.init(callInfo)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the window flags from onCreate so that later screens do not keep the lock-screen
        // and keep-awake behaviour.
        activity?.window?.clearFlags(
            WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // Locks portrait again only when the fragment is really going away rather than being
        // rebuilt for rotation, and only on devices ViewUtils treats as mobile; onResume unlocks
        // it.
        if (!requireActivity().isChangingConfigurations && ViewUtils.isMobile(requireContext()))
            requireActivity().requestedOrientation = SCREEN_ORIENTATION_PORTRAIT //restore Portrait on mobiles
    }

    override fun onAttach(context: Context) {
        // Injection happens before super.onAttach so viewModelFactory is set before any later
        // lifecycle step needs it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.call_fragment, container, false)
        // Binds every @BindView field to the inflated layout; onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, view)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Click and touch listeners are attached before the observers start, so controls work as
        // soon as the first state arrives.
        initViews()
        // Navigation events are one-shot and handled by NavEventHandler, which gets both the root
        // view and this fragment.
        viewModel.nav.observe(viewLifecycleOwner, EventObserver(NavEventHandler(view, this)))
        // One-shot UI commands from the view model. Each action type maps to a dialog, a child
        // fragment change, a snackbar, a screenshot request or re-creation of the video surfaces.
        viewModel.actions.observe(viewLifecycleOwner, {
            Logger.i(TAG, "action: $it")
            when (it) {
                is ShowCallErrorAlert -> MaterialDialog.Builder(requireContext()).title(R.string.error_title)
                    .content(R.string.call_init_error_msg)
                    .titleColorAttr(R.attr.textColorPrimary)
                    .contentColorAttr(R.attr.textColorPrimary)
                    .positiveText(android.R.string.ok).onPositive { _, _ -> viewModel.exitOnCallError() }
                    .cancelable(false).canceledOnTouchOutside(false)
                    .show()
                is HideSendSecondNumberAction ->
                    hideSendSecondNumber()
                is HideCallTransferAction ->
                    hideCallTransfer()
                is HideDialPadAction ->
                    hideDialPad()
                is ShowDialPadAction ->
                    showDialPad()
                is ShowSnackbarAction ->
                    Snackbar.make(requireView(), it.message, Snackbar.LENGTH_LONG).show()
                is RequestScreenshotAction ->
                    requestScreenshot()
                is ReregisterVideoViewsAction -> {
                    // Both old surfaces are detached from the view model before new ones are
                    // created, so the view model is never handed a new surface while still holding
                    // the old one.
                    unregisterLocalView()
                    unregisterRemoteView()
                    registerLocalView()
                    registerRemoteView()
                }
                is ShowHVUTooltipAction ->
                    showHVUTooltip()
                is ShowSubmitReportError ->
                    showSubmitReportErrorDialog()
            }
        })
        // Full-screen state rendering; every emission re-applies all visibility and text for the
        // current call phase.
        viewModel.state.observe(viewLifecycleOwner, {
            Logger.i(TAG, "state: $it")
            when (it.callState) {
                // While the call is being set up, only the preparing panel is shown, with the
                // local camera filling the screen behind the counter and caller name.
                CallState.CallDialling, CallState.CallProceeding -> {
                    videoViewsContainer.visibility = View.VISIBLE
                    proceedingState.visibility = View.VISIBLE
                    connectedState.visibility = View.GONE
                    maximizeLocalVideo()
                    connectingCallCounter.text = it.proceedingCounter.toString()
                    connectingCallPhoneNumber.text = it.callerName
                }
                // The connected phase refreshes every control from the same state object; the
                // child-fragment helpers below check what is already added, so repeated emissions
                // do not stack duplicates.
                CallState.CallConnected -> {
                    videoViewsContainer.visibility = View.VISIBLE
                    proceedingState.visibility = View.GONE
                    connectedState.visibility = View.VISIBLE
                    // setHvuButtonState returns early when the mapped state is unchanged, so
                    // repeated emissions do not restart its label animations.
                    setHvuButtonState(it.hvuConnectionState)
                    showCameraState(it.callOnHoldType, it.cameraOn)
                    showCallOnHold(it.callOnHoldType, it.cameraOn)
                    showMicState(it.micOn)
                    showCallTransferButton(it.isCallTransferAvailable && it.isCallTransferEnable)
                    callControls.visibility = if (it.callControlsOn) View.VISIBLE else View.GONE
                    phoneNumber.text = it.callerName
                    timer.text = it.timer
                    // Chat needs both the user toggle and the feature flag; statistics need only
                    // their toggle, which the two-finger hold flips.
                    if (it.isChatShown && it.isChatEnabled) showChat(it.callHandle) else hideChat()
                    if (it.isStatisticsShown) showStatistics(it.destinationUserId, it.callHandle) else hideStatistics()
                    issueReport.visibility = if (it.issueReportEnable) View.VISIBLE else View.GONE
                    callEncryptionState.visibility = if (it.callEncrypted) View.VISIBLE else View.GONE
                    sendSecondNumber.isEnabled = it.isSendSecondNumberEnable
                    // The banner appears only on the referring side of an in-progress transfer,
                    // for example "being transferred" to the transfer number; otherwise it is
                    // hidden and its text cleared.
                    if (it.transferInProcess && it.transferSide == CallTransferSide.Referrer) {
                        callTransferState.visibility = View.VISIBLE
                        callTransferState.text =
                            getString(R.string.call_being_transferred, it.transferNumber)
                    } else {
                        callTransferState.visibility = View.GONE
                        callTransferState.text = ""
                    }
                }
                // On disconnect, all call panels and the video area are hidden and chat is
                // removed; other states leave the screen as it is.
                CallState.CallDisconnected -> {
                    proceedingState.visibility = View.GONE
                    connectedState.visibility = View.GONE
                    videoViewsContainer.visibility = View.GONE
                    hideChat()
                }
                else -> {
                    //Do nothing
                }
            }
        })
        // Video layout is driven by a separate LiveData, so the layout can change without
        // re-rendering every control.
        viewModel.videoViewsState.observe(viewLifecycleOwner, {
            when (it.callState) {
                CallState.CallDialling, CallState.CallProceeding -> {
                    maximizeLocalVideo()
                }
                CallState.CallConnected -> {
                    // post defers the layout switch until after the container's next layout pass,
                    // so the ConstraintSet is applied to a measured container.
                    videoViewsContainer.post {
                        normalSizeLocalVideo(it.sendPortraitVideo, it.localVideoPosition)
                    }
                }
                else -> {
                    //Do nothing
                }
            }
        })

        // handle back button press
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                // Back never leaves the call directly. It asks for confirmation, and only the
                // positive answer ends the call; cancelling or tapping outside keeps the call
                // going.
                override fun handleOnBackPressed() {
                    MaterialDialog.Builder(requireContext())
                        .title(R.string.app_name).content(R.string.hang_up_call)
                        .titleColorAttr(R.attr.textColorPrimary)
                        .contentColorAttr(R.attr.textColorPrimary)
                        .positiveText(android.R.string.yes)
                        .negativeText(android.R.string.no)
                        .autoDismiss(true)
                        .cancelable(true)
                        .canceledOnTouchOutside(true).onPositive { _, _ ->
                            viewModel.endCall()
                        }
                        .show()
                }
            })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the ButterKnife bindings and nulls the unbinder, which normalSizeLocalVideo
        // checks before touching views.
        unbinder?.unbind()
        unbinder = null
    }

    /**
     * Anchors a tooltip below the HVU button and removes it after 7 seconds on the main thread;
     * onStop removes it earlier if the fragment stops first.
     */
    private fun showHVUTooltip() {
        val toolTip: ToolTip = ToolTip.Builder()
            .withText(resources.getString(R.string.video_request_tooltip))
            .withTextColor(resources.getColor(R.color.black))
            .withBackgroundColor(resources.getColor(R.color.white))
            .withTextSize(resources.getDimension(R.dimen.tooltip_text_size))
            .build()

        toolTipView = ToolTipView.Builder(requireContext())
            .withAnchor(hvuButton)
            .withToolTip(toolTip)
            .withGravity(Gravity.BOTTOM)
            .build()

        toolTipView?.show()

        // The timer result is ignored; it only schedules the removal, and errors are just printed.
        Single.timer(7, TimeUnit.SECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                toolTipView?.remove()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * The caller passes true only when transfer is both available and enabled.
     */
    private fun showCallTransferButton(show: Boolean) {
        callTransfer.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Maps the view model's HVU state one to one onto the widget's State, then updates visibility
     * and the label only when the state actually changes.
     */
    private fun setHvuButtonState(hvuConnectionState: CallViewModel.HVUConnectionState) {
        val mappedState = when (hvuConnectionState) {
            CallViewModel.HVUConnectionState.NotAvailable -> State.NotAvailable
            CallViewModel.HVUConnectionState.Dialing -> State.Dialing
            CallViewModel.HVUConnectionState.Connected -> State.Connected
            CallViewModel.HVUConnectionState.Available -> State.Available
            CallViewModel.HVUConnectionState.Disconnected -> State.Disconnected
            CallViewModel.HVUConnectionState.Failed -> State.Failed
        }
        // Guards against repeated state emissions; for example, a second Dialing in a row does not
        // set the dialing label again.
        if (hvuButton.currentState == mappedState) {
            return
        }
        // The new state is stored before the label calls, so the widget reads the new state while
        // updating.
        hvuButton.state = mappedState
        when (mappedState) {
            State.Available -> {
                hvuButton.visibility = View.VISIBLE
                // Available is the only branch that shows the button; NotAvailable hides it, and
                // the other branches leave visibility as it was.
                hvuButton.politeDismissLabel()
            }
            State.Dialing -> {
                hvuButton.setLabel(R.string.hvu_status_dialing)
            }
            State.Connected -> {
                hvuButton.dismissLabel()
            }
            State.NotAvailable -> {
                hvuButton.visibility = View.GONE
                hvuButton.dismissLabel()
            }
            State.Disconnected -> {
                hvuButton.dismissLabel()
            }
            State.Failed -> {
                // The failure label is the only one given an explicit duration argument, 3500.
                hvuButton.setLabel(R.string.hvu_status_unable_connect, 3500)
            }
        }
    }

    /**
     * Unlocks rotation while the call is visible and creates new video surfaces for the
     * now-visible view.
     */
    override fun onResume() {
        super.onResume()
        // onDestroy puts back the portrait lock on mobiles once the call screen is gone.
        requireActivity().requestedOrientation = SCREEN_ORIENTATION_UNSPECIFIED //Unlock orientation

        // Surfaces are created here and released in onPause, so each resume hands the view model a
        // new pair.
        registerLocalView()
        registerRemoteView()
    }

    /**
     * Unregistering on pause keeps the view model from rendering into surfaces that may be
     * destroyed while the fragment is not visible.
     */
    override fun onPause() {
        super.onPause()
        unregisterLocalView()
        unregisterRemoteView()
    }

    override fun onStop() {
        // Removed before super.onStop so the tooltip does not outlive the visible fragment.
        toolTipView?.remove()
        super.onStop()
    }

    /**
     * Builds the local preview surface, places it in its container and registers it with the view
     * model along with the current orientation.
     */
    private fun registerLocalView() {
        Logger.i(TAG, "registerLocalView()")
        // Picks the GL surface type when the view model reports hardware rendering, and a plain
        // SurfaceView otherwise. The GL view is resumed before it is attached.
        localVideo = if (viewModel.isHardwareRendering) RatioGLSurfaceView(context) else SurfaceView(context)
        (localVideo as? RatioGLSurfaceView)?.onResume()
        localVideo?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // The local surface is put on top of the window, and the remote surface below it, so the
        // local inset draws over the remote video in picture-in-picture.
        localVideo?.setZOrderOnTop(true)
        localVideo?.setZOrderMediaOverlay(true)
        // Clears any surface left from an earlier registration, so each container holds exactly
        // one surface.
        localViewContainer.removeAllViews()
        localViewContainer.addView(localVideo)
        // The !! holds because localVideo was assigned a few lines above.
        viewModel.registerLocalView(localVideo!!, ViewUtils.isLandscape(requireActivity()))
    }

    /**
     * Detaches the current local surface from the view model and pauses it if it is a GL view. The
     * view stays in its container until the next register replaces it.
     */
    private fun unregisterLocalView() {
        Logger.i(TAG, "unregisterLocalView()")
        // Does nothing if no surface was ever registered.
        localVideo?.let {
            viewModel.unregisterLocalView(it)
            (it as? RatioGLSurfaceView)?.onPause()
        }
    }

    /**
     * Same as registerLocalView, but for the far-end video in its own container.
     */
    private fun registerRemoteView() {
        Logger.i(TAG, "registerRemoteView()")
        remoteVideo = if (viewModel.isHardwareRendering) RatioGLSurfaceView(context) else SurfaceView(context)
        (remoteVideo as? RatioGLSurfaceView)?.onResume()
        remoteVideo?.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        // Kept below the local surface in z-order.
        remoteVideo?.setZOrderOnTop(false)
        remoteViewContainer.removeAllViews()
        remoteViewContainer.addView(remoteVideo)
        viewModel.registerRemoteView(remoteVideo!!, ViewUtils.isLandscape(requireActivity()))
    }

    private fun unregisterRemoteView() {
        Logger.i(TAG, "unregisterRemoteView()")
        remoteVideo?.let {
            viewModel.unregisterRemoteView(it)
            (it as? RatioGLSurfaceView)?.onPause()
        }
    }

    /**
     * Removes the statistics child only if it is found by tag and currently added; otherwise this
     * is a no-op.
     */
    private fun hideStatistics() {
        childFragmentManager.findFragmentByTag("CallStatisticsFragment")
            ?.takeIf { it.isAdded }
            ?.let {
            Logger.i(TAG, "hideStatistics()")
            childFragmentManager.beginTransaction().remove(it).commitNow()
        }
    }

    /**
     * Adds a statistics fragment for this user and call handle only when none is added yet. The
     * state observer calls it on every connected emission, so this check keeps it to one instance.
     */
    private fun showStatistics(destinationUserId: Long, callHandle: Int) {
        (childFragmentManager.findFragmentByTag("CallStatisticsFragment")
                as CallStatisticsFragment?)?.takeIf { it.isAdded } ?: run {
            Logger.i(TAG, "showStatistics()")
            val statisticsFragment = CallStatisticsFragment.newInstance(destinationUserId, callHandle)
            childFragmentManager.beginTransaction()
                .add(R.id.callStatisticsContainer, statisticsFragment, "CallStatisticsFragment")
                .commitNow()
        }
    }

    /**
     * Reuses a ChatFragment already known under its tag, or creates one for the call handle, and
     * adds it to the chat container only if it is not already added.
     */
    private fun showChat(callHandle: Int) {
        val fragment = (childFragmentManager.findFragmentByTag("ChatFragment")
                as ChatFragment?) ?: ChatFragment.getInstance(callHandle)
        if (!fragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.inCallChatContainer, fragment, "ChatFragment")
                .commitNow()
        }
    }

    /**
     * Looks the chat up by container id rather than by tag, so whatever fragment sits in the chat
     * container is removed.
     */
    private fun hideChat() {
        childFragmentManager.findFragmentById(R.id.inCallChatContainer)?.let {
            childFragmentManager.beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    /**
     * Removes any existing second-number overlay first. Because that removal is committed at once,
     * the tag lookup below then finds nothing, and a new fragment is added.
     */
    internal fun showSendSecondNumber() {
        hideSendSecondNumber()
        (childFragmentManager.findFragmentByTag("SendSecondNumberFragment")
                as SendSecondNumberFragment?) ?: run {
            val sendSecondNumberFragment = SendSecondNumberFragment()
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.sendSecondNumberContainer,
                    sendSecondNumberFragment,
                    "SendSecondNumberFragment"
                )
                .commitNow()
        }
    }

    /**
     * Removes the second-number overlay if present; the HideSendSecondNumberAction from the view
     * model also calls it.
     */
    fun hideSendSecondNumber() {
        childFragmentManager.findFragmentByTag("SendSecondNumberFragment")?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    /**
     * Shown when the view model reports that a report with a screenshot could not be submitted;
     * the content points to the missing screen-capture permission.
     */
    private fun showSubmitReportErrorDialog() {
        MaterialDialog.Builder(requireContext()).title(R.string.submit_report_error)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .content(R.string.missing_screen_capture_permission)
            .positiveText(android.R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Like showSendSecondNumber, it removes any existing instance first and then adds a new
     * CallTransferFragment for this user and call.
     */
    internal fun showCallTransfer(userId: Long, callHandle: Int) {
        hideCallTransfer()
        (childFragmentManager.findFragmentByTag("CallTransferFragment")
                as CallTransferFragment?) ?: run {
            // The transfer overlay is placed in the same container as the second-number overlay,
            // under its own tag.
            val sendSecondNumberFragment = CallTransferFragment.newInstance(userId, callHandle)
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.sendSecondNumberContainer,
                    sendSecondNumberFragment,
                    "CallTransferFragment"
                )
                .commitNow()
        }
    }

    /**
     * Removes the transfer overlay if present; no-op otherwise.
     */
    fun hideCallTransfer() {
        childFragmentManager.findFragmentByTag("CallTransferFragment")?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    /**
     * Removes the DTMF dial pad if present; the view model triggers it through HideDialPadAction.
     */
    fun hideDialPad() {
        childFragmentManager.findFragmentByTag(
            "SendDtmfDialPadFragment"
        )?.let {
            childFragmentManager
                .beginTransaction()
                .remove(it)
                .commitNow()
        }
    }

    /**
     * Unlike the second-number and transfer overlays, an existing dial pad is kept as it is; a new
     * one is added only when none is found by tag.
     */
    fun showDialPad() {
        (childFragmentManager.findFragmentByTag("SendDtmfDialPadFragment")
                as SendDtmfDialPadFragment?) ?: run {
            val dtmfDialPadFragment = SendDtmfDialPadFragment()
            childFragmentManager
                .beginTransaction()
                .add(
                    R.id.dtmfDialPadContainer,
                    dtmfDialPadFragment,
                    "SendDtmfDialPadFragment"
                )
                .commitNow()
        }
    }

    /**
     * Wires every control to the view model, plus two custom touch behaviours: a two-finger hold
     * on the controls area and dragging of the local video inset.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initViews() {
        // Both the in-call and the connecting-phase end buttons call the same endCall.
        requireView().findViewById<View>(R.id.end_call_fab).setOnClickListener {
            Logger.i(TAG, "endCall()")
            viewModel.endCall() }
        requireView().findViewById<View>(R.id.endConnectingCall).setOnClickListener {
            Logger.i(TAG, "endConnectingCall()")
            viewModel.endCall() }
        requireView().findViewById<View>(R.id.turn_off_on_camera).setOnClickListener { viewModel.switchVideoPrivacy() }
        requireView().findViewById<View>(R.id.turn_off_on_mic).setOnClickListener { viewModel.switchMic() }
        requireView().findViewById<View>(R.id.dial_pad).setOnClickListener { viewModel.openDialPad() }
        requireView().findViewById<View>(R.id.switch_camera).setOnClickListener { viewModel.switchCamera() }
        // A single tap on the video area toggles the call controls; the touch listener below
        // returns false, so this click still fires.
        requireView().findViewById<View>(R.id.callControlsContainer).setOnClickListener { viewModel.switchCallControls() }
        requireView().findViewById<View>(R.id.send_second_number).setOnClickListener { viewModel.showSendSecondNumber() }
        requireView().findViewById<View>(R.id.call_transfer).setOnClickListener { viewModel.showCallTransfer() }

        // Two-finger hold gesture: a second finger going down starts a 1000 ms timer that toggles
        // statistics, and lifting one of the fingers before that cancels it.
        requireView().findViewById<View>(R.id.callControlsContainer).setOnTouchListener { _, event ->
            when (event.action and MotionEvent.ACTION_MASK) {
                // pointerCount is 2 exactly when the second finger lands. Any earlier pending
                // toggle is cleared first, so only one timer is ever pending.
                MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount == 2) {
                    handler.removeCallbacksAndMessages(null)
                    handler.postDelayed({
                        viewModel.switchCallStatistics()
                    }, 1000)
                }
                // Clearing with a null token drops every pending callback on this handler, which
                // is only the statistics toggle.
                MotionEvent.ACTION_POINTER_UP -> {
                    handler.removeCallbacksAndMessages(null)
                }
            }
            // Returns false so the same touches still reach the click listener that toggles call
            // controls.
            false
        }

        // Drags the local inset and, on release, snaps it to one of six zones and reports that
        // zone to the view model.
        localViewContainer.setOnTouchListener(object : OnTouchListener {
            // Offset from the finger's raw screen position to the view's position, captured on
            // ACTION_DOWN, so the view keeps its grip point while moving.
            private var dX = 0f
            private var dY = 0f
            override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                // Dragging is allowed only in the picture-in-picture layout; in the split layout,
                // touches fall through untouched.
                if (!isLocalVideoViewDraggable || view == null || event == null) {
                    return false
                }
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Example: with view.x 40 and the finger at rawX 100, dX is -60, so when
                        // the finger later reaches 500 the view moves to x 440.
                        dX = view.x - event.rawX
                        dY = view.y - event.rawY
                    }
                    // A zero-duration animation moves the view on each move event without any
                    // visible easing.
                    MotionEvent.ACTION_MOVE -> view.animate()
                        .x(event.rawX + dX)
                        .y(event.rawY + dY)
                        .setDuration(0)
                        .start()
                    // On release, the view's new top-left corner, not the finger position, picks
                    // the zone.
                    MotionEvent.ACTION_UP -> {
                        val x = event.rawX + dX
                        val y = event.rawY + dY
                        // Zone bounds use 33% and 66% of the width and half the height. For 1080
                        // by 1920 they are 356.4, 712.8 and 960.
                        val oneThirdW = displayW * 0.33f
                        val twoThirdsW = displayW * 0.66f
                        val halfH = displayH / 2
                        // Branches are checked in order, so shared boundaries go to the earlier
                        // branch. For example, x of exactly 712.8 with y of 300 gives TopRight,
                        // not TopMiddle. Anything left over, such as x of 100 with y of 300, gives
                        // TopLeft.
                        val corner = when {
                            x >= twoThirdsW && y <= halfH  //TopRight
                                -> CallViewModel.Corner.TopRight
                            x in oneThirdW..twoThirdsW && y <= halfH  //TopMiddle
                                -> CallViewModel.Corner.TopMiddle
                            x >= twoThirdsW && y > halfH  //BottomRight
                                -> CallViewModel.Corner.BottomRight
                            x <= oneThirdW && y > halfH  // BottomLeft
                                -> CallViewModel.Corner.BottomLeft
                            x in oneThirdW..twoThirdsW && y > halfH  // BottomMiddle
                                -> CallViewModel.Corner.BottomMiddle
                            else ->           // TopLeft
                                CallViewModel.Corner.TopLeft
                        }

                        // The view model stores the new corner only after the snap animation has
                        // finished.
                        changeLocalVideoPosition(corner, endAction = Runnable { viewModel.changeLocalVideoPosition(corner) })
                        view.requestLayout()
                        // Returning false on ACTION_UP lets the container's own handling of the
                        // release run too.
                        return false
                    }
                    else -> {
                        view.requestLayout()
                        return false
                    }
                }

                // Reached after ACTION_DOWN and ACTION_MOVE, which are consumed so the move events
                // keep coming to this listener.
                view.requestLayout()
                return true
            }
        })

        // Opens a report dialog with a comment field and a screenshot switch; its alert text is
        // built from the send-button label and the privacy policy link string.
        requireView().findViewById<View>(R.id.issueReport).setOnClickListener {
            val dialogView = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_issue_report, null)
            dialogView.findViewById<TextView>(R.id.logs_sending_alert).text = getString(
                R.string.issue_report_dialog_logs_with_screenshot_alert,
                getString(R.string.issue_report_dialog_send),
                getString(R.string.privacy_policy_link)
            )

            // autoDismiss closes the dialog after either button; only the positive button starts
            // the report.
            MaterialDialog.Builder(requireContext()).title(R.string.issue_report_title)
                .customView(dialogView, true)
                .autoDismiss(true)
                .cancelable(true)
                .titleColorAttr(R.attr.textColorPrimary)
                .contentColorAttr(R.attr.textColorPrimary)
                .canceledOnTouchOutside(true).positiveText(R.string.issue_report_dialog_send)
                .negativeText(R.string.cancel_dialog).onPositive { dialog, _ ->
                    val comments =
                        dialog.customView!!.findViewById<EditText>(R.id.commentInputEditText).text.toString()
                    // The switch's value tells the view model whether to attach a screenshot,
                    // which can lead to RequestScreenshotAction and the capture consent flow.
                    val attachScreenshot =
                        dialog.customView!!.findViewById<SwitchCompat>(R.id.attachScreenshot).isChecked
                    viewModel.startIssueReport(comments, attachScreenshot)
                }
                .show()
        }

        // The widget passes its own current state. Available starts an HVU dial, Dialing or
        // Connected hangs up, and any other state does nothing.
        hvuButton.setOnActionClicked { currentHvuConnectionState ->
            when (currentHvuConnectionState) {
                State.Available -> viewModel.sendHvuDialRequest()
                State.Dialing, State.Connected -> viewModel.sendHvuHangupRequest()
                else -> {
                    //Do nothing
                }
            }

        }
    }

    /**
     * True in landscape, or when the current state says portrait video is being sent; this is the
     * same condition normalSizeLocalVideo uses to choose picture-in-picture.
     */
    private val isLocalVideoViewDraggable: Boolean
        get() = ViewUtils.isLandscape(requireActivity()) || viewModel.state.value!!.sendPortraitVideo

    /**
     * Animates the local container to the pixel position of the chosen zone, computed from the
     * display size, the container size and its constraint margins.
     */
    private fun changeLocalVideoPosition(corner: CallViewModel.Corner, endAction: Runnable? = null) {
        Logger.i(TAG, "changeLocalVideoPosition() $corner")
        when (corner) {
            CallViewModel.Corner.TopLeft -> animateLocalView(
                localViewContainer,
                (localViewContainer.layoutParams as LayoutParams).leftMargin,
                (localViewContainer.layoutParams as LayoutParams).topMargin,
                ANIMATION_DURATION, endAction
            )
            // Right-side x keeps the right margin. Example: width 1080, measured width 360 and
            // right margin 16 give x = 1080 - 360 - 16 = 704.
            CallViewModel.Corner.TopRight -> animateLocalView(
                localViewContainer,
                displayW - localViewContainer.measuredWidth - (localViewContainer.layoutParams as LayoutParams).rightMargin,
                (localViewContainer.layoutParams as LayoutParams).topMargin,
                ANIMATION_DURATION, endAction
            )
            CallViewModel.Corner.BottomLeft -> animateLocalView(
                localViewContainer,
                (localViewContainer.layoutParams as LayoutParams).leftMargin,
                displayH - localViewContainer.measuredHeight - (localViewContainer.layoutParams as LayoutParams).bottomMargin,
                ANIMATION_DURATION, endAction
            )
            CallViewModel.Corner.BottomRight -> animateLocalView(
                localViewContainer,
                displayW - localViewContainer.measuredWidth - (localViewContainer.layoutParams as LayoutParams).rightMargin,
                displayH - localViewContainer.measuredHeight - (localViewContainer.layoutParams as LayoutParams).bottomMargin,
                ANIMATION_DURATION, endAction
            )
            // Middle zones center the container horizontally. Example: width 1080 and container
            // width 360 give x = 540 - 180 = 360.
            CallViewModel.Corner.TopMiddle -> animateLocalView(
                localViewContainer,
                displayW / 2 - localViewContainer.width / 2,
                (localViewContainer.layoutParams as LayoutParams).topMargin,
                ANIMATION_DURATION, endAction
            )
            CallViewModel.Corner.BottomMiddle -> animateLocalView(
                localViewContainer,
                displayW / 2 - localViewContainer.width / 2,
                displayH - localViewContainer.height - (localViewContainer.layoutParams as LayoutParams).bottomMargin,
                ANIMATION_DURATION, endAction
            )
        }
    }

    /**
     * Moves the view to absolute x and y over duration milliseconds with an accelerating curve,
     * then runs endAction when the animation ends.
     */
    private fun animateLocalView(view: View, x: Int, y: Int, duration: Int, endAction: Runnable? = null) {
        view.animate()
            .x(x.toFloat())
            .y(y.toFloat())
            .setDuration(duration.toLong())
            .setInterpolator(AccelerateInterpolator())
            .setListener(object : AnimatorListenerAdapter() {
                // For a drag, endAction is where the view model stores the corner, so the stored
                // position follows the finished animation.
                override fun onAnimationEnd(animation: Animator) {
                    endAction?.run()
                }
            })
            .start()
    }

    /**
     * Chooses the connected-call layout: picture-in-picture in landscape or when portrait video is
     * sent, and a 50/50 split otherwise.
     */
    private fun normalSizeLocalVideo(sendPortraitVideo: Boolean, corner: CallViewModel.Corner) {
        Logger.i(TAG, "normalSizeLocalVideo: sendPortraitVideo: $sendPortraitVideo, corner: $corner")
        // This runs from a posted callback, so it skips the work if the view was destroyed in the
        // meantime.
        if (unbinder == null) return
        if (ViewUtils.isLandscape(requireActivity()) || sendPortraitVideo) {
            showPictureInPicture(corner)
        } else {
            showFiftyFifty()
        }
    }

    /**
     * Stacks the remote video on the top half and the local video on the bottom half, each full
     * width.
     */
    private fun showFiftyFifty() {
        Logger.i(TAG, "showFiftyFifty()")
        val constraintSet = ConstraintSet()
        // Starts from the container's current constraints so that only the edges touched below
        // change.
        constraintSet.clone(videoViewsContainer)
        //Local view
        constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(localViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.clear(localViewContainer.id, ConstraintSet.TOP)
        constraintSet.constrainPercentWidth(localViewContainer.id, 1f)
        constraintSet.constrainPercentHeight(localViewContainer.id, 0.5f)
        // Clears any aspect ratio left from picture-in-picture, so the percent width and height
        // alone size each half.
        constraintSet.setDimensionRatio(localViewContainer.id, null)

        //Remote view
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.clear(remoteViewContainer.id, ConstraintSet.BOTTOM)
        constraintSet.constrainPercentWidth(remoteViewContainer.id, 1f)
        constraintSet.constrainPercentHeight(remoteViewContainer.id, 0.5f)
        constraintSet.setDimensionRatio(remoteViewContainer.id, null)
        // The next layout change is animated as a transition instead of jumping.
        TransitionManager.beginDelayedTransition(videoViewsContainer)
        constraintSet.applyTo(videoViewsContainer)
    }

    /**
     * Makes the remote video fill the container and places the local video as an inset pinned to
     * the given corner or middle edge.
     */
    private fun showPictureInPicture(corner: CallViewModel.Corner) {
        Logger.i(TAG, "showPictureInPicture() corner: $corner")
        // Built from an empty set rather than cloned, so none of the split layout's percent
        // heights carry over to these two views.
        val constraintSet = ConstraintSet()
        //Remote view
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        constraintSet.connect(remoteViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.constrainPercentWidth(remoteViewContainer.id, 1f)
        constraintSet.constrainPercentHeight(remoteViewContainer.id, 1f)

        //Local view
        when (corner) {
            CallViewModel.Corner.TopLeft -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.BOTTOM)
                constraintSet.clear(localViewContainer.id, ConstraintSet.END)
            }
            CallViewModel.Corner.TopRight -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.BOTTOM)
                constraintSet.clear(localViewContainer.id, ConstraintSet.START)
            }
            CallViewModel.Corner.BottomLeft -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.TOP)
                constraintSet.clear(localViewContainer.id, ConstraintSet.END)
            }
            CallViewModel.Corner.BottomRight -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.TOP)
                constraintSet.clear(localViewContainer.id, ConstraintSet.START)
            }
            CallViewModel.Corner.TopMiddle -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.BOTTOM)
            }
            CallViewModel.Corner.BottomMiddle -> {
                constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                constraintSet.connect(localViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                constraintSet.clear(localViewContainer.id, ConstraintSet.TOP)
            }
        }
        // Orientation is taken from the host activity, which must be a MainScreenActivity.
        val isLandscape = (activity as MainScreenActivity).isLandscape
        // Example: on a 1080-wide portrait container, the inset is 33% wide, about 356 pixels, and
        // 3:4 makes it about 475 tall. Landscape uses 25% width and 4:3.
        constraintSet.constrainPercentWidth(localViewContainer.id, if (isLandscape) 0.25f else 0.33f)
        constraintSet.setDimensionRatio(localViewContainer.id, if (isLandscape) "4:3" else "3:4")
        TransitionManager.beginDelayedTransition(videoViewsContainer)
        constraintSet.applyTo(videoViewsContainer)
    }

    /**
     * Makes the local preview fill the container while the call is being set up.
     */
    private fun maximizeLocalVideo() {
        Logger.i(TAG, "maximizeLocalVideo()")
        val constraintSet = ConstraintSet()
        // Cloned, so earlier percent and ratio settings stay while the four edges are pinned to
        // the parent.
        constraintSet.clone(videoViewsContainer)
        //Local view
        constraintSet.connect(localViewContainer.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
        constraintSet.connect(localViewContainer.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
        constraintSet.connect(localViewContainer.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
        constraintSet.connect(localViewContainer.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        TransitionManager.beginDelayedTransition(videoViewsContainer)
        constraintSet.applyTo(videoViewsContainer)
    }

    /**
     * Shows the mic button icon for the current state, resolved from the theme.
     */
    private fun showMicState(micOn: Boolean) {
        val attrs = intArrayOf(R.attr.callControlButtonMuteMic, R.attr.callControlButtonUnmuteMic)
        val typedArray = requireContext().obtainStyledAttributes(attrs)
        // Index 1 selects the unmute-mic attribute when the mic is on, and index 0 the mute-mic
        // one; a missing attribute yields resource 0.
        val mic = typedArray.getResourceId(if (micOn) 1 else 0, 0)
        turnOffOnMic.setImageResource(mic)
        typedArray.recycle()
    }

    /**
     * Updates the camera button icon and the local surface's background; nothing happens until a
     * local surface exists.
     */
    private fun showCameraState(callOnHoldType: Int, cameraOn: Boolean) {
        // Both the icon and the background wait for localVideo, so the icon is also left as it was
        // before the first surface is registered.
        localVideo?.let {
            val attrs = intArrayOf(R.attr.callControlButtonMuteCamera, R.attr.callControlButtonUnmuteCamera)
            val typedArray = requireContext().obtainStyledAttributes(attrs)
            val camera = typedArray.getResourceId(if (cameraOn) 1 else 0, 0)
            turnOffOnCamera.setImageResource(camera)
            typedArray.recycle()
            // Any hold type other than None counts as on hold.
            val callOnHold = callOnHoldType != CallOnHoldType.None.value

            // Hold takes priority: on hold always shows the hold image, camera on shows a
            // transparent background, and camera off shows the privacy image.
            when {
                callOnHold && cameraOn -> it.setBackgroundResource(R.drawable.on_hold)
                callOnHold -> it.setBackgroundResource(R.drawable.on_hold)
                cameraOn -> it.setBackgroundResource(android.R.color.transparent)
                else -> it.setBackgroundResource(R.drawable.privacy)
            }
        }
    }

    /**
     * Sets the remote surface to the hold image while on hold, and applies the same hold,
     * transparent or privacy rule to the local surface.
     */
    private fun showCallOnHold(callOnHoldType: Int, cameraOn: Boolean) {
        val callOnHold = callOnHoldType != CallOnHoldType.None.value

        // The remote background depends only on hold, not on the camera.
        remoteVideo?.setBackgroundResource(if (callOnHold) R.drawable.on_hold else android.R.color.transparent)
        localVideo?.let {
            when {
                callOnHold && cameraOn -> it.setBackgroundResource(R.drawable.on_hold)
                callOnHold -> it.setBackgroundResource(R.drawable.on_hold)
                cameraOn -> it.setBackgroundResource(android.R.color.transparent)
                else -> it.setBackgroundResource(R.drawable.privacy)
            }
        }
    }

    /**
     * Asks the user for screen-capture consent through the system MediaProjection dialog. The
     * answer arrives in onActivityResult under SCREENSHOT_REQUEST; if the service is unavailable,
     * nothing happens.
     */
    fun requestScreenshot() {
        val mediaProjectionManager: MediaProjectionManager? =
            context?.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager?
        mediaProjectionManager?.let { mpm ->
            startActivityForResult(mpm.createScreenCaptureIntent(), SCREENSHOT_REQUEST)
        }
    }

    /**
     * The screen-capture answer goes to the view model with its raw result code and data, whether
     * the user accepted or not; other request codes go to the default handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == SCREENSHOT_REQUEST) {
            viewModel.addScreenshot(resultCode, data)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Log tag, the request code matched in onActivityResult, and the snap animation length.
     */
    companion object {
        const val TAG = "Call.UI"
        /**
         * Must match between requestScreenshot and onActivityResult.
         */
        const val SCREENSHOT_REQUEST = 111
        /**
         * Milliseconds, because animateLocalView passes it straight to setDuration.
         */
        const val ANIMATION_DURATION = 250
    }
}
