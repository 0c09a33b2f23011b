/*
 * Screen for adding or editing one contact: first and last name, a list of phone numbers with
 * favourite, type and block controls, a language spinner and an avatar photo. Every user edit goes
 * to AddEditContactViewModel, and the screen is redrawn only from what the view model emits on
 * four observed streams: action for one-off dialogs and progress, modeState for the title, state
 * for the whole form, and navigation for camera, gallery and exit. Calls must run in lifecycle
 * order: onCreate injects and obtains the view model, onCreateView binds the views and wires their
 * listeners, and onViewCreated reads the arguments, calls viewModel.init and then subscribes. The
 * companion factories build the argument bundles that onViewCreated reads.
 */
package us.dorvobex.purplevrs.ui.editcontact

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.OnTextChanged

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation
import com.theartofdev.edmodo.cropper.CropImage

import dagger.android.support.AndroidSupportInjection

import di.PhoenixViewModelFactory

import java.io.File

import javax.inject.Inject

import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.ContactItem
import us.dorvobex.purplevrs.model.Number
import us.dorvobex.purplevrs.model.Number.Type
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.MainDestination
import us.dorvobex.purplevrs.navigation.PickPhotoDestination
import us.dorvobex.purplevrs.navigation.TakePhotoDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.adapter.EditContactNumbersListAdapter
import us.dorvobex.purplevrs.ui.common.BaseTabContentFragment
import us.dorvobex.purplevrs.ui.common.RouterProvider
import us.dorvobex.purplevrs.utils.nonNullObserve
import us.dorvobex.purplevrs.utils.ViewUtils

class AddEditContactFragment : BaseTabContentFragment() {

    /**
     * Registered while the fragment is being constructed, because the Activity Result API requires
     * registration before the fragment is created; viewModel is only touched once a result
     * arrives. The callback gets true only when the camera wrote a photo to the URI passed to
     * launch. It then opens the cropper on that same file and writes the crop back over it,
     * allowing rotation but not flipping. A false result, such as a cancelled capture, does
     * nothing.
     */
    val takePicture: ActivityResultLauncher<Uri> = registerForActivityResult(ActivityResultContracts.TakePicture()) { b ->
        if (b) viewModel.getCurrentPhotoFileUri(requireContext()).let { uri ->
            CropImage.activity(uri)
                .setAllowCounterRotation(true)
                .setAllowRotation(true)
                .setAllowFlipping(false)
                .setOutputUri(uri)
                .setCropMenuCropButtonTitle(getString(R.string.done))
                .start(requireContext(), this)
        }
    }
    /**
     * Set in onCreate, so using it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AddEditContactViewModel
    /**
     * Filled by AndroidSupportInjection.inject in onCreate, which runs before the view model
     * lookup that needs it.
     */
    @Inject
    lateinit var viewModelFactory: PhoenixViewModelFactory

    @BindView(R.id.edit_contact_title_tv)
    lateinit var mTitleTv: TextView
    @BindView(R.id.edit_contact_first_name_et)
    lateinit var mFirstNameEt: EditText
    @BindView(R.id.edit_contact_last_name_et)
    lateinit var mLastNameEt: EditText
    @JvmField
    @BindView(R.id.numbers_list_rv)
    var mNumbersListRv: RecyclerView? = null
    /**
     * Created in initViews, fully replaced by showContactNumbersList on each state emission, and
     * patched row by row by addNumber and updateNumberItem.
     */
    lateinit var mAdapter: EditContactNumbersListAdapter
    @BindView(R.id.edit_contact_add_photo_tv)
    lateinit var mAddPhotoTv: TextView
    @BindView(R.id.edit_contact_edit_photo_tv)
    lateinit var mEditPhotoTv: TextView
    @BindView(R.id.edit_contact_delete_tv)
    lateinit var mDeleteContactBn: Button
    @BindView(R.id.avatar_iv)
    lateinit var mAvatarIv: ImageView
    @BindView(R.id.edit_contact_language)
    protected lateinit var mLanguageSp: AppCompatSpinner
    @BindView(R.id.edit_contact_nested_scroll)
    protected lateinit var mNestedScrollView: View

