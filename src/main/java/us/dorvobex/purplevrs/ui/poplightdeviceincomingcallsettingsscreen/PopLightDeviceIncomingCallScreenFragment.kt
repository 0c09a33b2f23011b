/*
 * Shows and edits a light bulb's incoming-call flash color and brightness, using a view model as
 * the single source of displayed values. The BulbUserConfig passed in the arguments is handed to
 * the view model once the view exists. The view model's state then drives the seek bar, the color
 * circle and the color list. User input goes back the other way: seek bar drags, color taps, save
 * and test all call into the view model instead of changing the views directly. The observers are
 * registered in onCreate, but LiveData delivers only once the fragment is started, which is after
 * onCreateView has bound the views.
 */
package us.dorvobex.purplevrs.ui.poplightdeviceincomingcallsettingsscreen

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import us.dorvobex.core.network.model.BulbColor
import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.PopLightColorListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceIncomingCallScreenFragment : BaseTabContentFragment(), SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.device_incoming_call_flash_brightness_value)
    lateinit var incomingCallBrightness: SeekBar

    @BindView(R.id.listOfAvailableColors)
    lateinit var listOfAvailableColors: RecyclerView

    @BindView(R.id.selectedColor)
    lateinit var selectedColor: ImageView

    /**
     * Parsed ARGB color for the circle and seek bar track; it starts at 0, which is fully
     * transparent, until a state sets it.
     */
    private var selectedColorValue: Int = 0

    lateinit var adapter: PopLightColorListAdapter

    lateinit var viewModel: PopLightDeviceIncomingCallScreenViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set when the view model
        // is created two lines later.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this,
                viewModelFactory).get(PopLightDeviceIncomingCallScreenViewModel::class.java)
        // The parent fragment must implement RouterProvider: a parent of another type throws
        // ClassCastException, and no parent throws a NullPointerException.
        viewModel.init((parentFragment as RouterProvider?)!!.router)
        viewModel.actions.nonNullObserve(this) {
            when(it){
                is PopLightDeviceIncomingCallScreenViewModel.ShowProgress -> showProgress()
                is PopLightDeviceIncomingCallScreenViewModel.HideProgress -> hideProgress()
            }
        }
        // Each state emission redraws brightness, color and list together.
        viewModel.state.nonNullObserve(this) {
            showIncomingCallBrightness(it.brightness)
            showIncomingCallColor(it.incomingCallColor)
            showIncomingCallColorList(it.colorList, it.incomingCallColor)
        }
    }

    @OnClick(R.id.backButton)
    fun onUp() {
        onBackPressed()
    }

    @Inject lateinit var viewModelFactory: PhoenixViewModelFactory
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pop_light_device_incoming_call_settings, container, false)
        // Binding must come before initView, which uses the bound seek bar and recycler view.
        ButterKnife.bind(this, view)
        initView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are set by getNewInstance; creating the fragment any other way makes this
        // line throw.
        val bulbUserConfig = arguments!!.getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        viewModel.setDeviceInfo(bulbUserConfig)
    }

    private fun initView() {
        incomingCallBrightness.setOnSeekBarChangeListener(this)

        adapter = PopLightColorListAdapter()

        // A stored color without '#' gets one, so "FF0000" becomes "#FF0000"; an empty string
        // stays empty, and a null color throws at the !! check.
        var colorString = (arguments!!.getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig).color
        if (colorString!!.isNotEmpty() && !colorString.contains("#")) {
            colorString = "#$colorString"
        }


        adapter.selectedColor = colorString

        adapter.setListener { item ->
            viewModel.newIncomingColorSelected(item)
        }

        listOfAvailableColors.adapter = adapter

        // The divider drawable draws nothing; its width, taken from a dimension, only spaces the
        // color slots apart.
        val itemDecoration = DividerItemDecoration(context, RecyclerView.HORIZONTAL)
        val itemDecorationDrawable = GradientDrawable()
        itemDecorationDrawable.setSize(requireContext().resources.getDimensionPixelSize(
                R.dimen.pop_lights_incoming_call_color_slot_divider), 0)
        itemDecoration.setDrawable(itemDecorationDrawable)
        listOfAvailableColors.addItemDecoration(itemDecoration)
        // Unless a state has already arrived, this draws the track with the initial value 0.
        updateBrightnessColor(selectedColorValue)
    }

    /**
     * Replaces the seek bar track with a black-to-color gradient, so the bar reads as a brightness
     * ramp toward the chosen color.
     */
    private fun updateBrightnessColor(color: Int) {
        val backgroundGradientDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.BLACK,
                color))
        backgroundGradientDrawable.shape = GradientDrawable.RECTANGLE
        backgroundGradientDrawable.setSize(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(
                R.dimen.pop_lights_color_seekbar_height))
        backgroundGradientDrawable.cornerRadius = resources.getDimensionPixelSize(
                R.dimen.pop_lights_color_seekbar_corner_radius).toFloat()
        val seekbarDrawable = incomingCallBrightness.progressDrawable as LayerDrawable
        // mutate keeps this change from spreading to other seek bars that share the same drawable
        // state.
        seekbarDrawable.mutate()
        seekbarDrawable.setDrawableByLayerId(android.R.id.background, backgroundGradientDrawable)
        // Removing the progress layer leaves only the gradient, with no fill up to the thumb.
        seekbarDrawable.setDrawableByLayerId(android.R.id.progress, null)
        incomingCallBrightness.progressDrawable = seekbarDrawable
        incomingCallBrightness.postInvalidate()
    }

    @OnClick(R.id.btnSave)
    fun onSaveClick() {
        viewModel.save()
    }


    @OnClick(R.id.btnTest)
    fun onTestClick() {
        viewModel.testFlashLight()
    }

    override fun onResume() {
        super.onResume()

        // The toolbar is hidden only when the device is not a tablet.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }

    }


    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returns true to mark the back press as handled, so navigation is left to the view model.
        return true
    }

    fun showIncomingCallColor(color: String) {
        // The default color stays in place when the value is empty or cannot be parsed.
        selectedColorValue = this.resources.getColor(R.color.default_color_pop_light_device)

        if (!TextUtils.isEmpty(color)) {
            try {
                // "00FF00" becomes "#00FF00" and parses to 0xFF00FF00; parseColor throws on bad
                // input, which is caught so the default remains.
                selectedColorValue = Color.parseColor(if (color.contains("#")) color else "#$color")
            } catch (e: Exception) {
                // ignore invalid colors
            }
        }

        val drawable = selectedColor.background as LayerDrawable
        drawable.mutate()
        val circleGradient = drawable.findDrawableByLayerId(R.id.popLightSelectedColor)
        circleGradient.mutate()
        // SRC_ATOP tints only the pixels of the circle layer, so its shape is kept.
        circleGradient.setColorFilter(selectedColorValue, PorterDuff.Mode.SRC_ATOP)
        updateBrightnessColor(selectedColorValue)
    }

    fun showIncomingCallBrightness(brightness: Int) {
        Logger.i("PopLightDevice", "showIncomingCallBrightness: brightness: $brightness")
        // A brightness of 0 is shown as 1, in line with onProgressChanged, which never reports 0.
        val progress = if (brightness == 0) 1 else brightness
        // The listener is detached while the progress is set from code, so this update cannot
        // trigger it.
        incomingCallBrightness.setOnSeekBarChangeListener(null)
        incomingCallBrightness.progress = progress
        incomingCallBrightness.setOnSeekBarChangeListener(this)
    }

    fun hideProgress() {
        // The activity is null once the fragment is detached; the cast assumes the host is a
        // MainScreenActivity.
        if (activity != null) {
            (activity as MainScreenActivity?)!!.hideProgress()
        }
    }

    fun showProgress() {
        if (activity != null) {
            (activity as MainScreenActivity?)!!.showProgress(R.string.progress_title)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            when (seekBar.id) {
                R.id.device_incoming_call_flash_brightness_value -> {
                    // Dragging to 0 sends 1, which keeps the minimum brightness at 1.
                    val actualProgress = if (progress == 0) 1 else progress
                    viewModel.updateIncomingCallBrightness(actualProgress)
                }
            }
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {

    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {

    }

    fun showIncomingCallColorList(colorList: List<BulbColor>, currentColor: String) {
        // The selection is set before the data, so the full rebind from notifyDataSetChanged
        // highlights the current color.
        adapter.selectedColor = currentColor
        adapter.setData(colorList)
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val EXTRA_KEY_DEVICE: String = "EXTRA_KEY_DEVICE"

        @JvmStatic
        fun getNewInstance(data: BulbUserConfig): Fragment {
            val myFragment = PopLightDeviceIncomingCallScreenFragment()

            val args = Bundle()
            args.putSerializable(EXTRA_KEY_DEVICE, data)
            myFragment.arguments = args

            return myFragment
        }
    }
}
