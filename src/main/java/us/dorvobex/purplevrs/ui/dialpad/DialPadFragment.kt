/*
 * Shows the user's own camera preview behind a slide-up dial pad sheet, and dims an overlay as the
 * sheet rises. The preview only runs once camera and microphone permissions are granted. The
 * fragment observes two streams from the nav-graph-scoped view model: actions, which request
 * permissions, report grants and toggle progress, and navigation, which opens system settings.
 * Permission results come back through onRequestPermissionsResult, or through onActivityResult
 * after a trip to settings, and both report to dialPadViewModel.permissionsGranted. The shared
 * flag isRequestPermissions keeps the preview off while a request is pending. initViews must run
 * before any sheet or dim method, because it assigns sheetBehavior and maxDimmingFactor.
 */
package us.dorvobex.purplevrs.ui.dialpad

import android.Manifest.permission.CAMERA
import android.Manifest.permission.RECORD_AUDIO
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.GestureDetector
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.findNavController

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder

import com.google.android.material.bottomsheet.BottomSheetBehavior

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import pub.devrel.easypermissions.EasyPermissions

import us.dorvobex.core.models.sip.VideoEncoderOrientationMode
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.navigation.AppSystemSettingsDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.main.MainViewModel
import us.dorvobex.purplevrs.utils.ViewUtils
import us.dorvobex.purplevrs.utils.navGraphViewModels
import us.dorvobex.sdk.service.RatioGLSurfaceView

class DialPadFragment : Fragment() {

    /**
     * Scoped to the R.id.main_screen graph of the activity's nav host, so every destination in
     * that graph shares this instance and it outlives this fragment's view. The factory lambda
     * reads viewModelFactory lazily, so injection in onAttach must come first.
     */
    val dialPadViewModel: DialPadViewModel by navGraphViewModels(R.id.main_screen, {
        requireActivity().findNavController(R.id.nav_host_fragment)
    }) { viewModelFactory }
    /**
     * Activity-scoped and created in onCreate; it is used only to hide the toolbar.
     */
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in initViews. onDestroyView, showDialPad and hideDialPad read it, and they throw
     * UninitializedPropertyAccessException if they run before onViewCreated.
     */
    lateinit var sheetBehavior: BottomSheetBehavior<*>
    var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    var bind: Unbinder? = null
    /**
     * True while a permission dialog or a settings trip is pending. While it is set, showPreview
     * does nothing and onPause hides the toolbar. onPermissionsGranted and onActivityResult clear
     * it when both permissions are present.
     */
    private var isRequestPermissions = false
    /**
     * Dim overlay alpha when the sheet is fully expanded; it stays 0 until initViews reads the
     * dimen.
     */
    var maxDimmingFactor: Float = 0f

    @BindView(R.id.dim)
    lateinit var dimView: View

    @BindView(R.id.self_video_preview)
    lateinit var selfVideoPreview: RatioGLSurfaceView

    @BindView(R.id.go_to_settings_tv)
    lateinit var errorPermissions: TextView

    @JvmField
    @BindView(R.id.toolbar_title)
    var toolbarTitle: TextView? = null

    lateinit var gestureDetector: GestureDetector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mainViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(MainViewModel::class.java)
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so viewModelFactory is set before onCreate builds
        // mainViewModel.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_dial_pad, container, false)
        // Binds right after inflation, so the annotated views and @OnClick handlers exist before
        // onViewCreated calls initViews.
        bind = ButterKnife.bind(this, view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Observes with viewLifecycleOwner, so the observers are dropped with the view and are not
        // duplicated when the view is recreated.
        dialPadViewModel.actions.observe(viewLifecycleOwner) { action ->
            when (action) {
                is DialPadViewModel.RequestPermissions -> requestPermissions()
                is DialPadViewModel.PermissionsGranted -> onPermissionsGranted()
                is DialPadViewModel.ShowProgress -> (activity as MainScreenActivity?)?.showProgress(R.string.progress_title)
                is DialPadViewModel.HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
            }
        }
        dialPadViewModel.navigation.observe(viewLifecycleOwner) { destination ->
            when (destination) {
                is AppSystemSettingsDestination -> {
                    // Opens this app's details page in system settings, where the user can grant
                    // permissions the dialog no longer offers. The return lands in
                    // onActivityResult with RC_CAMERA.
                    val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                    val uri = Uri.fromParts("package", requireActivity().packageName, null)
                    intent.data = uri
                    startActivityForResult(intent, RC_CAMERA)
                }
            }
        }

        // Called only after both observers are attached.
        dialPadViewModel.init()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the callback, whose methods touch dimView and this fragment's view, before
        // ButterKnife unbinds those views.
        sheetBehavior.setBottomSheetCallback(null)
        bottomSheetCallback = null
        bind?.unbind()
    }