    /**
     * Removes every item already in the menu before the base class runs, so only what the base
     * class adds is shown on this screen.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    @OnClick(R.id.avatar_iv, R.id.edit_contact_edit_photo_tv)
    fun onAvatarClick() {
        // The choice dialog appears only when the view model later emits ShowAvatarOptions on its
        // action stream.
        viewModel.avatarOptions()
    }

    /**
     * Results other than RESULT_OK, such as a cancelled chooser or crop, are ignored; code 8934
     * matches the chooser started for PickPhotoDestination below.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // picture chosen from the gallery
                8934 -> {
                    // Throws IllegalArgumentException if a gallery result arrives without an
                    // intent; after this line data is smart-cast to non-null, and the next check
                    // skips results that carry no URI.
                    requireNotNull(data)
                    if (data.data != null) {
                        val mCapturedImageURI: Uri = data.data!!
                        viewModel.processChosenPhoto(mCapturedImageURI, requireContext())
                    }
                }
                // cropping finished
                203 -> viewModel.processCapturedPhoto()
                // new photo taken, crop it
                8932 -> viewModel.getCurrentPhotoFileUri(requireContext())
                    .let { uri ->
                        CropImage.activity(uri)
                            .setAllowCounterRotation(true)
                            .setAllowRotation(true)
                            .setAllowFlipping(false)
                            .setOutputUri(uri)
                            .setCropMenuCropButtonTitle(getString(R.string.done))
                            .start(requireContext(), this)
                    }
            }
        }
    }

    /**
     * Injection must come before super.onCreate and the provider lookup so that viewModelFactory
     * is set; scoping the provider to this fragment keeps one view model across configuration
     * changes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidSupportInjection.inject(this)
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(AddEditContactViewModel::class.java)
    }

    /**
     * The view is inflated without attaching it, because the fragment manager attaches it;
     * ButterKnife binding must come before initViews, since initViews uses the bound fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_add_edit_contact, container, false)
        ButterKnife.bind(this, v)
        initViews()
        return v
    }

    private fun initViews() {
        // Returns true for every editor action, so the keyboard action on the last-name field is
        // consumed and nothing else happens.
        mLastNameEt.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            true
        }

        mNumbersListRv?.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val dividerItemDecoration = DividerItemDecoration(context, RecyclerView.VERTICAL)
        dividerItemDecoration.setDrawable(requireContext().resources
            .getDrawable(R.drawable.contacts_list_item_divider))
        mNumbersListRv?.addItemDecoration(dividerItemDecoration)
        // Each row asks the view model whether its number is blocked through this function.
        mAdapter = EditContactNumbersListAdapter().apply {
            this.isNumberBlockedFunction = EditContactNumbersListAdapter.IsNumberBlockedFunction { viewModel.isNumberBlocked(it) }
        }
        mNumbersListRv?.adapter = mAdapter
        // Every row event is passed on to the view model with the row position; the adapter data
        // here changes only when the view model emits new state or an UpdateNumberItem action.
        mAdapter.setCallback(object : EditContactNumbersListAdapter.Callback {
            override fun onRemoveNumber(item: Number, position: Int) {
                viewModel.removeNumber(position)
            }

            override fun onAddNumber() {
                viewModel.addNumber()
            }

            override fun onChangeFavorite(isFavorite: Boolean, position: Int) {
                viewModel.changeFavorite(isFavorite, position)
            }

            override fun onChangeNumber(number: String, position: Int) {
                viewModel.changeNumber(number, position)
            }

            override fun onChangeNumberTypeAction(position: Int) {
                viewModel.onChangeNumberType(position)
            }

            override fun onChangeBlockStatusNumber(number: String, position: Int) {
                viewModel.changeBlockStatusNumber(number, position)
            }
        })
        // A spinner also reports selections made in code, so setting its adapter or calling
        // showLanguage can call changeLanguage again with the same position.
        mLanguageSp.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                viewModel.changeLanguage(position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    fun showTitle(@StringRes resId: Int) {
        mTitleTv.setText(resId)
    }

    /**
     * Replaces all rows and redraws the whole list, which happens on every state emission.
     */
    fun showContactNumbersList(list: MutableList<Number>) {
        mAdapter.setData(list)
        mAdapter.notifyDataSetChanged()
    }

