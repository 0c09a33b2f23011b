/*
 * Shows chat messages in a RecyclerView using two row layouts. getItemViewType maps each
 * ChatMessageItem to INCOMING_MSG or OUTGOING_MSG, and onCreateViewHolder inflates the matching
 * layout and caps the text width at 90% of the screen. onBindViewHolder sets only the message
 * text. setData replaces the list and dispatches changes from DiffCallback, which matches messages
 * by id and compares their text.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.ChatMessageItem;

public class ChatMessagesListAdapter extends RecyclerView.Adapter<ChatMessagesListAdapter.ViewHolder> {
    private List<ChatMessageItem> data = new ArrayList<>();
    /**
     * View type values. getItemViewType returns them and onCreateViewHolder switches on them, so
     * both must use the same set.
     */
    private static final int INCOMING_MSG = 0;
    private static final int OUTGOING_MSG = 1;

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * One ViewHolder class serves both layouts, so message_text must exist in each.
         */
        @BindView(R.id.message_text)
        TextView msgTv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public class DiffCallback extends DiffUtil.Callback {
        private List<ChatMessageItem> oldList;
        private List<ChatMessageItem> newList;

        public DiffCallback(List<ChatMessageItem> oldList, List<ChatMessageItem> newList) {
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
            ChatMessageItem oldItem = oldList.get(oldItemPosition);
            ChatMessageItem newItem = newList.get(newItemPosition);
            // Matching by id lets DiffUtil keep a message's row when other messages are inserted
            // around it.
            return oldItem.getId() == newItem.getId();
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ChatMessageItem oldItem = oldList.get(oldItemPosition);
            ChatMessageItem newItem = newList.get(newItemPosition);
            // Only the text decides whether a matched row is rebound. equals is called on the old
            // message, so that message must not be null.
            return oldItem.getMessage().equals(newItem.getMessage());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case INCOMING_MSG :
                holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_item_chat_incoming_msg_item, parent, false));
                break;
            case OUTGOING_MSG :
                holder = new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_item_chat_outgoing_msg_item, parent, false));
                break;
        }
        // Any viewType other than the two constants fails here instead of returning a null holder.
        if (holder == null) {
            throw new IllegalStateException("Unknown viewType: "+viewType);
        }
        // The cap is fixed when the holder is created. For example, a 1080-pixel-wide screen gives
        // (int)(1080*0.9) = 972 pixels.
        DisplayMetrics displayMetrics = parent.getContext().getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        holder.msgTv.setMaxWidth((int) (screenWidth*0.9));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChatMessageItem item = getItem(position);
        // Layout and width were settled at creation, so binding only changes the text.
        holder.msgTv.setText(item.getMessage());
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        ChatMessageItem item = getItem(position);
        int result;
        // The item's direction picks the view type, so a recycled holder is reused only for
        // messages of the same direction.
        if (item.isIncomingMessage()) {
            result = INCOMING_MSG;
        } else {
            result = OUTGOING_MSG;
        }
        return result;
    }

    public void setData(List<ChatMessageItem> newData) {
        final DiffCallback diffCallback = new DiffCallback(this.data, newData);
        // Passing false skips move detection.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(diffCallback, false);
        // data is replaced before dispatching so that rebinds read the new list.
        this.data = newData;
        diffResult.dispatchUpdatesTo(this);
    }

    public ChatMessageItem getItem(int position) {
        return data.get(position);
    }

}
