/*
 * Lists place search results as rows showing each place's name and formatted address, and reports
 * a row tap to a listener with the tapped place. The list can be swapped through setData, which
 * redraws every row.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.place.GooglePlaceItem;

public class SearchResultAdapter extends RecyclerView.Adapter<SearchResultAdapter.ViewHolder> {

    /**
     * Must be non-null; size and element lookups are unchecked.
     */
    private List<GooglePlaceItem> mPlaces;

    private ClickListener mListener;

    public SearchResultAdapter(List<GooglePlaceItem> mPlaces) {
        this.mPlaces = mPlaces;
    }

    public void setData(List<GooglePlaceItem> mPlaces) {
        this.mPlaces = mPlaces;
        // notifyDataSetChanged gives no item-level changes, so RecyclerView rebinds all visible
        // rows and skips change animations.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_search_result, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SearchResultAdapter.ViewHolder holder, int position) {
        // Only the name and address are filled per row.
        GooglePlaceItem place = mPlaces.get(position);
        holder.mNameTv.setText(place.getName());
        holder.mLocationTv.setText(place.getFormattedAddress());
    }

    @Override
    public int getItemCount() {
        return mPlaces.size();
    }

    public void setListener(ClickListener listener) {
        this.mListener = listener;
    }

    public interface ClickListener {
        void onItemDetails(GooglePlaceItem place);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.search_icon_iv)
        ImageView mIconIv;

        @BindView(R.id.search_name_tv)
        TextView mNameTv;

        @BindView(R.id.search_location_tv)
        TextView mLocationTv;

        @BindView(R.id.search_details_iv)
        ImageView mDetailsIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(view1 -> {
                // Taps during pending layout changes report NO_POSITION and are ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    // The place is looked up from the current list at tap time, and setListener
                    // must have been called before any row is tapped.
                    mListener.onItemDetails(mPlaces.get(position));
                }
            });
        }

    }

}
