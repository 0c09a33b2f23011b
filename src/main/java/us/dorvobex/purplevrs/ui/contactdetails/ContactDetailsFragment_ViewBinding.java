/*
 * Binds ContactDetailsFragment's layout to its fields and click handlers with Butter Knife. The
 * constructor looks up each view by id inside source and stores it on the fragment. It also routes
 * clicks on the edit, up and call views to fragment methods. unbind reverses this once: it clears
 * the fragment's fields and detaches the three listeners, so it must follow construction and
 * cannot run twice.
 */
package us.dorvobex.purplevrs.ui.contactdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class ContactDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
   */
  private ContactDetailsFragment target;

  /**
   * These three views are kept only so unbind can detach their listeners. The up and call views
   * have no field on the fragment.
   */
  private View contactDetailsEditTvView;
  private View toolbarUpIbView;
  private View contactDetailsCallBtnView;

  public ContactDetailsFragment_ViewBinding(final ContactDetailsFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws if the id is missing from source. The AsType form also fails
    // if the view is not of the given class, and the quoted string names the field or method in
    // that error.
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.contact_details_title_tv, "field 'mTitleTv'", TextView.class);
    target.mContactNameTv = Utils.findRequiredViewAsType(source, R.id.contact_name_tv, "field 'mContactNameTv'", TextView.class);
    target.mFavoriteIconIv = Utils.findRequiredView(source, R.id.is_favorite_icon_iv, "field 'mFavoriteIconIv'");
    target.mFavoriteTitleTv = Utils.findRequiredView(source, R.id.is_favorite_title_tv, "field 'mFavoriteTitleTv'");
    view = Utils.findRequiredView(source, R.id.contact_details_edit_tv, "field 'mEditTv' and method 'onEditClick'");
    target.mEditTv = view;
    contactDetailsEditTvView = view;
    // The debouncing listener ignores clicks that arrive before the main thread runs its posted
    // reset, so a burst of taps runs onEditClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
    target.mNumbersListRv = Utils.findRequiredViewAsType(source, R.id.numbers_list_rv, "field 'mNumbersListRv'", RecyclerView.class);
    target.mLanguageTv = Utils.findRequiredViewAsType(source, R.id.contact_details_interpreter_language, "field 'mLanguageTv'", TextView.class);
    target.mContactTypeIv = Utils.findRequiredView(source, R.id.contact_type_iv, "field 'mContactTypeIv'");
    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.avatar_iv, "field 'mAvatarIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_up_ib, "method 'onUpButtonClick'");
    toolbarUpIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_details_call_btn, "method 'onCallClick'");
    contactDetailsCallBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCallClick();
      }
    });
  }

  @Override
  public void unbind() {
    ContactDetailsFragment target = this.target;
    // Guards against a second unbind, so fields and listeners are released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTv = null;
    target.mContactNameTv = null;
    target.mFavoriteIconIv = null;
    target.mFavoriteTitleTv = null;
    target.mEditTv = null;
    target.mNumbersListRv = null;
    target.mLanguageTv = null;
    target.mContactTypeIv = null;
    target.mAvatarIv = null;

    contactDetailsEditTvView.setOnClickListener(null);
    contactDetailsEditTvView = null;
    toolbarUpIbView.setOnClickListener(null);
    toolbarUpIbView = null;
    contactDetailsCallBtnView.setOnClickListener(null);
    contactDetailsCallBtnView = null;
  }
}
