/*
 * Lists blocked phone numbers. Each row shows the formatted number and, when known, a contact
 * name, along with an unblock button. Row clicks and unblock clicks go from the ViewHolder through
 * getAdapterPosition and getItem to the registered OnItemClickListener. setData replaces the list
 * and dispatches changes computed by DiffCallback.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.BlockedNumberItem;

public class BlockedNumbersListAdapter extends RecyclerView.Adapter<BlockedNumbersListAdapter.ViewHolder> {
    /**
     * Starts empty so the first setData diffs from zero rows. It becomes null after setData(null),
     * which getItemCount counts as zero.
     */
    private List<BlockedNumberItem> data = new ArrayList<>();
    /**
     * May be null; clicks are then dropped.
     */
    private BlockedNumbersListAdapter.OnItemClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.number_tv)
        public TextView numberTv;
        @BindView(R.id.contact_name_tv)
        public TextView contactNameTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @OnClick(R.id.list_item_cl)
        public void onItemClick(View view) {
            // The position is checked before getItem because NO_POSITION (-1) is returned for rows
            // being removed or not yet laid out.
            int position = getAdapterPosition();
            if (getListener() != null) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                getListener().onItemClick(getItem(position), position);
            }
        }
        @OnClick(R.id.unblock_btn)
        public void onUnblockNumberClick(View view) {
            // The same guard as onItemClick, so an unblock tap on a row that is going away is
            // ignored.
            int position = getAdapterPosition();
            if (getListener() != null) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                getListener().onUnblockNumberClick(getItem(position), position);
            }
        }
    }

    /**
     * Interface for receiving callbacks from BlockedNumbersListAdapter class
     */
    public interface OnItemClickListener {
        /**
         * Callback when item is clicked
         */
        void onItemClick(BlockedNumberItem item, int position);
        void onUnblockNumberClick(BlockedNumberItem item, int position);
    }

    public class DiffCallback extends DiffUtil.Callback {
        private List<BlockedNumberItem> oldList;
        private List<BlockedNumberItem> newList;

        public DiffCallback(List<BlockedNumberItem> oldList, List<BlockedNumberItem> newList) {
            this.oldList = oldList;
            this.newList = newList;
        }

        @Override
        public int getOldListSize() {
            return oldList == null ? 0 : oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList == null ? 0 : newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            // Because no pair ever matches, DiffUtil reports every old row as removed and every
            // new row as inserted on each setData.
            return false;
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            return false;
        }
    }

    @Override
    public BlockedNumbersListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_blocked_number, parent, false);

        return new BlockedNumbersListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(BlockedNumbersListAdapter.ViewHolder holder, int position) {
        final BlockedNumberItem item = getItem(position);
        // unformatNumber runs first, so getFormattedPhoneNumber always receives the unformatted
        // form of the stored number.
        holder.numberTv.setText(NumberUtil.INSTANCE.getFormattedPhoneNumber(NumberUtil.INSTANCE.unformatNumber(item.getNumber())));
        // Visibility is set on every bind because holders are recycled. A null name hides the view
        // and skips setText.
        holder.contactNameTv.setVisibility(item.getName() != null ?
                View.VISIBLE : View.GONE);
        if (item.getName() != null) {
            holder.contactNameTv.setText(item.getName());
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<BlockedNumberItem> newData) {
        final BlockedNumbersListAdapter.DiffCallback diffCallback = new BlockedNumbersListAdapter.DiffCallback(this.data, newData);
        // Passing false turns off move detection in the diff.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
        // The list is replaced before dispatching so the rebinds that follow read the new items.
        this.data = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    public BlockedNumberItem getItem(int position) {
        // Positions come from the adapter, so no range check is made here.
        return data.get(position);
    }

    public BlockedNumbersListAdapter.OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(BlockedNumbersListAdapter.OnItemClickListener mListener) {
        this.mListener = mListener;
    }

}
