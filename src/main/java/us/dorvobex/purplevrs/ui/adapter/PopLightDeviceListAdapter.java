/*
 * Shows a list of bulb configurations as cards in a RecyclerView, each with a name, an on/off
 * image and label, and a tinted color swatch while the bulb is on. setData diffs the new list
 * against the current one by bulb id and dispatches the changes, so the held list is the one the
 * adapter last reported. Row taps and name taps go through an optional listener with the item and
 * its adapter position. Card width comes from the public itemWidth field, read when each holder is
 * created.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.network.model.BulbUserConfig;
import us.dorvobex.core.util.Logger;
import us.dorvobex.purplevrs.R;

public class PopLightDeviceListAdapter extends RecyclerView.Adapter<PopLightDeviceListAdapter.ViewHolder> {

    /**
     * Starts empty and is replaced wholesale by setData; a null list is tolerated by getItemCount.
     */
    private List<BulbUserConfig> data = new ArrayList<>();

    /**
     * Zero means wrap the content; set it before holders are created, because views already built
     * keep their old width.
     */
    public int itemWidth = 0;

    private OnItemClickListener listener;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_pop_list_card, parent, false);
        Logger.INSTANCE.i("PopLight", "onCreateViewHolder itemWidth: " + itemWidth);
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth == 0 ? ViewGroup.LayoutParams.WRAP_CONTENT : itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.popListItemDeviceNameTv)
        TextView deviceName;
        @BindView(R.id.popListItemDeviceBulbColorIV)
        ImageView deviceColor;
        @BindView(R.id.popListItemDeviceStateTV)
        TextView deviceStateLabel;
        @BindView(R.id.popListItemDeviceBulbStateIV)
        ImageView deviceState;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // getAdapterPosition is NO_POSITION while the item is being removed or updates are
            // pending, so such taps are ignored.
            view.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (getListener() != null && position != RecyclerView.NO_POSITION) {
                    getListener().onItemClick(getItem(position), position);
                }
            });
            // The name view has its own listener, so a tap on it is reported as a title click
            // instead of a row click.
            deviceName.setOnClickListener(view1 -> {
                int position = getAdapterPosition();
                if (getListener() != null && position != RecyclerView.NO_POSITION) {
                    getListener().onItemTitleClick(getItem(position), position);
                }
            });

        }

    }

    @SuppressWarnings("deprecation")
    @Override
    public void onBindViewHolder(PopLightDeviceListAdapter.ViewHolder holder, int position) {
        BulbUserConfig bulbUserConfig = getItem(position);
        // The fallback name uses the last four serial characters, e.g. serial ABCD1234 gives POP
        // Light 1234, while a shorter serial such as AB is used whole.
        String name = "POP Light " + (bulbUserConfig.getSerialNumber().length() >= 4 ? bulbUserConfig.getSerialNumber().substring((bulbUserConfig.getSerialNumber().length() - 4)) : bulbUserConfig.getSerialNumber());
        // A non-empty friendly name replaces the serial-based name.
        if (!TextUtils.isEmpty(bulbUserConfig.getFriendlyName()))
            name = bulbUserConfig.getFriendlyName();
        holder.deviceName.setText(name);

        holder.deviceColor.setImageResource(bulbUserConfig.getCurrentStatus().isOn() ? R.drawable.pop_light_item_bulb_color_on : R.drawable.pop_light_item_bulb_color_off);
        holder.deviceState.setImageResource(bulbUserConfig.getCurrentStatus().isOn() ? R.drawable.pic_bulb_on : R.drawable.pic_bulb_off);
        holder.deviceStateLabel.setText(holder.itemView.getContext().getText(bulbUserConfig.getCurrentStatus().isOn() ? R.string.pop_light_item_state_on : R.string.pop_light_item_state_off));

        if (bulbUserConfig.getCurrentStatus().isOn()) {
            // Assumes the on image is a layer list; mutate keeps the tint from leaking into other
            // views that share the same drawable state.
            LayerDrawable layerDrawable = (LayerDrawable) holder.deviceColor.getDrawable();
            layerDrawable.mutate();
            Drawable onDrable = layerDrawable.findDrawableByLayerId(R.id.popLightItemBulbOnColor);
            onDrable.mutate();

            String color = bulbUserConfig.getStaticColor();
            // Bare hex values get a prefix, e.g. ff8800 becomes #ff8800; an empty string is left
            // as is and fails to parse below.
            if (!color.isEmpty() && !color.contains("#"))
                color = "#" + color;
            // White is used when the color is empty or cannot be parsed.
            int colorInt = Color.WHITE;

            try {
                colorInt = Color.parseColor(color);
            } catch (Exception e) {
            }

            // SRC_ATOP paints the color only over the layer's own opaque pixels.
            onDrable.setColorFilter(colorInt, PorterDuff.Mode.SRC_ATOP);
        }
    }

    @Override
    public int getItemCount() {
        if (data == null) return 0;
        return data.size();
    }

    public void setData(List<BulbUserConfig> data) {
        // The diff must run against the old list before it is swapped; detectMoves is off, so
        // reordered bulbs appear as removals and insertions.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new DiffCallback(this.data, data), false);
        this.data = data;
        diffResult.dispatchUpdatesTo(this);
    }

    public BulbUserConfig getItem(int position) {
        return data.get(position);
    }

    public interface OnItemClickListener {
        void onItemClick(BulbUserConfig bulbUserConfig, int position);

        void onItemTitleClick(BulbUserConfig bulbUserConfig, int position);
    }

    public OnItemClickListener getListener() {
        return listener;
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class DiffCallback extends DiffUtil.Callback {

        private List<BulbUserConfig> oldList;
        private List<BulbUserConfig> newList;

        public DiffCallback(List<BulbUserConfig> oldList, List<BulbUserConfig> newList) {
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
            // Items match by bulb id, ignoring case.
            return oldList.get(oldItemPosition).getBulbId().equalsIgnoreCase(newList.get(newItemPosition).getBulbId());
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            // Contents are never treated as equal, so every matched item is rebound after each
            // setData.
            return false;
        }
    }
}
