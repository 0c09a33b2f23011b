/*
 * Shows one account's details, sends the user's taps to AccountDetailsViewModel and draws whatever
 * it emits. The view model offers three observable streams: navigation, one-off actions and screen
 * state. onViewCreated subscribes to all three and then starts the view model with the account id
 * from the arguments. Some actions open dialogs or progress, and others start photo pick or
 * capture activities. Their results return through onActivityResult. A chosen image goes straight
 * to the view model, while a captured photo first goes through a square crop.
 */
package us.dorvobex.purplevrs.ui.accountdetails

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.afollestad.materialdialogs.MaterialDialog
import com.theartofdev.edmodo.cropper.CropImage
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import us.dorvobex.core.util.Logger
import us.dorvobex.purplevrs.R
import us.dorvobex.purplevrs.model.AlertMsg
import us.dorvobex.purplevrs.navigation.ExitDestination
import us.dorvobex.purplevrs.navigation.LaunchDestination
import us.dorvobex.purplevrs.ui.MainScreenActivity
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.AccountNotFound
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.ChangeAvatarOptions
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.ChoosePhoto
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.HideProgress
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.ShowAlert
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.ShowProgress
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.TakePhoto
import us.dorvobex.purplevrs.ui.accountdetails.AccountDetailsViewModel.UpdateNickname
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView

class AccountDetailsFragment : Fragment() {

  /**
   * Set by AndroidSupportInjection in onAttach, which runs before onCreate reads it to build the
   * view model.
   */
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  /**
   * ButterKnife binds these views in onCreateView, so they are usable only from onViewCreated
   * onward.
   */
  @BindView(R.id.change_login_state_tv)
  lateinit var loginState: TextView
  @BindView(R.id.username_et)
  lateinit var username: TextView
  @BindView(R.id.password_et)
  lateinit var password: TextView
  @BindView(R.id.nickname_tv)
  lateinit var nickname: TextView
  @BindView(R.id.avatar_iv)
  lateinit var avatar: AccountAvatarView

  private lateinit var viewModel: AccountDetailsViewModel

  companion object {
    /**
     * Request codes for startActivityForResult, matched in onActivityResult alongside CropImage's
     * own request code.
     */
    const val TAKE_PHOTO = 8932
    const val DELETE_PHOTO = 8933
    const val CHOOSE_PHOTO = 8934

    const val TAG = "AccountDetailsFragment"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // The view model is scoped to this fragment, so it outlives configuration changes and keeps
    // its state while the view is recreated and re-observes it.
    viewModel = ViewModelProvider(this, viewModelFactory)
        .get(AccountDetailsViewModel::class.java)
  }

