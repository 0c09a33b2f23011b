/*
 * Runs the add-account screen: it reads username, password and nickname from the form and hands
 * them, with avatar clicks, to AddAccountViewModel. The view model answers through three LiveData
 * streams: navigation, one-shot actions that open dialogs, toasts, progress or camera and gallery
 * intents, and state that redraws the avatar. Camera, gallery and crop results return through
 * onActivityResult and go back to the view model. Setup must run in order: injection in onAttach,
 * then view model creation in onCreate, then view binding in onCreateView, then observers in
 * onViewCreated.
 */
package us.dorvobex.purplevrs.ui.addaccount

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.MemoryPolicy
import com.squareup.picasso.Picasso
import com.theartofdev.edmodo.cropper.CropImage
import dagger.android.support.AndroidSupportInjection
import java.io.File
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.MainNavGraphDirections
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.Destination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ChoosePhoto
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.HideProgress
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowAlert
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowAvatarOptions
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowErrorAlert
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowMigrationNumberChooser
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowNoNumbersForMigrationAlert
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowProgress
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowSelfCertificate
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.ShowSystemMessage
import us.dorvobex.purplevrs.ui.addaccount.AddAccountViewModel.TakePhoto
import us.dorvobex.purplevrs.utils.CircleTransformation
import us.dorvobex.purplevrs.utils.nonNullObserve

class AddAccountFragment : Fragment() {

	/**
	 * Bound by ButterKnife in onCreateView, so this and the other bound views are usable only
	 * between onCreateView and onDestroyView.
	 */
	@BindView(R.id.avatar_iv)
	lateinit var mAvatar: ImageView

	@BindView(R.id.add_photo_tv)
	lateinit var mAddAvatarLabel: View

	@BindView(R.id.username_et)
	lateinit var mUsername: EditText

	@BindView(R.id.password_et)
	lateinit var mPassword: EditText

	@BindView(R.id.nickname_et)
	lateinit var mNickname: EditText

	@BindView(R.id.root_cl)
	lateinit var rootSnackbarView: View

	@BindView(R.id.toolbar)
	lateinit var mToolbar: Toolbar

	/**
	 * Filled by AndroidSupportInjection in onAttach; onCreate reads it, so injection has to come
	 * first.
	 */
	@Inject
	lateinit var viewModelFactory: ViewModelProvider.Factory

	/**
	 * Scoped to this fragment by ViewModelProvider(this, …), so it outlives configuration changes
	 * while the fragment's views do not.
	 */
	private lateinit var viewModel: AddAccountViewModel

	/**
	 * Kept so onDestroyView can release the bindings; it is null whenever no view exists.
	 */
	private var unbinder: Unbinder? = null

	override fun onAttach(context: Context) {
		// Injection happens before super.onAttach so that the factory is set before any later
		// lifecycle step can read it.
		AndroidSupportInjection.inject(this)
		super.onAttach(context)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewModel = ViewModelProvider(this, viewModelFactory).get(AddAccountViewModel::class.java)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.fragment_add_account, container, false)

		unbinder = ButterKnife.bind(this, view)

