/*
 * Displays a fixed list of reviews, each row showing the reviewer's avatar loaded from a URL, a
 * star rating, the review text and an author-and-time line. The list is set once in the
 * constructor and no method here replaces it.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.place.Review;

public class ReviewsAdapter extends RecyclerView.Adapter<ReviewsAdapter.ViewHolder> {

    /**
     * Must be non-null: getItemCount and onBindViewHolder use it without a check.
     */
    private List<Review> mReviews;

    public ReviewsAdapter(List<Review> list) {
        this.mReviews = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Review review = mReviews.get(position);
        // Picasso fetches the image asynchronously and fills the avatar view once it arrives.
        Picasso.with(holder.itemView.getContext()).load(review.getProfileUrl()).into(holder.mAvatarIv);
        holder.mRatingR.setRating(review.getRating());
        holder.mTextTv.setText(review.getText());
        // Joins name and relative time with a dash, e.g. an author Sam with time 3 days ago gives
        // Sam - 3 days ago.
        String string = review.getAuthorName() + " - " + review.getRelativeTime();
        holder.mWhomTv.setText(string);
    }

    @Override
    public int getItemCount() {
        return mReviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.review_avatar_iv)
        protected ImageView mAvatarIv;

        @BindView(R.id.review_text_tv)
        protected TextView mTextTv;

        @BindView(R.id.review_rating_r)
        protected AppCompatRatingBar mRatingR;

        @BindView(R.id.review_whom_tv)
        protected TextView mWhomTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