  override fun onAttach(context: Context) {
    // Injection runs before super.onAttach so viewModelFactory is set before any later lifecycle
    // step needs it.
    AndroidSupportInjection.inject(this)
    super.onAttach(context)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val view = inflater.inflate(R.layout.activity_account_details, container, false)
    ButterKnife.bind(this, view)
    return view
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Observers are tied to viewLifecycleOwner, so each new view registers fresh observers and old
    // ones are dropped when the view is destroyed.
    viewModel.navigation.observe(viewLifecycleOwner, {
      Logger.i(TAG, "navigation $it")
      when (it) {
        is ExitDestination -> Navigation.findNavController(view).popBackStack()
        is LaunchDestination -> Navigation.findNavController(view).navigate(R.id.action_details_global_launch)
      }
    })

    viewModel.actions.observe(viewLifecycleOwner, {
      Logger.i(TAG, "action $it")
      when (it) {
        is ShowProgress -> (activity as MainScreenActivity?)?.showProgress(R.string.progress_title)
        is HideProgress -> (activity as MainScreenActivity?)?.hideProgress()
        is AccountNotFound -> {
          // The screen is popped first, and the toast uses the fragment's context, which can still
          // be attached at this point.
          Navigation.findNavController(view).popBackStack()
          Toast.makeText(context, "Account not found!", Toast.LENGTH_SHORT).show()
        }
        is ChoosePhoto -> {
          // The chooser lists handlers of ACTION_GET_CONTENT and also offers the gallery
          // ACTION_PICK intent as an extra entry through EXTRA_INITIAL_INTENTS.
          val getPhotoIntent = Intent(Intent.ACTION_GET_CONTENT)
          getPhotoIntent.type = "image/*"
          val pickIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
          pickIntent.type = "image/*"

          val chooserIntent = Intent.createChooser(getPhotoIntent, getString(R.string.select_image))
          chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf<Parcelable>(pickIntent))

          startActivityForResult(chooserIntent, CHOOSE_PHOTO)
        }
        is TakePhoto -> {
          val photoIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
          // The camera writes the full image to the URI the view model supplies. onActivityResult
          // later reads the same file back through currentPhotoFileUri.
          photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, it.uri)
          photoIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
          photoIntent.action = MediaStore.ACTION_IMAGE_CAPTURE
          startActivityForResult(photoIntent, TAKE_PHOTO)
        }
        is UpdateNickname -> showEditNickname(it.nickname)
        is ShowAlert -> showAlert(it.alert)
        is ChangeAvatarOptions -> showAvatarOptions(it.options)
      }
    })

    viewModel.state.observe(viewLifecycleOwner, {
      Logger.i(TAG, "state $it")
      avatar.setAvatar(it.avatar)
      avatar.setInitials(it.initials)
      username.text = it.username
      password.text = it.password
      nickname.text = it.nickname
      // The button label is the action the user can take next: sign out when signed in, otherwise
      // sign in.
      loginState.setText(if (it.isSignedIn) R.string.menu_item_sign_out else R.string.sign_in)
    })

    // Back presses pop this screen from the nav stack only while the view exists.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
      Navigation.findNavController(view).popBackStack()
    }

    // Init runs only on first creation, because after recreation the retained view model already
    // holds the account. A missing argument or missing arguments bundle gives -1.
    if (savedInstanceState == null) {
      val accountId = arguments?.getLong("account_id", -1L) ?: -1L
      viewModel.init(accountId)
    }
  }

  @OnClick(R.id.delete_account_tv)
  fun onForgetAccountClick() {
    viewModel.forgetAccount()
  }

  @OnClick(R.id.change_login_state_tv)
  fun onChangeLoginStateClick() {
    viewModel.onChangeLoginState()
  }

  @OnClick(R.id.avatar_btn, R.id.avatar_iv)
  fun onEditAvatarClicked() {
    viewModel.onChangeAvatar()
  }

  @OnClick(R.id.nickname_tv)
  fun onNicknameClick() {
    viewModel.onChangeNickname()
  }

  @OnClick(R.id.back_btn)
  fun onBack() {
    requireActivity().onBackPressed()
  }

  /**
   * The tapped item's text, not its position, goes to the view model, along with this fragment so
   * it can start activities from it.
   */
  private fun showAvatarOptions(options: List<String>) {
    MaterialDialog.Builder(requireContext())
        .titleColorAttr(R.attr.textColorPrimary)
        .itemsColorAttr(R.attr.textColorPrimary)
        .contentColorAttr(R.attr.textColorPrimary)
        .title(R.string.choose_option)
        .items(options)
        .itemsCallback { _, _, _, text ->
          viewModel.onAvatarOptionSelected(this@AccountDetailsFragment, text.toString())
        }
        .cancelable(true)
        .canceledOnTouchOutside(true)
        .show()
  }

  /**
   * Passing true for allowEmptyInput lets the user save an empty nickname, and the current
   * nickname is prefilled.
   */
  private fun showEditNickname(nickname: String) {
    // Taps outside the dialog don't dismiss it, so a stray tap can't discard an edit in progress.
    MaterialDialog.Builder(requireContext())
        .title(R.string.nickname_hint)
        .input(getString(R.string.nickname_hint), nickname, true) { _, input ->
          viewModel.updateNickname(input.toString())
        }
        .titleColorAttr(R.attr.textColorPrimary)
        .contentColorAttr(R.attr.textColorPrimary)
        .positiveText(R.string.save)
        .negativeText(R.string.cancel_dialog)
        .cancelable(true)
        .canceledOnTouchOutside(false).show()
  }

  private fun showAlert(alert: AlertMsg) {
    MaterialDialog.Builder(requireContext())
        .title(alert.title)
        .content(alert.msg)
        .titleColorAttr(R.attr.textColorPrimary)
        .contentColorAttr(R.attr.textColorPrimary)
        .positiveText(android.R.string.ok)
        .cancelable(true)
        .canceledOnTouchOutside(true)
        .show()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    // Cancelled or failed results are ignored for every request code.
    if (resultCode == RESULT_OK) {
      when (requestCode) {
        TAKE_PHOTO -> {
          // Input and output URIs are the same, so the square crop overwrites the captured photo
          // in place. With no stored URI, nothing happens.
          viewModel.currentPhotoFileUri?.let { fileUri ->
            CropImage.activity(fileUri)
                .setAllowCounterRotation(true)
                .setAllowRotation(true)
                .setAllowFlipping(false)
                .setOutputUri(fileUri)
                .setAspectRatio(1, 1)
                .setCropMenuCropButtonTitle(getString(R.string.done))
                .start(requireContext(), this)
          }
        }
        CHOOSE_PHOTO -> {
          // A missing intent or a missing data URI skips processing.
          data?.let { intent ->
            intent.data?.let { viewModel.processChosenPhoto(it) }
          }
        }
        // The crop result carries nothing that is used here. The view model reads the cropped file
        // from the URI it already holds.
        CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> viewModel.processedCapturedPhoto()
      }
    }
  }
}
