/*
 * Binds a review item, a ConstraintLayout with an avatar image view, a rating bar and the text
 * views reviewTextTv and reviewWhomTv, to typed fields. Both inflate overloads inflate the review
 * layout and delegate to bind. bind resolves the four children in field order and throws a
 * NullPointerException naming the first ID it cannot find, so any binding it returns has all four
 * fields set.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import us.dorvobex.purplevrs.R;

public final class ViewItemReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView reviewAvatarIv;

  @NonNull
  public final AppCompatRatingBar reviewRatingR;

  @NonNull
  public final TextView reviewTextTv;

  @NonNull
  public final TextView reviewWhomTv;

  private ViewItemReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView reviewAvatarIv, @NonNull AppCompatRatingBar reviewRatingR,
      @NonNull TextView reviewTextTv, @NonNull TextView reviewWhomTv) {
    this.rootView = rootView;
    this.reviewAvatarIv = reviewAvatarIv;
    this.reviewRatingR = reviewRatingR;
    this.reviewTextTv = reviewTextTv;
    this.reviewWhomTv = reviewWhomTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params here. Attaching is left to the addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_item_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing child view.
    int id;
    // A layout without the rating bar fails at review_rating_r even if the text views are also
    // missing, because the checks stop at the first gap.
    missingId: {
      id = R.id.review_avatar_iv;
      AppCompatImageView reviewAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (reviewAvatarIv == null) {
        break missingId;
      }

      id = R.id.review_rating_r;
      AppCompatRatingBar reviewRatingR = ViewBindings.findChildViewById(rootView, id);
      if (reviewRatingR == null) {
        break missingId;
      }

      id = R.id.review_text_tv;
      TextView reviewTextTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewTextTv == null) {
        break missingId;
      }

      id = R.id.review_whom_tv;
      TextView reviewWhomTv = ViewBindings.findChildViewById(rootView, id);
      if (reviewWhomTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is handed something other than a
      // ConstraintLayout.
      return new ViewItemReviewBinding((ConstraintLayout) rootView, reviewAvatarIv, reviewRatingR,
          reviewTextTv, reviewWhomTv);
    }
    // The ID is turned back into a readable name, such as
    // "us.dorvobex.purplevrs:id/review_rating_r", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
