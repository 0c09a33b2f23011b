/*
 * Shows a light device's current color, its brightness and five saved color slots, and passes the
 * user's edits to PopLightDeviceNormalScreenViewModel. getNewInstance stores a BulbUserConfig in
 * the arguments, and both onCreate and onViewCreated read it back. onCreate builds the view model,
 * seeds it with that config and the parent's router, and subscribes to its actions and state. Each
 * state emission redraws the brightness bar, the selected color, the edit label and the slots.
 * Slider moves, slot taps and the save, reset and edit buttons go back to the view model, so this
 * fragment keeps only the parsed color for drawing.
 */
package us.dorvobex.purplevrs.ui.poplightdevicenormalsettingsscreen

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
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.afollestad.materialdialogs.MaterialDialog

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import java.util.Locale

import javax.inject.Inject

import us.dorvobex.core.network.model.BulbUserConfig
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve

class PopLightDeviceNormalScreenFragment : BaseTabContentFragment(), SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.selectedColor)
    lateinit var selectedColor: ImageView

    @BindView(R.id.brightnessSlideBar)
    lateinit var brightness: SeekBar

    @BindView(R.id.color_slot_1)
    lateinit var colorSlot1: ImageView
    @BindView(R.id.color_slot_2)
    lateinit var colorSlot2: ImageView
    @BindView(R.id.color_slot_3)
    lateinit var colorSlot3: ImageView
    @BindView(R.id.color_slot_4)
    lateinit var colorSlot4: ImageView
    @BindView(R.id.color_slot_5)
    lateinit var colorSlot5: ImageView

    @BindView(R.id.pop_lights_normal_settings_edit_mode)
    lateinit var editMode: TextView

    /**
     * Parsed ARGB of the current color, used as the bright end of the brightness gradient. It
     * starts at 0 (fully transparent), so initView draws black-to-transparent until the first
     * showColor call.
     */
    private var selectedColorValue = 0

    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    lateinit var viewModel: PopLightDeviceNormalScreenViewModel

    companion object {
        /**
         * Every later read of the arguments uses !! and a cast, so this is the only supported way
         * to create the fragment.
         */
        @JvmStatic
        fun getNewInstance(data: BulbUserConfig): Fragment {
            val fragment = PopLightDeviceNormalScreenFragment()
            val args = Bundle()
            args.putSerializable(EXTRA_KEY_DEVICE, data)
            fragment.arguments = args

            return fragment
        }

        const val EXTRA_KEY_DEVICE = "EXTRA_KEY_DEVICE"
    }

    @OnClick(R.id.back)
    fun onUp() {
        onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProviders.of(this, viewModelFactory).get(PopLightDeviceNormalScreenViewModel::class.java)
        val data: BulbUserConfig = arguments!!.getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        viewModel.setInitColor(data)

        // Throws if the fragment has no parent or the parent does not implement RouterProvider.
        val router = (parentFragment as RouterProvider).router
        viewModel.init(router)

        viewModel.actions.nonNullObserve(this) { action ->
            when (action) {
                is PopLightDeviceNormalScreenViewModel.ShowProgress -> showProgress()
                is PopLightDeviceNormalScreenViewModel.HideProgress -> hideProgress()
            }
        }

        // Every emission repaints all views. showColor also rebuilds the brightness gradient, so
        // the bar follows color changes.
        viewModel.state.nonNullObserve(this) { state ->
            showBrightness(state.staticBrightness)
            showColor(state.staticColor)
            showEditMode(state.isEditMode)
            showColorSlots(state.slotColors, state.staticColor, state.isEditMode)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_pop_light_device_normal_settings, container, false)
        ButterKnife.bind(this, view)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initView()

        // The same config is read again here, now that the bound views exist.
        val data: BulbUserConfig = arguments!!.getSerializable(EXTRA_KEY_DEVICE) as BulbUserConfig
        viewModel.setDeviceInfo(data)
    }

    private fun initView() {
        brightness.setOnSeekBarChangeListener(this)
        updateBrightnessColor(selectedColorValue)
    }

    /**
     * Replaces the seek bar's background layer with a black-to-color gradient and removes the
     * progress layer, so the track shows only the gradient. The bar's progressDrawable must be a
     * LayerDrawable. mutate() keeps the edit off any drawable state shared with other views.
     */
    private fun updateBrightnessColor(color: Int) {
        val gradient = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.BLACK, color))
        gradient.shape = GradientDrawable.RECTANGLE
        gradient.setSize(
            ViewGroup.LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_height)
        )
        gradient.cornerRadius =
            resources.getDimensionPixelSize(R.dimen.pop_lights_color_seekbar_corner_radius).toFloat()

        val progressDrawable: LayerDrawable = brightness.progressDrawable as LayerDrawable
        progressDrawable.mutate()
        progressDrawable.setDrawableByLayerId(android.R.id.background, gradient)
        progressDrawable.setDrawableByLayerId(android.R.id.progress, null)

        brightness.progressDrawable = progressDrawable
        brightness.postInvalidate()
    }

    @OnClick(R.id.btn_safe)
    fun onSaveClick() {
        viewModel.save()
    }

    @OnClick(R.id.btn_reset)
    fun onResetClick() {
        // Asks for confirmation first; only the positive button calls reset, and autoDismiss
        // closes the dialog on either answer.
        MaterialDialog.Builder(requireContext())
            .run {
                content(getString(R.string.pop_light_reset_slot_alert))
                titleColorAttr(R.attr.textColorPrimary)
                contentColorAttr(R.attr.textColorPrimary)
                positiveText(android.R.string.yes)
                negativeText(android.R.string.no)
                autoDismiss(true)
                cancelable(true)
                canceledOnTouchOutside(true)

                onPositive { _, _ -> viewModel.reset() }
            }
            .show()
    }

    @OnClick(R.id.pop_lights_normal_settings_edit_mode)
    fun onEditClick() {
        viewModel.onEditClicked()
    }

    @OnClick(R.id.color_slot_1, R.id.color_slot_2, R.id.color_slot_3, R.id.color_slot_4, R.id.color_slot_5)
    fun onSlotClicked(view: View) {
        // Maps slot views to indexes 0 to 4, in the same order that showColorSlots assigns the
        // slot colors.
        when (view.id) {
            R.id.color_slot_1 -> viewModel.onSlotClicked(0)
            R.id.color_slot_2 -> viewModel.onSlotClicked(1)
            R.id.color_slot_3 -> viewModel.onSlotClicked(2)
            R.id.color_slot_4 -> viewModel.onSlotClicked(3)
            R.id.color_slot_5 -> viewModel.onSlotClicked(4)
        }
    }

    override fun onResume() {
        super.onResume()

        // On phones the toolbar is hidden again on every resume; tablets keep it.
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    fun showEditMode(editMode: Boolean) {
        this.editMode.setText(if (editMode) R.string.done else R.string.menu_item_edit)
    }

    fun showColorSlots(slotColors: List<String>, curStateColor: String, editMode: Boolean) {
        this.editMode.setText(if (editMode) R.string.done else R.string.menu_item_edit)

        // Slots are painted only when the list has five or more entries. With fewer, the views
        // keep their previous look, and entries beyond the fifth are ignored.
        if (slotColors.size > 4) {
            setSlotColor(colorSlot1, slotColors[0], curStateColor, editMode)
            setSlotColor(colorSlot2, slotColors[1], curStateColor, editMode)
            setSlotColor(colorSlot3, slotColors[2], curStateColor, editMode)
            setSlotColor(colorSlot4, slotColors[3], curStateColor, editMode)
            setSlotColor(colorSlot5, slotColors[4], curStateColor, editMode)
        }
    }

    private fun setSlotColor(
        imageView: ImageView,
        slotColor: String,
        currentDeviceColor: String,
        isEditMode: Boolean
    ) {
        // Only the device color gets a "#" prefix; for example, "FF0000" becomes "#FF0000", and an
        // empty string stays empty. slotColor is used as given, so a slot stored as "ff0000"
        // neither parses nor matches.
        var currentDeviceColor = currentDeviceColor
        if (currentDeviceColor.isNotEmpty() && !currentDeviceColor.contains("#")) {
            currentDeviceColor = "#$currentDeviceColor"
        }

        // Resource 0 clears the image, so the edit icon shows only in edit mode.
        imageView.setImageResource(if (isEditMode) R.drawable.ic_color_slot_edit_mode else 0)

        val layerDrawableBackground = imageView.background as LayerDrawable
        layerDrawableBackground.mutate()
        val colorGredient =
            layerDrawableBackground.findDrawableByLayerId(R.id.popLightColorSlotColor)
        colorGredient.mutate()

        // A slot color that Color.parseColor rejects falls back to white.
        var colorInt = Color.WHITE
        try {
            colorInt = Color.parseColor(slotColor)
        } catch (ex: Exception) {}

        colorGredient.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP)

        val colorBorder = layerDrawableBackground.findDrawableByLayerId(R.id.popLightColorSlotBorder) as GradientDrawable
        colorBorder.mutate()

        // The match ignores case: slot "#ff0000" matches device "FF0000" after the prefix. The
        // matching slot gets the thicker black border and isSelected; the others get the normal
        // border width and color.
        if (slotColor.equals(currentDeviceColor, true)) {
            colorBorder.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border_selected),
                Color.BLACK
            )
            imageView.isSelected = true
        } else {
            imageView.isSelected = false
            colorBorder.setStroke(
                requireContext().resources.getDimensionPixelSize(R.dimen.pop_lights_color_slot_border),
                requireContext().resources.getColor(R.color.pop_light_device_border)
            )
        }
    }

    /**
     * Returns true so the back press counts as handled here; the view model decides where to
     * navigate.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    fun showColor(color: String) {
        // The default resource color is used when the color is empty or cannot be parsed.
        selectedColorValue = resources.getColor(R.color.default_color_pop_light_device)

        if (!TextUtils.isEmpty(color)) {
            try {
                // A missing "#" is added, so "00FF00" parses to 0xFF00FF00.
                selectedColorValue = Color.parseColor(if (color.contains("#")) color else "#$color")
            } catch (e: Exception) {
                //do nothing
            }
        }

        val drawable = selectedColor.background as LayerDrawable
        drawable.mutate()

        // Only the popLightSelectedColor layer is tinted; the other layers of the background stay
        // as they are.
        val colorGredient = drawable.findDrawableByLayerId(R.id.popLightSelectedColor)
        colorGredient.mutate()
        colorGredient.setColorFilter(selectedColorValue, PorterDuff.Mode.SRC_ATOP)

        updateBrightnessColor(selectedColorValue)
    }

    fun showBrightness(brightness: Int) {
        // A brightness of 0 is shown as 1, matching the floor in onProgressChanged.
        val value = if (brightness == 0) 1 else brightness
        // The listener is removed while the progress is set from code, so this update does not
        // call back into onProgressChanged.
        this.brightness.setOnSeekBarChangeListener(null)
        this.brightness.progress = value
        this.brightness.setOnSeekBarChangeListener(this)
    }

    fun hideProgress() {
        // activity is null once the fragment is detached. When it is present, it must be a
        // MainScreenActivity or the cast throws.
        if (activity != null) {
            (activity as MainScreenActivity).hideProgress()
        }
    }

    fun showProgress() {
        if (activity != null) {
            (activity as MainScreenActivity).showProgress(R.string.progress_title)
        }
    }

    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        when {
            // Only user drags on the brightness bar reach the view model; progress set from code
            // has fromUser false.
            fromUser && seekBar.id == R.id.brightnessSlideBar -> {
                // The view model never receives 0; a drag to the far left sends 1.
                val value = if (progress == 0) 1 else progress
                viewModel.updateBrightness(value)
            }
        }
    }

    /**
     * Drops the alpha channel and formats uppercase RGB; for example, 0x8012AB34 gives "#12AB34".
     */
    private fun colorHex(color: Int): String {
        val r = Color.red(color)
        val g = Color.green(color)
        val b = Color.blue(color)

        return java.lang.String.format(Locale.getDefault(), "#%02X%02X%02X", r, g, b)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        //do nothing
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        //do nothing
    }
}
