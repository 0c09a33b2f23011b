/*
 * Wires an AddEditContactFragment to its views. The constructor finds each required view by id,
 * assigns ten of them to fragment fields and hooks the fragment's handlers onto them. Text
 * watchers on the first-name and last-name fields forward every change to onFirstNameChanged and
 * onLastNameChanged. Debounced click listeners on five views call onAvatarClick (from two of
 * them), onDeleteClick, onUpButtonClick and onSaveClick. Each view that gets a listener is stored
 * here, together with the two watchers, so that unbind can detach them all. unbind may run only
 * once and also nulls the fragment's fields.
 */
package us.dorvobex.purplevrs.ui.editcontact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class AddEditContactFragment_ViewBinding implements Unbinder {
  private AddEditContactFragment target;

  private View editContactFirstNameEtView;
  /**
   * Kept next to its view because removing a watcher later needs the very instance that was added.
   */
  private TextWatcher editContactFirstNameEtTextWatcher;
  private View editContactLastNameEtView;
  private TextWatcher editContactLastNameEtTextWatcher;
  private View editContactEditPhotoTvView;
  private View editContactDeleteTvView;
  private View avatarIvView;
  private View upBtnView;
  private View editContactMenuSaveTvView;

  /**
   * Each lookup is required: a missing id throws at bind time and names the field or method in its
   * message, rather than leaving a null to fail later.
   */
  public AddEditContactFragment_ViewBinding(final AddEditContactFragment target, View source) {
    this.target = target;

    View view;
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.edit_contact_title_tv, "field 'mTitleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_contact_first_name_et, "field 'mFirstNameEt' and method 'onFirstNameChanged'");
    target.mFirstNameEt = Utils.castView(view, R.id.edit_contact_first_name_et, "field 'mFirstNameEt'", EditText.class);
    editContactFirstNameEtView = view;
    // Only onTextChanged forwards anything. It passes the whole current text (p0), not the changed
    // range, so the fragment sees the full value on every keystroke. The watcher is attached to
    // the view right after this block.
    editContactFirstNameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onFirstNameChanged(p0);
      }

      // beforeTextChanged and afterTextChanged are left empty; the interface requires them, but
      // the fragment has no handler for either.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editContactFirstNameEtTextWatcher);
    view = Utils.findRequiredView(source, R.id.edit_contact_last_name_et, "field 'mLastNameEt' and method 'onLastNameChanged'");
    target.mLastNameEt = Utils.castView(view, R.id.edit_contact_last_name_et, "field 'mLastNameEt'", EditText.class);
    editContactLastNameEtView = view;
    // This is a separate watcher instance, so each name field forwards to its own handler and can
    // be detached on its own.
    editContactLastNameEtTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLastNameChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(editContactLastNameEtTextWatcher);
    target.mNumbersListRv = Utils.findRequiredViewAsType(source, R.id.numbers_list_rv, "field 'mNumbersListRv'", RecyclerView.class);
    target.mAddPhotoTv = Utils.findRequiredViewAsType(source, R.id.edit_contact_add_photo_tv, "field 'mAddPhotoTv'", TextView.class);
    // The edit-photo text and the avatar image below both call onAvatarClick, so tapping either
    // one starts the same avatar flow.
    view = Utils.findRequiredView(source, R.id.edit_contact_edit_photo_tv, "field 'mEditPhotoTv' and method 'onAvatarClick'");
    target.mEditPhotoTv = Utils.castView(view, R.id.edit_contact_edit_photo_tv, "field 'mEditPhotoTv'", TextView.class);
    editContactEditPhotoTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_delete_tv, "field 'mDeleteContactBn' and method 'onDeleteClick'");
    // castView fails at bind time, naming the field in its message, if the view under this id is
    // not a Button. This surfaces a layout mismatch at binding rather than when the field is first
    // used.
    target.mDeleteContactBn = Utils.castView(view, R.id.edit_contact_delete_tv, "field 'mDeleteContactBn'", Button.class);
    editContactDeleteTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.avatar_iv, "field 'mAvatarIv' and method 'onAvatarClick'");
    target.mAvatarIv = Utils.castView(view, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    avatarIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAvatarClick();
      }
    });
    target.mLanguageSp = Utils.findRequiredViewAsType(source, R.id.edit_contact_language, "field 'mLanguageSp'", AppCompatSpinner.class);
    // Bound as a plain View with no cast, so any widget type is accepted under this id.
    target.mNestedScrollView = Utils.findRequiredView(source, R.id.edit_contact_nested_scroll, "field 'mNestedScrollView'");
    // The up and save views have no fragment field. They are found only to attach listeners and
    // are held here so unbind can detach those listeners.
    view = Utils.findRequiredView(source, R.id.up_btn, "method 'onUpButtonClick'");
    upBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_contact_menu_save_tv, "method 'onSaveClick'");
    editContactMenuSaveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  public void unbind() {
    AddEditContactFragment target = this.target;
    // target is set to null on the next line, so a repeated unbind reaches this throw instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields lets a discarded view hierarchy be collected while the
    // fragment object itself stays alive.
    target.mTitleTv = null;
    target.mFirstNameEt = null;
    target.mLastNameEt = null;
    target.mNumbersListRv = null;
    target.mAddPhotoTv = null;
    target.mEditPhotoTv = null;
    target.mDeleteContactBn = null;
    target.mAvatarIv = null;
    target.mLanguageSp = null;
    target.mNestedScrollView = null;

    ((TextView) editContactFirstNameEtView).removeTextChangedListener(editContactFirstNameEtTextWatcher);
    // The watcher was just removed from its view, which is why the view reference had to outlive
    // this point. Only after that are both references dropped.
    editContactFirstNameEtTextWatcher = null;
    editContactFirstNameEtView = null;
    ((TextView) editContactLastNameEtView).removeTextChangedListener(editContactLastNameEtTextWatcher);
    editContactLastNameEtTextWatcher = null;
    editContactLastNameEtView = null;
    // Each anonymous click listener captures the fragment, so clearing it breaks the link from the
    // view back to the fragment.
    editContactEditPhotoTvView.setOnClickListener(null);
    editContactEditPhotoTvView = null;
    editContactDeleteTvView.setOnClickListener(null);
    editContactDeleteTvView = null;
    avatarIvView.setOnClickListener(null);
    avatarIvView = null;
    upBtnView.setOnClickListener(null);
    upBtnView = null;
    editContactMenuSaveTvView.setOnClickListener(null);
    editContactMenuSaveTvView = null;
  }
}
