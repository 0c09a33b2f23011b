/*
 * Lists opening hours, one row per string, and splits each string into a day label and a time
 * label. Rows are inflated from view_item_hours, and their two text views are bound when the
 * holder is created.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import us.dorvobex.purplevrs.R;

public class OpeningHoursAdapter extends RecyclerView.Adapter<OpeningHoursAdapter.ViewHolder> {

    private List<String> mHours;

    public OpeningHoursAdapter(List<String> hours) {
        mHours = hours;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        View contactView = inflater.inflate(R.layout.view_item_hours, parent, false);
        ViewHolder viewHolder = new ViewHolder(contactView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Each entry must contain ": ". For "Monday: 9:00 - 17:00" the split gives "Monday" and
        // "9:00 - 17:00". An entry without the separator yields one element, so hh[1] throws, and
        // any parts after a second ": " are not shown.
        String hour = mHours.get(position);
        String[] hh = hour.split(": ");
        viewHolder.mDayTv.setText(hh[0]);
        viewHolder.mTimeTv.setText(hh[1]);
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null.
        return mHours.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.hours_day_tv)
        protected TextView mDayTv;
        @BindView(R.id.hours_time_tv)
        protected TextView mTimeTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
