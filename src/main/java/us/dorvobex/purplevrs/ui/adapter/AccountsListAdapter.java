/*
 * Shows AccountItem rows in a RecyclerView. onCreateViewHolder inflates a row, and
 * onBindViewHolder fills in the name, phone number, active marker and avatar, colouring the number
 * by registration status. ViewHolder click handlers resolve the adapter position and pass the item
 * to the registered OnItemClickListener. setData swaps in a new list and uses DiffCallback, which
 * matches rows by id, to dispatch granular change notifications. The data list is read both by
 * binding and by the click handlers through getItem, so replacing it through setData keeps
 * positions and notifications consistent.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.AccountItem;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public class AccountsListAdapter extends RecyclerView.Adapter<AccountsListAdapter.ViewHolder> {
    /**
     * Starts empty so the first setData diffs against zero items. setData(null) can later leave it
     * null, which getItemCount treats as empty.
     */
    private List<AccountItem> data = new ArrayList<>();
    /**
     * Optional; while it is null, both click handlers do nothing.
     */
    private OnItemClickListener mListener;

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.acc_item_name)
        public TextView mName;
        @BindView(R.id.acc_item_avatar)
        public AccountAvatarView mAccAvatar;
        @BindView(R.id.acc_item_phone_number)
        public TextView mPhoneNumber;
        @BindView(R.id.acc_item_is_active)
        public View mIsActiveView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        @OnClick(R.id.list_item_cl)
        public void onItemClick(View view) {
            // getAdapterPosition returns NO_POSITION (-1) while the row is being removed or before
            // a pending update is laid out. Returning in that case avoids calling getItem(-1).
            int position = getAdapterPosition();
            if (getListener() != null) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                getListener().onItemClick(getItem(position), position);
            }
        }
        @OnClick(R.id.acc_item_details)
        public void onItemDetailsClick(View view) {
            // The same position guard as onItemClick, here for the details view.
            int position = getAdapterPosition();
            if (getListener() != null) {
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                getListener().onItemDetailsClick(getItem(position), position);
            }
        }
    }

    /**
     * Interface for receiving callbacks from AccountsListAdapter class
     */
    public interface OnItemClickListener {
        /**
         * Callback when item is clicked
         */
        void onItemClick(AccountItem account, int position);
        void onItemDetailsClick(AccountItem account, int position);
    }

    /**
     * Built by setData over the old and new lists; a null list counts as size zero.
     */
    public class DiffCallback extends DiffUtil.Callback {
        private List<AccountItem> oldList;
        private List<AccountItem> newList;

        public DiffCallback(List<AccountItem> oldList, List<AccountItem> newList) {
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
            AccountItem oldItem = oldList.get(oldItemPosition);
            AccountItem newItem = newList.get(newItemPosition);
            // Rows are matched by account id, so an edited account keeps its row instead of being
            // removed and re-inserted.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Always false, so every matched row is reported as changed and rebound after setData.
            return false;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                                    .inflate(R.layout.view_item_account_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AccountItem item = getItem(position);
        // Each view is set on every bind because holders are recycled across accounts.
        holder.mIsActiveView.setVisibility(item.isActive() ? View.VISIBLE : View.GONE);
        holder.mName.setText(item.getName());
        holder.mPhoneNumber.setText(item.getPhoneNumber());
        // A nonzero avatar value names a file under the app's files directory; for example, avatar
        // 42 loads avatar/42.jpg. The initials are blanked so a recycled holder keeps none from an
        // earlier account.
        if (item.getAvatar() != 0) {
            File avatarDir = new File(holder.itemView.getContext().getFilesDir(), "avatar");
            File avatarFile = new File(avatarDir, item.getAvatar()+".jpg");
            holder.mAccAvatar.setAvatar(avatarFile);
            holder.mAccAvatar.setInitials("");
        } else {
            // The cast selects the File overload of setAvatar for a null argument. The account's
            // initials are shown instead.
            holder.mAccAvatar.setAvatar((File) null);
            holder.mAccAvatar.setInitials(item.getInitials());
        }
        // A status value without a case here leaves the text colour as it was.
        switch(item.getStatus()) {
            case RegistrationProgress:
                holder.mPhoneNumber.setTextColor(Color.YELLOW);
                break;
            case RegistrationOk:
                holder.mPhoneNumber.setTextColor(Color.GREEN);
                break;
            case RegistrationFailed:
                holder.mPhoneNumber.setTextColor(Color.RED);
                break;
            case RegistrationRemoved:
                holder.mPhoneNumber.setTextColor(Color.GRAY);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<AccountItem> newData) {
        final DiffCallback diffCallback = new DiffCallback(this.data, newData);
        // Passing false skips move detection, so a reordered account shows up as a removal plus an
        // insertion.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
        // data is switched before dispatching so that the rebinds triggered by the notifications
        // read the new list.
        this.data = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    public AccountItem getItem(int position) {
        // There is no bounds or null check; callers pass positions obtained from the adapter.
        return data.get(position);
    }

    public OnItemClickListener getListener() {
        return mListener;
    }

    public void setListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }
}
