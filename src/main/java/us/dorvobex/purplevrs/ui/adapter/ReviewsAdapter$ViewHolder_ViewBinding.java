/*
 * Finds the avatar, text, rating bar and author views of a review row by id in the source view,
 * requiring each to exist with the given type, and assigns them to the holder; unbind nulls them
 * again.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class ReviewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ReviewsAdapter.ViewHolder target;

  public ReviewsAdapter$ViewHolder_ViewBinding(ReviewsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mAvatarIv = Utils.findRequiredViewAsType(source, R.id.review_avatar_iv, "field 'mAvatarIv'", ImageView.class);
    target.mTextTv = Utils.findRequiredViewAsType(source, R.id.review_text_tv, "field 'mTextTv'", TextView.class);
    target.mRatingR = Utils.findRequiredViewAsType(source, R.id.review_rating_r, "field 'mRatingR'", AppCompatRatingBar.class);
    target.mWhomTv = Utils.findRequiredViewAsType(source, R.id.review_whom_tv, "field 'mWhomTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed: the first clears the target, so a second throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatarIv = null;
    target.mTextTv = null;
    target.mRatingR = null;
    target.mWhomTv = null;
  }
}
