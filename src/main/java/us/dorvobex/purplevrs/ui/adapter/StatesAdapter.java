/*
 * Lists states as rows of name with code in parentheses and passes the code of a tapped row to a
 * listener. Each row's code is stored as the tag of its text view when bound, and the click
 * handler reads it back from there rather than from the list.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.StateItem;

public class StatesAdapter extends RecyclerView.Adapter<StatesAdapter.ViewHolder> {

    private List<StateItem> mStates;

    private ClickListener mListener;


    public StatesAdapter(List<StateItem> states) {
        this.mStates = states;
    }

    public void setListener(ClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_state, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // E.g. name Texas with code TX is shown as Texas (TX).
        String state = mStates.get(position).getName() + " (" + mStates.get(position).getCode() + ")";
        holder.mTextView.setTag(mStates.get(position).getCode());
        holder.mTextView.setText(state);
    }

    @Override
    public int getItemCount() {
        return mStates.size();
    }

    public interface ClickListener {
        void onStateSelected(String code);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.state_name_tv)
        protected TextView mTextView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // setListener must be called before any tap, and the row must have been bound so its
            // tag holds a code.
            mTextView.setOnClickListener(view1 -> mListener.onStateSelected(view1.getTag().toString()));
        }
    }
}
