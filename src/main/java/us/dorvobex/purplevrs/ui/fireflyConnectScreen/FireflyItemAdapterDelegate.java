package us.dorvobex.purplevrs.ui.fireflyConnectScreen;

import android.bluetooth.BluetoothDevice;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.adapter.AdapterDelegate;

/**
 * Draws one found Firefly device by its name (its address when it has none) and reports the
 * position of a tapped row.
 */
public class FireflyItemAdapterDelegate extends AdapterDelegate<FireflyItemAdapterDelegate.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final OnItemClickListener mListener;

    public FireflyItemAdapterDelegate(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.view_item_pop_light_device_list, parent, false));
    }

    @Override
    public void onBindViewHolder(List<?> items, int position, ViewHolder holder) {
        BluetoothDevice device = (BluetoothDevice) items.get(position);
        String name = device.getName();
        holder.mName.setText(name != null ? name : device.getAddress());
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final TextView mName;

        ViewHolder(View view) {
            super(view);
            mName = view.findViewById(R.id.device_name_tv);
            view.findViewById(R.id.list_item_cl).setOnClickListener(v -> {
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) {
                    mListener.onItemClick(position);
                }
            });
        }
    }
}
