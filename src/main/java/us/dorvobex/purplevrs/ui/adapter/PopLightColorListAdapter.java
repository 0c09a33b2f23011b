/*
 * Shows a row of bulb color swatches and tracks one selection by its hex string in selectedColor.
 * Each bind tints the swatch layer of the item's layered background with the item's color. The
 * swatch whose hex equals the selection, ignoring case, gets a thicker black border. A click on a
 * row stores its hex as the new selection, rebinds the old and new rows, and then reports the
 * color to the listener.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.network.model.BulbColor;
import us.dorvobex.purplevrs.R;

public class PopLightColorListAdapter extends RecyclerView.Adapter<PopLightColorListAdapter.ViewHolder> {

    /**
     * Compared with equalsIgnoreCase, so "#FF0000" and "#ff0000" select the same swatch; null
     * means nothing is selected.
     */
    public String selectedColor = null;
    private List<BulbColor> data = new ArrayList<>();
    private ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_pop_light_color_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BulbColor item = getItem(position);
        String colorHex = item.getHex();
        LayerDrawable colorDrawable = (LayerDrawable) holder.color.getBackground();
        // Mutating gives this view its own drawable state, so tinting and border changes don't
        // spread to other views that use the same background resource.
        colorDrawable.mutate();
        Drawable colorDrawableBackground = colorDrawable.findDrawableByLayerId(R.id.popLightColorSlotColor);
        colorDrawableBackground.mutate();

        int color;
        try {
            color = Color.parseColor(colorHex);
        } catch (Exception exception) {
            // A hex that can't be parsed shows as white.
            color = Color.WHITE;
        }

        // SRC_ATOP paints the color only where the swatch layer is opaque, which keeps its shape.
        colorDrawableBackground.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        GradientDrawable borderDrawable = (GradientDrawable) colorDrawable.findDrawableByLayerId(R.id.popLightColorSlotBorder);
        borderDrawable.mutate();
        if (colorHex.equalsIgnoreCase(selectedColor)) {
            borderDrawable.setStroke(holder.color.getResources().getDimensionPixelSize(R.dimen.pop_lights_color_slot_border_selected), Color.BLACK);
            // The selected state is also set on the item view, so state-dependent drawables can
            // reflect it.
            holder.itemView.setSelected(true);
        } else {
            holder.itemView.setSelected(false);
            borderDrawable.setStroke(holder.color.getResources().getDimensionPixelSize(R.dimen.pop_lights_color_slot_border), holder.color.getResources().getColor(R.color.pop_light_device_border));
        }
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    public void setData(List<BulbColor> data) {
        this.data = data;
        // Unlike the single-row updates on click, this rebinds every row.
        notifyDataSetChanged();
    }

    public BulbColor getItem(int position) {
        return this.data.get(position);
    }

    public interface ItemClickListener {
        void onItemClick(BulbColor color);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.color_item)
        ImageView color;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                // Clicks are ignored when no listener is set or the row has no position.
                if (adapterPosition != RecyclerView.NO_POSITION && listener != null) {
                    // Finds the row holding the current selection before changing it. The result
                    // is -1 when there is no selection or the selected hex isn't in the list.
                    int oldPos = -1;
                    int i;
                    for (i = 0; i < data.size(); i++) {
                        if (data.get(i).getHex().equalsIgnoreCase(selectedColor)) {
                            oldPos = i;
                            break;
                        }
                    }
                    BulbColor item = getItem(adapterPosition);
                    selectedColor = item.getHex();
                    // Both rows are rebound so the old border is removed and the new one drawn;
                    // clicking the row that is already selected rebinds it twice.
                    notifyItemChanged(adapterPosition);
                    if(oldPos != -1) {
                        notifyItemChanged(oldPos);
                    }
                    // The listener is called after the selection has changed, so it sees the
                    // updated selectedColor.
                    listener.onItemClick(item);
                }
            });
        }
    }
}