		return view
	}

	override fun onDestroyView() {
		// Unbinding drops the references to the destroyed view hierarchy, and nulling the field
		// keeps a later call from unbinding twice.
		unbinder?.unbind()
		unbinder = null
		super.onDestroyView()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		observeData()
		// The callback is tied to viewLifecycleOwner, so it is removed with the view; while
		// active, Back pops the navigation back stack.
		requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true, backPressedHandler(view))
	}

	private fun backPressedHandler(view: View): OnBackPressedCallback.() -> Unit = {
		view.findNavController().popBackStack()
	}

	/**
	 * Only a LaunchDestination navigates, using the global launch action; other Destination types
	 * are ignored.
	 */
	private fun navigationObserver(view: View): (Destination) -> Unit = { destination ->
		if (destination is LaunchDestination) {
			view.findNavController().navigate(MainNavGraphDirections.actionDetailsGlobalLaunch())
		}
	}

	@OnClick(R.id.btn_add)
	fun onAddAccountClick() {
		// Field text is read at click time, so the values the user is editing right now are sent.
		viewModel.addAccount(mUsername.text.toString(), mPassword.text.toString(), mNickname.text.toString())
	}

	@OnClick(R.id.avatar_iv)
	fun onAvatarClick() {
		viewModel.onAvatarClick()
	}

	private fun observeData() {
		// requireView() works here because observeData is only called from onViewCreated.
		viewModel.navigation.nonNullObserve(viewLifecycleOwner, navigationObserver(requireView()))

		// Each action type maps to one UI effect. Progress is shown only when the host is a
		// MainScreenActivity, and unmatched types fall into the empty else.
		viewModel.actions.nonNullObserve(viewLifecycleOwner) { action ->
			Logger.i("AddAccountViewModel", "action $action")
			when (action) {
				is ShowAlert -> showAlert(action.alert)
				is ShowErrorAlert -> showErrorAlert(action.msg)
				is TakePhoto -> startActivityForResult(
						Intent(MediaStore.ACTION_IMAGE_CAPTURE)
								.putExtra(MediaStore.EXTRA_OUTPUT, action.uri)
								.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
								.setAction(MediaStore.ACTION_IMAGE_CAPTURE), TAKE_PHOTO)
				is ChoosePhoto -> {
					val getContentIntent = Intent(Intent.ACTION_GET_CONTENT)
					getContentIntent.type = "image/*"

					val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
					pickIntent.type = "image/*"

					val chooser = Intent.createChooser(getContentIntent, getString(R.string.select_image))
					chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(pickIntent))

					startActivityForResult(chooser, CHOOSE_PHOTO)
				}
				is ShowProgress -> {
					(activity as? MainScreenActivity)?.showProgress(R.string.progress_title)
				}
				is HideProgress -> {
					(activity as? MainScreenActivity)?.hideProgress()
				}

				is ShowSelfCertificate -> showSelfCertificate(action.selfCert, action.userID)
                is ShowSystemMessage -> {
					Toast.makeText(requireContext(), action.message, Toast.LENGTH_LONG).show()
				}
				is ShowNoNumbersForMigrationAlert -> {
					showNoNumbersForMigrationAlert()
				}
				is ShowMigrationNumberChooser -> {
					showMigrationNumberChooser(action.numbers)
				}
                is ShowAvatarOptions -> {
                    showAvatarOptions(action.options)
                }
                else -> {

                }
            }
        }

		// Every state emission redraws both the avatar and the add-photo hint.
		viewModel.state.nonNullObserve(viewLifecycleOwner) { state ->
			Logger.i("AddAccountViewModel", "state $state")
			showAvatar(state.avatar)
			setAddAvatarHintVisible(state.addAvatarHintVisible)
        }
    }

	/**
	 * options must be non-null because !! throws otherwise. autoDismiss(false) means the callback
	 * closes the dialog itself, and the view model gets the label text of the item, not its index.
	 */
	fun showAvatarOptions(options: List<String>?) {
		MaterialDialog.Builder(requireContext())
			.title(R.string.choose_option)
			.items(options!!).titleColorAttr(R.attr.textColorPrimary)
			.itemsColorAttr(R.attr.textColorPrimary)
			.contentColorAttr(R.attr.textColorPrimary)
			.itemsCallback { dialog, _, _, text ->
				dialog.dismiss()
				viewModel.onAvatarOptionSelected(requireActivity(), text.toString())
			}
			.autoDismiss(false)
			.cancelable(true)
			.canceledOnTouchOutside(true)
			.show()
	}

	/**
	 * The toolbar home button is routed to the activity's back press, which reaches the dispatcher
	 * callback registered in onViewCreated and pops the nav stack.
	 */
	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		if (item.itemId == android.R.id.home) {
			requireActivity().onBackPressed()
			return true
		}
		return super.onOptionsItemSelected(item)
	}

	/**
	 * A null file shows the placeholder. Otherwise Picasso crops the image to a circle, and
	 * NO_CACHE skips the memory cache, so a photo rewritten at the same path is reloaded.
	 */
	fun showAvatar(file: File?) {
		if (file == null) {
			mAvatar.setImageResource(R.drawable.ic_add_acc_avatar_placeholder)
		} else {
			Picasso.with(requireContext()).load(file).transform(CircleTransformation())
					.memoryPolicy(MemoryPolicy.NO_CACHE)
					.placeholder(R.drawable.ic_add_acc_avatar_placeholder)
					.error(R.drawable.ic_add_acc_avatar_placeholder)
					.into(mAvatar)

		}
	}

	fun setAddAvatarHintVisible(state: Boolean) {
		// GONE removes the label from layout rather than just hiding it.
		mAddAvatarLabel.visibility = if (state) View.VISIBLE else View.GONE
	}

	/**
	 * numbers must be non-null. Index 0 is preselected, and the chosen number is sent to
	 * addAccount in place of the username field, with the current password and nickname.
	 */
	fun showMigrationNumberChooser(numbers: List<String>?) {
		MaterialDialog.Builder(requireContext())
			.title(R.string.migration_number_chooser_title)
			.items(numbers!!).titleColorAttr(R.attr.textColorPrimary)
			.itemsColorAttr(R.attr.textColorPrimary)
			.contentColorAttr(R.attr.textColorPrimary)

			.itemsCallbackSingleChoice(0) { dialog, view, which, text ->
				viewModel.addAccount(text.toString(), mPassword.text.toString(), mNickname.text.toString())
				true // allow selection
			}
			.positiveText(R.string.sign_in)
			.negativeText(R.string.cancel_dialog)
			.cancelable(true)
			.canceledOnTouchOutside(false)
			.show()
	}

	fun showNoNumbersForMigrationAlert() {
		MaterialDialog.Builder(requireContext())
			.title(R.string.no_numbers_for_migration_alert_title)
			.content(R.string.no_numbers_for_migration_alert_msg).contentColorAttr(R.attr.textColorPrimary)
			.positiveText(R.string.no_numbers_for_migration_alert_positive)
			.negativeText(R.string.cancel_dialog)
			.onPositive { _, _ ->
			}
			.cancelable(true)
			.canceledOnTouchOutside(false)
			.show()
	}

	fun showError(error: String?) {
		Snackbar.make(rootSnackbarView, error!!, Snackbar.LENGTH_LONG).show()
	}

	/**
	 * error must be non-null because !! throws otherwise.
	 */
	fun showErrorAlert(error: String?) {
		MaterialDialog.Builder(requireContext())
			.title(R.string.login_error_title)
			.content(error!!).contentColorAttr(R.attr.textColorPrimary)
			.positiveText(android.R.string.ok)
			.cancelable(true)
			.canceledOnTouchOutside(true)
			.show()
	}

	fun showAlert(alert: AlertMsg) {
		MaterialDialog.Builder(requireContext())
			.title(alert.title)
			.content(alert.msg).contentColorAttr(R.attr.textColorPrimary)
			.positiveText(android.R.string.ok)
			.cancelable(true)
			.canceledOnTouchOutside(true)
			.show()
	}

	fun showProgress() {
		(activity as MainScreenActivity).showProgress(R.string.progress_title)
	}

	/**
	 * Yes sends userID and the current field values to acceptSelfCertificate; No only closes the
	 * dialog.
	 */
	fun showSelfCertificate(selfCertText: String?, userID: Long) {
		MaterialDialog.Builder(requireContext())
			.title(R.string.open_link_in_browser_alert_title)
			.content(selfCertText!!)
			.contentColorAttr(R.attr.textColorPrimary)
			.positiveText(R.string.yes)
			.negativeText(R.string.no)
			.onPositive { _, _ ->
                viewModel.acceptSelfCertificate(
                        userID, mUsername.text.toString(), mPassword.text.toString(), mNickname.text.toString()
                )
            }
			.cancelable(true)
			.canceledOnTouchOutside(false)
			.show()
	}


	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Any non-OK result, including a user cancel, is ignored for every request code.
		if (resultCode != Activity.RESULT_OK) return
		when (requestCode) {
			CHOOSE_PHOTO -> {
				// The picked image URI comes from the returned intent; a missing intent or URI is
				// ignored.
				data?.data?.let { uri ->
					viewModel.processChosenPhoto(uri)
				}
			}
			TAKE_PHOTO -> {
				// The camera wrote to the URI it was given, so the result intent is not read. Crop
				// then overwrites that same URI with a 1:1 image, allowing rotation but not
				// flipping.
				val outputUri = viewModel.getCurrentPhotoFileUri()
				if (outputUri != null) {
					CropImage.activity(outputUri)
							.setAllowCounterRotation(true)
							.setAllowRotation(true)
							.setAllowFlipping(false)
							.setOutputUri(outputUri)
							.setAspectRatio(1, 1)
							.setCropMenuCropButtonTitle(getString(R.string.done))
							.start(requireContext(), this)
				}
			}
			// The crop result data is not read; the view model is only told that the cropped file
			// at its URI is ready.
			CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
				viewModel.processCapturedPhoto()
			}
		}
	}

    companion object {
        const val TAG = "AccountDetailsFragment"
        /**
         * These request codes tag startActivityForResult calls and are matched in onActivityResult
         * alongside the crop library's own code.
         */
        const val TAKE_PHOTO = 10101
        const val DELETE_PHOTO = 10102
        const val CHOOSE_PHOTO = 10103
    }
}