    fun addNumber(number: Number) {
        mAdapter.addItem(number)
    }

    /**
     * setText triggers the TEXT_CHANGED binding below, so each state emission also sends the name
     * back through changeFirstName; the same applies to showLastName.
     */
    fun showFirstName(name: String) {
        mFirstNameEt.setText(name)
    }

    fun showLastName(name: String) {
        mLastNameEt.setText(name)
    }

    /**
     * contactId is -1 when the bundle has no id key, which is the case for the add factories. When
     * a number argument is present, it wins over any parcelable contact. For example,
     * getAddContactNewInstance("123") gives contactId -1 and a draft ContactItem holding one
     * Main-type number "123". getEditContactNewInstance(42, "123") gives contactId 42 with that
     * same one-number draft. Without a number, the parcelable contact is used, and it may be null.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            val contactId = requireArguments().getLong(EXTRA_KEY_CONTACT_ITEM_ID, -1)
            val number = requireArguments().getString(EXTRA_KEY_CONTACT_NUMBER)
            var data: ContactItem? = null

            if (number != null) {
                val numbers = ArrayList<Number>().apply {
                    this.add(Number().apply {
                        this.typeID = Type.Main.typeId
                        this.number = number
                        this.typeDescription = Type.Main.typeDescription
                    })
                }
                data = ContactItem().apply {
                    this.numbers = (numbers)
                }
            } else {
                data = requireArguments().getParcelable(EXTRA_KEY_CONTACT)
            }
            // A router is passed only when the parent fragment implements RouterProvider;
            // otherwise init receives null.
            val router = if (parentFragment is RouterProvider) {
                (parentFragment as RouterProvider).getRouter()

            } else {
                null
            }
            // Runs on every view creation, including when the fragment's view is rebuilt from the
            // back stack; it is skipped entirely when there are no arguments.
            viewModel.init(router, contactId, data)
        }
        // All four observers are bound to viewLifecycleOwner, so they are removed when the view is
        // destroyed and added once again when it is recreated.
        nonNullObserve(viewModel.action, viewLifecycleOwner) { action ->
            when (action) {
                is AddEditContactViewModel.ShowProgress -> showProgress()
                is AddEditContactViewModel.UpdateNumberItem -> updateNumberItem(action.number, action.position)
                is AddEditContactViewModel.HideProgress -> hideProgress()
                is AddEditContactViewModel.ShowDiscardChangesAlert -> showDiscardChangesAlert()
                is AddEditContactViewModel.ShowUnblockNumberAlert -> showUnblockNumberAlert(action.number, action.position)
                is AddEditContactViewModel.RequestPermissions -> requestPermissions(
                    action.permissions,
                    action.request
                )
                is AddEditContactViewModel.ShowBlockNumberAlert -> showBlockNumberAlert(action.number, action.position)
                is AddEditContactViewModel.ShowAvatarOptions -> showAvatarOptions(action.options)
                is AddEditContactViewModel.ShowNumberTypesList -> showNumberTypesList(action.options, action.position)
                is AddEditContactViewModel.ProcessContactError -> {
                    // The action carries a string resource id, which is resolved here to text for
                    // the dialog.
                    showError(resources.getString(action.msg))
                }
                is AddEditContactViewModel.ResetAvatar -> resetPhoto()
                is AddEditContactViewModel.DisplayAvatarFromFile -> displayAvatar(action.image)
                is AddEditContactViewModel.DisplayAvatarFromBitmap -> displayAvatar(action.image)
                is AddEditContactViewModel.RequestFocusOnItem -> requestFocusOnItem(action.position)
            }
        }
        // Only AddContact hides the delete button; in EditContact the button keeps its layout
        // visibility.
        nonNullObserve(viewModel.modeState, viewLifecycleOwner) { mode ->
            when (mode) {
                AddEditContactViewModel.Mode.AddContact -> {
                    showTitle(R.string.add_contact_title)
                    hideDeleteButton()
                }
                AddEditContactViewModel.Mode.EditContact -> showTitle(R.string.edit_contact_title)
            }
        }
        // The language adapter is replaced before showLanguage selects a position, so the index
        // refers to the new list.
        nonNullObserve(viewModel.state, viewLifecycleOwner) { state ->
            Logger.i("AddEditContact", "state: : $state")
            setAvailableLanguage(state.availableLanguages)
            setAddAvatarVisible(state.isAddAvatarVisible)
            setEditAvatarVisible(state.isEditAvatarVisible)
            showFirstName(state.firstName)
            showLastName(state.lastName)
            showContactNumbersList(state.numbers)
            showLanguage(state.language)
        }
        nonNullObserve(viewModel.navigation, viewLifecycleOwner) { destination ->
            when (destination) {
                is TakePhotoDestination -> {
                    // The camera writes to destination.uri; the outcome comes back through the
                    // takePicture callback.
                    takePicture.launch(destination.uri)
                }
                is PickPhotoDestination -> {
                    // The GET_CONTENT intent is the chooser's main target, and ACTION_PICK on
                    // external images is added as an extra option through the standard
                    // initial-intents extra; both are limited to images.
                    val galleryIntent =
                        Intent(Intent.ACTION_GET_CONTENT).apply { type = "image/*" }
                    val photoIntent =
                        Intent(
                            Intent.ACTION_PICK,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                        ).apply { type = "image/*" }
                    val intentChooser =
                        Intent.createChooser(
                            galleryIntent,
                            resources.getString(R.string.select_image)
                        )
                    intentChooser.putExtra("android.intent.extra.INITIAL_INTENTS", arrayOf(photoIntent))
                    // The picked image comes back to onActivityResult with this same request code,
                    // 8934.
                    startActivityForResult(intentChooser, 8934)

                }
                is ExitDestination -> findNavController().popBackStack()
                is MainDestination -> findNavController().popBackStack(R.id.main_screen, false)
            }
        }

        // While the view exists, this callback handles every system back press and sends it to the
        // view model; the screen leaves only through the ExitDestination or MainDestination
        // emissions.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            onBackPressed()
        }
    }

    /**
     * The up button takes the same route as system back.
     */
    @OnClick(R.id.up_btn)
    fun onUpButtonClick() {
        viewModel.onBackPressed()
    }

