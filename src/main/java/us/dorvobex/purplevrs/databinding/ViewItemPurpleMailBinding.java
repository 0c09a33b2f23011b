/*
 * Binds a purple mail list item, a FrameLayout root under which bind finds a ConstraintLayout, a
 * call button, date and name text views, a delete icon, a thumbnail and an unread icon, to typed
 * public fields. The inflate overloads inflate the layout and delegate to bind, which also works
 * on a view inflated elsewhere. bind looks up the seven children by ID in field order and throws a
 * NullPointerException naming the first one missing. purpleMailItem is not looked up but is the
 * root itself, so it and getRoot return the same FrameLayout.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemPurpleMailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout listItemPurpleMail;

  @NonNull
  public final Button purpleMailCallBtn;

  @NonNull
  public final TextView purpleMailDateTv;

  @NonNull
  public final AppCompatImageView purpleMailDeleteIv;

  @NonNull
  public final FrameLayout purpleMailItem;

  @NonNull
  public final TextView purpleMailNameTv;

  @NonNull
  public final AppCompatImageView purpleMailThumbnailIv;

  @NonNull
  public final AppCompatImageView purpleMailUnreadIconIv;

  private ViewItemPurpleMailBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout listItemPurpleMail, @NonNull Button purpleMailCallBtn,
      @NonNull TextView purpleMailDateTv, @NonNull AppCompatImageView purpleMailDeleteIv,
      @NonNull FrameLayout purpleMailItem, @NonNull TextView purpleMailNameTv,
      @NonNull AppCompatImageView purpleMailThumbnailIv,
      @NonNull AppCompatImageView purpleMailUnreadIconIv) {
    this.rootView = rootView;
    this.listItemPurpleMail = listItemPurpleMail;
    this.purpleMailCallBtn = purpleMailCallBtn;
    this.purpleMailDateTv = purpleMailDateTv;
    this.purpleMailDeleteIv = purpleMailDeleteIv;
    this.purpleMailItem = purpleMailItem;
    this.purpleMailNameTv = purpleMailNameTv;
    this.purpleMailThumbnailIv = purpleMailThumbnailIv;
    this.purpleMailUnreadIconIv = purpleMailUnreadIconIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPurpleMailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the caller must add getRoot to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPurpleMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the addView below is the only attach, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_purple_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPurpleMailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // Since the IDs are checked in field order, a row missing both the date and the thumbnail
    // views reports purple_mail_date_tv.
    missingId: {
      id = R.id.list_item_purple_mail;
      ConstraintLayout listItemPurpleMail = ViewBindings.findChildViewById(rootView, id);
      if (listItemPurpleMail == null) {
        break missingId;
      }

      id = R.id.purple_mail_call_btn;
      Button purpleMailCallBtn = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailCallBtn == null) {
        break missingId;
      }

      id = R.id.purple_mail_date_tv;
      TextView purpleMailDateTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailDateTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_delete_iv;
      AppCompatImageView purpleMailDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailDeleteIv == null) {
        break missingId;
      }

      // This field is taken from the root by cast, not by ID, so this step cannot reach the
      // missing-view exception and leaves id unchanged. ClassCastException results if the root is
      // not a FrameLayout.
      FrameLayout purpleMailItem = (FrameLayout) rootView;

      id = R.id.purple_mail_name_tv;
      TextView purpleMailNameTv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailNameTv == null) {
        break missingId;
      }

      id = R.id.purple_mail_thumbnail_iv;
      AppCompatImageView purpleMailThumbnailIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailThumbnailIv == null) {
        break missingId;
      }

      id = R.id.purple_mail_unread_icon_iv;
      AppCompatImageView purpleMailUnreadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (purpleMailUnreadIconIv == null) {
        break missingId;
      }

      // At this point all seven looked-up children and the root are non-null, which matches what
      // the @NonNull fields promise.
      return new ViewItemPurpleMailBinding((FrameLayout) rootView, listItemPurpleMail,
          purpleMailCallBtn, purpleMailDateTv, purpleMailDeleteIv, purpleMailItem, purpleMailNameTv,
          purpleMailThumbnailIv, purpleMailUnreadIconIv);
    }
    // Example message when the call button is absent: "Missing required view with ID:
    // us.dorvobex.purplevrs:id/purple_mail_call_btn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