    private fun initViews(rootView: View) {
        val dimmingValue = TypedValue()
        // resolveRefs is true, so a dimen defined by reference still yields its float value.
        resources.getValue(R.dimen.dial_pad_keyboard_dimming_factor, dimmingValue, true)
        maxDimmingFactor = dimmingValue.float

        // On tablets the preview fills the display height, and its width follows a 4:3 or 3:4
        // ratio. For example, a height of 1200 gives a width of 1596 in landscape and 900 in
        // portrait.
        if ((activity as MainScreenActivity).isTablet) {
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
            val layoutParams = selfVideoPreview.layoutParams as FrameLayout.LayoutParams
            layoutParams.gravity = Gravity.CENTER
            layoutParams.height = displayMetrics.heightPixels
            if ((activity as MainScreenActivity).isLandscape) {
                layoutParams.width = (layoutParams.height * 1.33).toInt()
            } else {
                layoutParams.width = (layoutParams.height * 0.75).toInt()
            }
            selfVideoPreview.layoutParams = layoutParams
        }

        gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                // Screen y grows downward, so a start y below the end y is an upward fling, which
                // expands the sheet. Any other fling falls through to the default, which returns
                // false.
                if (e1.y > e2.y) {
                    sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                    dimView.alpha = maxDimmingFactor
                    return true
                }
                return super.onFling(e1, e2, velocityX, velocityY)
            }
        })
        // Always returns true so the detector sees the whole gesture, including the down event
        // that fling detection needs.
        selfVideoPreview.setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }

        // Highlight the last 8 characters of the hint with the accent color
        val attributes = requireContext().obtainStyledAttributes(intArrayOf(R.attr.colorAccent))
        // Falls back to black if the theme lacks colorAccent; recycle returns the TypedArray to
        // the pool.
        val accentColor = attributes.getColor(0, Color.BLACK)
        attributes.recycle()
        errorPermissions.text = SpannableString(getString(R.string.turn_on_camera_and_audio)).apply {
            // The start index length - 8 requires the string to be at least 8 characters long.
            setSpan(ForegroundColorSpan(accentColor), length - 8, length, 0)
        }

        // BottomSheetBehavior.from throws IllegalArgumentException unless content_slide_up_view is
        // a CoordinatorLayout child with a BottomSheetBehavior.
        sheetBehavior = BottomSheetBehavior.from(rootView.findViewById<View>(R.id.content_slide_up_view))

        bottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        dimView.alpha = maxDimmingFactor
                        // At full expansion, dims completely and asks the view model to recheck
                        // the feature state.
                        dialPadViewModel.checkVriOnTheFlyFeatureState()
                    }
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // On collapse, pops dialpad_options_screen (inclusive) from the nested nav
                        // host inside this view, clears the options, and removes the dim.
                        Navigation.findNavController(view!!.findViewById(R.id.nav_host_fragment)).popBackStack(R.id.dialpad_options_screen, true)
                        dialPadViewModel.clearOptions()
                        dimView.alpha = 0.0f
                    }
                    else ->
                        Unit
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // slideOffset runs from -1 (hidden) through 0 (collapsed) to 1 (expanded). Taking
                // the absolute value means sliding toward hidden also dims. With a factor of 0.6,
                // an offset of 0.5 gives an alpha of 0.3.
                dimView.alpha = maxDimmingFactor * Math.abs(slideOffset)
            }
        }
        sheetBehavior.setBottomSheetCallback(bottomSheetCallback)
        toolbarTitle?.setText(R.string.dial_tab_title)
    }

    override fun onStart() {
        super.onStart()
        // If either permission is missing, this sets the flag first so onResume's showPreview
        // stays off, then tells the view model.
        if (!EasyPermissions.hasPermissions(requireContext(), CAMERA, RECORD_AUDIO)) {
            isRequestPermissions = true
            dialPadViewModel.needRequestPermissions()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions splits the results into granted and denied lists and calls the matching
        // callbacks below.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, object : EasyPermissions.PermissionCallbacks {

            override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
                isRequestPermissions = false
            }

            override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
                // Reports a grant only when both permissions appear among the granted ones; one of
                // the two alone does nothing.
                if (requestCode == RC_CAMERA &&
                        perms.contains(CAMERA) &&
                        perms.contains(RECORD_AUDIO)) {
                    dialPadViewModel.permissionsGranted()
                }
            }

            override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
                // Any denial under RC_CAMERA shows the settings hint and stops the preview. The
                // flag stays set, so showPreview remains blocked.
                if (requestCode == RC_CAMERA) {
                    errorPermissions.visibility = View.VISIBLE
                    hidePreview()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Starts the preview if allowed and always expands the sheet. Phones also hide the
        // toolbar.
        showPreview()
        showDialPad()
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    override fun onPause() {
        // Stops the preview before super.onPause, so the GL surface pauses while the fragment is
        // still resumed.
        hidePreview()
        super.onPause()
        if (isRequestPermissions) {
            mainViewModel.hideToolbar()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears the menu so this screen shows no option items.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @OnClick(R.id.make_call_iv)
    fun onMakeCallClick() {
        showDialPad()
    }

    @OnClick(R.id.go_to_settings_tv)
    fun onGoToSettingsClick() {
        hidePreview()
        // The flag stays set until onActivityResult finds both permissions granted.
        isRequestPermissions = true
        dialPadViewModel.onGoToSystemSettings()
    }

    fun showTitle() {}

    private fun showPreview() {
        // Needs both permissions and no pending request. The encoder orientation follows the
        // activity's current orientation.
        if (EasyPermissions.hasPermissions(requireContext(), CAMERA, RECORD_AUDIO) && !isRequestPermissions) {
            Logger.i("DialPadFragment", "showPreview()")
            selfVideoPreview.onResume()
            selfVideoPreview.visibility = View.VISIBLE
            if (ViewUtils.isLandscape(activity)) {
                dialPadViewModel.registerLocalView(selfVideoPreview, VideoEncoderOrientationMode.LANDSCAPE)
            } else {
                dialPadViewModel.registerLocalView(selfVideoPreview, VideoEncoderOrientationMode.PORTRAIT)
            }
        }
    }

    fun hidePreview() {
        // Pauses the GL surface, unregisters it from the view model, and hides it. onPause, a
        // denial and the settings click all call this.
        selfVideoPreview.onPause()
        dialPadViewModel.unregisterLocalVideoView(selfVideoPreview)
        selfVideoPreview.visibility = View.GONE
    }

    private fun showDialPad() {
        sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        dimView.alpha = maxDimmingFactor
    }

    fun hideDialPad() {
        sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        dimView.alpha = 0.0f
    }

    fun onPermissionsGranted() {
        // Clears the flag before showPreview, because showPreview checks it.
        isRequestPermissions = false
        errorPermissions.visibility = View.GONE
        showPreview()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The settings screen gives no useful result code, so this checks the permissions directly
        // on return.
        if (requestCode == RC_CAMERA &&
                EasyPermissions.hasPermissions(requireContext(), CAMERA, RECORD_AUDIO)) {
            isRequestPermissions = false
            dialPadViewModel.permissionsGranted()
        }
    }

    fun requestPermissions() {
        // Calls Fragment's own two-argument requestPermissions, not this method. The answer
        // arrives in onRequestPermissionsResult under RC_CAMERA.
        requestPermissions(arrayOf(CAMERA, RECORD_AUDIO), RC_CAMERA)
    }

    fun showProgress() {
        (activity as MainScreenActivity).showProgress(R.string.progress_title)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    fun setCameraError(state: Boolean) {
        errorPermissions.visibility = if (state) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * One request code covers both the permission dialog and the settings activity, so both
         * result handlers match on it.
         */
        private const val RC_CAMERA = 100
        private const val TAG = "DialPadFragment"
    }
}