    @OnClick(R.id.edit_contact_menu_save_tv)
    fun onSaveClick() {
        viewModel.save()
    }

    /**
     * The contact is deleted only after the user confirms in showRemoveAlert.
     */
    @OnClick(R.id.edit_contact_delete_tv)
    fun onDeleteClick() {
        showRemoveAlert()
    }

    /**
     * TEXT_CHANGED fires on each keystroke and on every setText from showFirstName.
     */
    @OnTextChanged(value = [R.id.edit_contact_first_name_et], callback = OnTextChanged.Callback.TEXT_CHANGED)
    fun onFirstNameChanged(text: CharSequence) {
        viewModel.changeFirstName(text.toString())
    }

    @OnTextChanged(value = [R.id.edit_contact_last_name_et], callback = OnTextChanged.Callback.TEXT_CHANGED)
    fun onLastNameChanged(text: CharSequence) {
        viewModel.changeLastName(text.toString())
    }

    /**
     * Always reports the press as handled, so the view model decides what happens next.
     */
    override fun onBackPressed(): Boolean {
        viewModel.onBackPressed()
        return true
    }

    /**
     * Changes only the row at position instead of redrawing the whole list.
     */
    fun updateNumberItem(number: Number, position: Int) {
        mAdapter.updateItem(number, position)
    }

