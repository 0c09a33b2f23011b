/*
 * Lets the user pick a color for one slot, whose index arrives in the fragment arguments, and a
 * brightness with a slider whose track shows a black-to-color gradient. The view model is created
 * in onCreate and given the parent's router before onViewCreated asks it to load the slot, so that
 * order must hold. The view model's actions are observed and turned into progress display or the
 * return path. Save sends the picker's hex code to the view model, and on success the color is
 * handed to the normal-settings fragment before the screen closes.
 */
package us.dorvobex.purplevrs.ui.poplightdevicecolorpicker

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import javax.inject.Inject

import ru.terrakok.cicerone.Router

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen.PopLightDeviceNormalScreenFragment
import us.dorvobex.purplevrs.ui.widget.colorpickerview.ColorPickerView
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceColorPickerScreenFragment : BaseTabContentFragment(), SeekBar.OnSeekBarChangeListener {
    lateinit var viewModel: PopLightDeviceColorPickerViewModel

    @BindView(R.id.colorPickerView)
    lateinit var colorPicker: ColorPickerView
    @BindView(R.id.brightnessSlideBar)
    lateinit var brightness: SeekBar

    @OnClick(R.id.ivUp)
    fun onUp() {
        onBackPressed()
    }

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that viewModelFactory is set when the view model
        // is requested below.
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        // Scoping to this fragment keeps the same view model across configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PopLightDeviceColorPickerViewModel::class.java)
        // The parent fragment must implement RouterProvider and supply a Cicerone Router, or these
        // casts throw.
        viewModel.init((parentFragment as RouterProvider).router as Router)
        viewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is PopLightDeviceColorPickerViewModel.HideProgress -> hideProgress()
                is PopLightDeviceColorPickerViewModel.ShowProgress -> showProgress()
                is PopLightDeviceColorPickerViewModel.ShowColor -> showColor(action.color)
                is PopLightDeviceColorPickerViewModel.ReturnColorAndExit -> returnColorAndExit(action.color)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pop_light_device_color_picker_settings, container, false)
        ButterKnife.bind(this,view)
        // initView touches the bound views, so it must follow ButterKnife.bind.
        initView()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Falls back to -1 when no index was stored; getNewInstance always stores one.
        val idx = arguments!!.getInt(EXTRA_KEY_SLOT_INDEX, -1)
        viewModel.setData(idx)
    }

    private fun initView() {
        brightness.setOnSeekBarChangeListener(this)
        // Paints the track once at start with the picker's current pure color.
        updateBrightnessColor(colorPicker.pureColor)

        colorPicker.setColorListener { color, fromUser ->
            if (fromUser) {
                Logger.i("PopLight", "colorPicker.setColorListener color: $color")
                updateBrightnessColor(colorPicker.pureColor)
            }
        }
    }

    /**
     * Swaps the seek bar's background layer for a left-to-right gradient from black to the given
     * color and removes the progress layer, so the full track shows the gradient whatever the
     * progress. It requires progressDrawable to be a LayerDrawable.
     */
    private fun updateBrightnessColor(color: Int) {
        val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                intArrayOf(Color.BLACK, color)
        )
        drawable.shape = GradientDrawable.RECTANGLE
        // A width of -1 gives no intrinsic width, so the drawable takes the width of the bounds it
        // is given.
        drawable.setSize(-1, resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_height))
        drawable.cornerRadius = resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_corner_radius).toFloat()
        val shape = brightness.progressDrawable
        val ld = shape as LayerDrawable
        // mutate keeps the layer change from reaching other views that share the same drawable
        // state.
        ld.mutate()
        ld.setDrawableByLayerId(android.R.id.background, drawable)
        ld.setDrawableByLayerId(android.R.id.progress, null)
        brightness.progressDrawable = ld
        brightness.postInvalidate()
    }

    @OnClick(R.id.tvCancel)
    fun onCancelClick() {
        viewModel.onBackPressed()
    }

    @OnClick(R.id.tvSave)
    fun onSaveClick() {
        viewModel.save(colorPicker.colorEnvelope.hexCode)
    }

    override fun onResume() {
        super.onResume()
        // Phones hide the shared toolbar here, and tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) mainViewModel.hideToolbar()
        // Repaints on resume so the track matches the picker's color again.
        updateBrightnessColor(colorPicker.pureColor)
    }

    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        // Returning true marks the back press as handled, and the view model performs the
        // navigation.
        return true
    }

    fun hideProgress() {
        // The activity is null once the fragment is detached, and it must be a MainScreenActivity.
        if (activity != null) (activity as MainScreenActivity).hideProgress()
    }

    fun showProgress() {
        if (activity != null) (activity as MainScreenActivity).showProgress(R.string.progress_title)
    }

    fun showColor(color: String) {
    }

    fun returnColorAndExit(color: String) {
        val parentFm = parentFragment!!.childFragmentManager
        // The fragment is looked up by tag in the parent's child manager, and if it is absent the
        // color is not delivered but the screen still closes.
        val normalFragment = parentFm.findFragmentByTag("pop_light_device_normal_settings") as PopLightDeviceNormalScreenFragment?
        normalFragment?.viewModel?.newColorSelected(color)
        viewModel.onBackPressed()
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (fromUser) {
            val hsv = FloatArray(3)
            Color.colorToHSV(colorPicker.pureColor, hsv)
            // Keeps the hue and saturation of the pure color and sets the value from the slider,
            // so a progress of 50 gives a value of 0.5, a darker shade of the same color.
            hsv[2] = progress.toFloat() / 100
            val color : Int = Color.HSVToColor(hsv)
            colorPicker.fireColorListener(color, fromUser)
        }
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
    }

    companion object {
        const val EXTRA_KEY_SLOT_INDEX = "EXTRA_KEY_SLOT_INDEX"

        @JvmStatic
        fun getNewInstance(index: Int): Fragment = PopLightDeviceColorPickerScreenFragment().apply {
            arguments = Bundle().apply { putInt(EXTRA_KEY_SLOT_INDEX, index) }
        }
    }
}
