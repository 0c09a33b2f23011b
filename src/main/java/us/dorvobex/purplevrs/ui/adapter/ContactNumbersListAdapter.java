/*
 * Lists a contact's phone numbers. Each row shows the formatted number, its type description, and
 * favourite and blocked icons. A row click resolves the holder's adapter position and passes the
 * Number to the registered OnItemClickListener. setData only swaps the list reference, with no
 * diff or change notification of its own.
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
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.Number;

public class ContactNumbersListAdapter extends RecyclerView.Adapter<ContactNumbersListAdapter.ViewHolder> {
    /**
     * Starts empty; if setData is given null, getItemCount returns zero.
     */
    private List<Number> data = new ArrayList<>();
    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnItemClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        TextView numberTv;
        @BindView(R.id.number_type_tv)
        TextView numberTypeTv;
        @BindView(R.id.is_favorite_iv)
        ImageView isFavoriteTv;
        @BindView(R.id.is_blocked_iv)
        ImageView isBlockedIv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @OnClick(R.id.list_item_cl)
        public void onItemClick(View view) {
            // getItem is reached only with a real position, never with NO_POSITION (-1).
            int position = getAdapterPosition();
            if (getListener() != null) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                getListener().onItemClick(getItem(position), position);
            }
        }

    }

    /**
     * Interface for receiving callbacks from ContactNumbersListAdapter class
     */
    public interface OnItemClickListener {
        /**
         * Callback when item is clicked
         */
        void onItemClick(Number item, int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_contact_details_number, parent, false);

        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Number item = getItem(position);
        // The stored number goes to getFormattedPhoneNumber directly, without the unformatNumber
        // step that the blocked-numbers list uses.
        holder.numberTv.setText(NumberUtil.INSTANCE.getFormattedPhoneNumber(item.getNumber()));
        holder.numberTypeTv.setText(item.getTypeDescription());
        // Both icons are set on every bind so a recycled row never shows another number's state. A
        // favourite picks the checked icon, and a blocked number picks the red icon rather than
        // the gray one.
        holder.isFavoriteTv.setImageResource(item.isFavorite() ?
                R.drawable.ic_contact_number_is_favorite_checked :
                R.drawable.ic_contact_number_is_favorite_unchecked);
        holder.isBlockedIv.setImageResource(item.isBlocked() ? R.drawable.ic_block_red : R.drawable.ic_block_gray);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<Number> newData) {
        // No notify call follows, so rows already on screen change only when the RecyclerView is
        // next told to refresh.
        this.data = newData;
    }

    public Number getItem(int position) {
        return data.get(position);
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