    /**
     * The view model receives the chosen label text, not its index, together with the row
     * position.
     */
    fun showNumberTypesList(numberTypes: MutableList<String>, position: Int) {
        MaterialDialog.Builder(requireContext())
            .items(numberTypes)
            .itemsCallback { dialog: MaterialDialog, v: View?, which: Int, text: CharSequence ->
                dialog.dismiss()
                viewModel.updateNumberType(position, text.toString())
            }
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Yes saves and No exits without saving; dismissing by back or by an outside tap does neither,
     * so the user stays on the form.
     */
    fun showDiscardChangesAlert() {
        MaterialDialog.Builder(requireContext())
            .content(R.string.discard_changes_alert)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(R.string.no)
            .onPositive { dialog: MaterialDialog, which: DialogAction? -> viewModel.save() }
            .onNegative { dialog: MaterialDialog, which: DialogAction? -> viewModel.exit() }
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Results of permission requests started by the RequestPermissions action are forwarded with a
     * context, so the view model can continue its flow.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        viewModel.onRequestPermissionsResult(requireContext(), requestCode, permissions, grantResults)
    }

    fun hideDeleteButton() {
        mDeleteContactBn.visibility = View.GONE
    }

    /**
     * Shows the placeholder drawable in place of any current avatar.
     */
    fun resetPhoto() {
        mAvatarIv.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.ic_add_avatar_placeholder
            )
        )
    }

    /**
     * Loads the file with Picasso and crops it to a circle. For a 400x300 source, size is 300, and
     * the square starts at x=(400-300)/2=50, y=0 and is 300x300. The circle then has radius 150
     * and centre (150,150) on a 300x300 bitmap. The key "circle" separates this transformed result
     * in Picasso's cache. On success the add-photo label is hidden; on error the current image
     * stays.
     */
    fun displayAvatar(result: File) {
        Picasso.with(context).load(result)
            .transform(object : Transformation {
                // crops the picture to a circle
                override fun transform(source: Bitmap): Bitmap {
                    val size = minOf(source.width, source.height)
                    val squared = Bitmap.createBitmap(
                        source,
                        (source.width - size) / 2,
                        (source.height - size) / 2,
                        size,
                        size
                    )
                    // createBitmap can return the source itself when the crop covers it unchanged,
                    // so the source is recycled only when a new bitmap was made; Picasso's
                    // Transformation contract expects the input to be recycled when a different
                    // bitmap is returned.
                    if (squared != source) {
                        source.recycle()
                    }
                    // A bitmap's config can be null, so ARGB_8888 is the fallback; a new bitmap
                    // starts transparent, which leaves the corners outside the circle clear.
                    val circle = Bitmap.createBitmap(size, size, squared.config ?: Bitmap.Config.ARGB_8888)
                    val paint = Paint().apply {
                        // The shader bitmap has the same size as the target, so it maps one to
                        // one, and CLAMP only affects the edge pixels.
                        shader = BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                        isAntiAlias = true
                    }
                    val radius = size / 2f
                    Canvas(circle).drawCircle(radius, radius, radius, paint)
                    // The circle bitmap holds its own copy of the drawn pixels, so the square is
                    // no longer needed once drawing is done.
                    squared.recycle()
                    return circle
                }

                override fun key(): String = "circle"
            })
            .into(mAvatarIv, object : Callback {
                override fun onSuccess() {
                    mAddPhotoTv.visibility = View.GONE
                }

                override fun onError() {}
            })
    }

    /**
     * deleteContact runs only on the positive button; No, back and outside taps just close the
     * dialog.
     */
    fun showRemoveAlert() {
        MaterialDialog.Builder(requireContext())
            .title(R.string.remove_contact_alert_title)
            .content(R.string.remove_contact_alert_content)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(android.R.string.yes)
            .negativeText(android.R.string.no)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { dialog: MaterialDialog?, which: DialogAction? ->
                viewModel.deleteContact()
            }
            .show()
    }

    fun hideKeyboard() {
        ViewUtils.hideKeyboard(requireView().findFocus())
    }

    /**
     * On phones the shared toolbar is hidden each time the screen resumes; on tablets it is left
     * as is.
     */
    override fun onResume() {
        super.onResume()
        if (!resources.getBoolean(R.bool.isTablet)) {
            mainViewModel.hideToolbar()
        }
    }

    /**
     * The cast throws when the fragment is detached or hosted by another activity; hideProgress
     * has the same requirement.
     */
    fun showProgress() {
        (activity as MainScreenActivity).showProgress(R.string.progress_title)
    }

    fun hideProgress() {
        (activity as MainScreenActivity).hideProgress()
    }

    /**
     * Only the positive button calls changeBlock(true, position); the row stays unchanged
     * otherwise.
     */
    @SuppressLint("CheckResult")
    fun showBlockNumberAlert(number: String, position: Int) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.block_number_alert_title)
            .content(R.string.block_number_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.block_number_alert_positive)
            .negativeText((R.string.block_number_alert_negative))
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { dialog: MaterialDialog, which: DialogAction? ->
                viewModel.changeBlock(true, position)
            }
            .show()
    }

    /**
     * The mirror of showBlockNumberAlert: only the positive button calls changeBlock(false,
     * position).
     */
    @SuppressLint("CheckResult")
    fun showUnblockNumberAlert(number: String, position: Int) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.unblock_number_alert_title)
            .content(R.string.unblock_number_alert_msg)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.unblock_number_alert_positive)
            .negativeText((R.string.unblock_number_alert_negative))
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .onPositive { dialog: MaterialDialog, which: DialogAction? ->
                viewModel.changeBlock(false, position)
            }
            .show()
    }

    /**
     * autoDismiss is off, so the dialog stays open until the item callback dismisses it; the view
     * model receives the option label, not its index.
     */
    @SuppressLint("CheckResult")
    fun showAvatarOptions(options: List<String>) {
        MaterialDialog.Builder(requireContext())
            .titleColorAttr(R.attr.textColorPrimary)
            .itemsColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .title(R.string.choose_option)
            .items(options)
            .itemsCallback { dialog: MaterialDialog, v: View?, which: Int, text: CharSequence ->
                dialog.dismiss()
                viewModel.onPhotoOptionSelected(text.toString(), requireContext())
            }
            .autoDismiss(false)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * Shows the bitmap as given, with no circle transform and no change to the add-photo label.
     */
    fun displayAvatar(result: Bitmap) {
        mAvatarIv.setImageBitmap(result)
    }

    /**
     * Maps the flag from each state emission onto the add-photo label's visibility;
     * setEditAvatarVisible does the same for the edit label.
     */
    fun setAddAvatarVisible(state: Boolean) {
        mAddPhotoTv.visibility = if (state) View.VISIBLE else View.GONE
    }

    fun setEditAvatarVisible(state: Boolean) {
        mEditPhotoTv.visibility = if (state) View.VISIBLE else View.GONE
    }

    /**
     * Shows the resolved message in a dialog with a single OK button and no further action.
     */
    @SuppressLint("CheckResult")
    fun showError(error: String) {
        MaterialDialog.Builder(requireContext())
            .title(R.string.error_title)
            .content(error)
            .titleColorAttr(R.attr.textColorPrimary)
            .contentColorAttr(R.attr.textColorPrimary)
            .positiveText(R.string.ok)
            .autoDismiss(true)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .show()
    }

    /**
     * The row's view holder exists only after the list has laid out the scrolled position, so the
     * lookup is posted to run later; if the row is still not laid out, holder is null and no focus
     * is requested.
     */
    fun requestFocusOnItem(position: Int) {
        mNumbersListRv?.scrollToPosition(position)
        mNumbersListRv?.post {
            val holder = mNumbersListRv?.findViewHolderForAdapterPosition(position)
                    as EditContactNumbersListAdapter.ViewHolder?
            holder?.numberEt?.requestFocus()
        }
    }

    /**
     * position is an index into the list given to setAvailableLanguage.
     */
    fun showLanguage(position: Int) {
        mLanguageSp.setSelection(position)
    }

    /**
     * A new adapter is set on every state emission, which resets the selection, so showLanguage
     * must be called after it.
     */
    fun setAvailableLanguage(list: MutableList<String>) {
        mLanguageSp.adapter = ArrayAdapter(requireContext(), R.layout.view_item_spinner, list)
    }

    /**
     * Argument keys read in onViewCreated and the factories that fill them; the action value is
     * written under EXTRA_KEY_CONTACT_ACTION.
     */
    companion object {

        const val EXTRA_ACTION_EDIT = 1
        const val EXTRA_ACTION_ADD = 0
        const val EXTRA_KEY_CONTACT_ACTION = "EXTRA_KEY_CONTACT_ACTION"
        const val EXTRA_KEY_CONTACT_ITEM_ID = "EXTRA_KEY_CONTACT_ITEM_ID"
        const val EXTRA_KEY_CONTACT = "us.dorvobex.purplevrs.ui.editcontact.contact"
        const val EXTRA_KEY_CONTACT_NUMBER = "us.dorvobex.purplevrs.ui.editcontact.contact_number"

        /**
         * Opens an existing contact by id with no draft data, so onViewCreated looks up the
         * parcelable contact and gets null.
         */
        fun getEditContactNewInstance(contactItemId: Long): AddEditContactFragment {
            val addEditContactFragment = AddEditContactFragment()
            val bundle = Bundle()
            bundle.putLong(EXTRA_KEY_CONTACT_ITEM_ID, contactItemId)
            bundle.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_EDIT)
            addEditContactFragment.arguments = bundle
            return addEditContactFragment
        }

        /**
         * Each read of this property builds a new fragment with only the add action set, so
         * contactId becomes -1 and data is null.
         */
        val addContactNewInstance: AddEditContactFragment
            get() {
                val addEditContactFragment = AddEditContactFragment()
                val bundle = Bundle()
                bundle.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_ADD)
                addEditContactFragment.arguments = bundle
                return addEditContactFragment
            }

        /**
         * A null number is stored as null, so onViewCreated then falls back to the parcelable
         * lookup, which also yields null.
         */
        fun getAddContactNewInstance(number: String?): AddEditContactFragment {
            val addEditContactFragment = AddEditContactFragment()
            val bundle = Bundle()
            bundle.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_ADD)
            bundle.putString(
                EXTRA_KEY_CONTACT_NUMBER,
                number
            )
            addEditContactFragment.arguments = bundle
            return addEditContactFragment
        }

        fun getEditContactNewInstance(contactItemId: Long?, number: String?): Fragment {
            val addEditContactFragment = AddEditContactFragment()
            val bundle = Bundle()
            // The !! throws NullPointerException when contactItemId is null.
            bundle.putLong(EXTRA_KEY_CONTACT_ITEM_ID, contactItemId!!)
            bundle.putInt(EXTRA_KEY_CONTACT_ACTION, EXTRA_ACTION_EDIT)
            bundle.putString(EXTRA_KEY_CONTACT_NUMBER, number)
            addEditContactFragment.arguments = bundle
            return addEditContactFragment
        }

        /**
         * No action or id is stored, so onViewCreated gets contactId -1 and this data, which may
         * be null.
         */
        fun getAddContactNewInstance(data: ContactItem?): Fragment {
            val fragment = AddEditContactFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_KEY_CONTACT, data)
            fragment.arguments = bundle
            return fragment
        }

    }
}
