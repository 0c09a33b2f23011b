/*
 * Shows a contact's phone numbers as editable rows, each with a number field, a type label, a
 * favorite checkbox, a block icon and an add/remove action. onBindViewHolder fills a row from the
 * Number at its position with the holder's callbacks muted, so programmatic setText and setChecked
 * calls are not reported as edits. User actions then flow from the ViewHolder handlers to the
 * adapter's Callback, together with the current adapter position. The last row acts as the add row
 * and every other row as a remove row. Blocked status is checked while typing through
 * IsNumberBlockedFunction, which each holder receives when it is created.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import java.util.ArrayList;
import java.util.List;

import us.dorvobex.core.util.NumberUtil;
import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.model.Number;

public class EditContactNumbersListAdapter extends RecyclerView.Adapter<EditContactNumbersListAdapter.ViewHolder> {
    /**
     * Must be assigned before the first view holder is created, because onCreateViewHolder passes
     * the current value into each holder and the holder keeps that one.
     */
    public IsNumberBlockedFunction isNumberBlockedFunction;
    private List<Number> data = new ArrayList<>();
    private Callback callback;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_item_edit_contact_number, parent, false);
        return new ViewHolder(itemView, isNumberBlockedFunction);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Muting first stops the watcher and the checkbox listener from reporting the values
        // written below as user edits; unmuting at the end restores them.
        Number number = getItem(position);
        holder.muteCallback(true);

        // A null number shows as an empty field; otherwise the stored value is shown formatted.
        String nr = "";
        if (number.getNumber() != null) {
            nr = NumberUtil.INSTANCE.getFormattedPhoneNumber(number.getNumber());
        }

        holder.numberEt.setText(nr);

        // Resolves the theme's textColorPrimary and falls back to black when the theme doesn't
        // define it; the TypedArray is recycled right after the read.
        TypedArray ta = holder.itemView.getContext().obtainStyledAttributes(new int[]{R.attr.textColorPrimary});
        int primaryTextColor = ta.getColor(0, Color.BLACK);
        ta.recycle();
        holder.numberEt.setTextColor(number.isFavorite() ? holder.itemView.getContext().getResources().getColor(R.color.colorAccent_dark) : primaryTextColor);
        holder.numberTypeTv.setText(Number.Type.valueOf(number.getTypeID()).getTypeDescription());
        holder.isFavoriteCb.setChecked(number.isFavorite());
        // With 3 numbers, rows 0 and 1 get the remove icon and row 2 gets the add icon, matching
        // the branch in onActionClick.
        holder.actionIv.setImageResource(position == getItemCount() - 1 ? R.drawable.ic_add_contact_number : R.drawable.ic_remove_contact_number);

        holder.blockNumberIv.setImageResource(number.isBlocked() ? R.drawable.ic_block_red : R.drawable.ic_block_gray);
        // Blocking is only possible for a non-empty number; null and "" leave the icon disabled.
        holder.blockNumberIv.setEnabled(number.getNumber() != null && !number.getNumber().isEmpty());
        holder.muteCallback(false);
    }

    @Override
    public int getItemCount() {
        // A list set to null through setData counts as empty.
        return data == null ? 0 : data.size();
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Replaces the list without notifying, so the caller must trigger a refresh afterwards.
     */
    public void setData(List<Number> data) {
        this.data = data;
    }

    public Number getItem(int position) {
        return this.data.get(position);
    }

    /**
     * Replaces the entry and rebinds that row, which runs under the mute flag and so doesn't echo
     * back to the callback.
     */
    public void updateItem(Number item, int position) {
        this.data.set(position, item);
        notifyItemChanged(position);
    }

    public void addItem(Number item) {
        notifyItemInserted(this.data.size() - 1);
    }

    /**
     * Receives every user action on a row, together with the adapter position it happened at.
     */
    public interface Callback {
        void onChangeNumber(String newNumber, int position);

        void onChangeNumberTypeAction(int position);

        void onChangeBlockStatusNumber(String number, int position);

        void onChangeFavorite(boolean isFavorite, int position);

        void onRemoveNumber(Number number, int position);

        void onAddNumber();
    }

    public interface IsNumberBlockedFunction {
        boolean isNumberBlocked(String number);
    }

    /**
     * Non-static so its handlers can reach the adapter's callback, items and item count.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.contact_number_et)
        public EditText numberEt;
        @BindView(R.id.contact_number_type_tv)
        TextView numberTypeTv;
        @BindView(R.id.contact_number_item_is_favorite_cb)
        CheckBox isFavoriteCb;
        @BindView(R.id.contact_number_item_action_iv)
        ImageView actionIv;
        @BindView(R.id.is_blocked_iv)
        ImageView blockNumberIv;

        /**
         * True only while onBindViewHolder writes values; every handler checks it before calling
         * out.
         */
        private boolean muteCallback = false;

        public ViewHolder(@NonNull View itemView, IsNumberBlockedFunction isNumberBlockedFunction) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            numberEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The position is read before the text is rewritten. A holder no longer
                    // attached to a position (NO_POSITION) skips the callback.
                    int adapterPosition = getAdapterPosition();
                    if (!isCallbackMuted()) {
                        numberEt.removeTextChangedListener(this); // detach the watcher so setText below doesn't re-trigger it
                        String nr = s.toString();
                        // Typed text is reduced to its raw form and reformatted, so the field
                        // holds the formatted version. The caret moves to the end because setText
                        // resets it.
                        String formattedNumer = NumberUtil.INSTANCE.getFormattedPhoneNumber(NumberUtil.INSTANCE.unformatNumber(nr));
                        numberEt.setText(formattedNumer);
                        numberEt.setSelection(numberEt.length());

                        blockNumberIv.setEnabled(!formattedNumer.isEmpty());
                        // The block icon is looked up from the unformatted text, so formatting
                        // characters don't affect the match.
                        blockNumberIv.setImageResource(isNumberBlockedFunction.isNumberBlocked(NumberUtil.INSTANCE.unformatNumber(s.toString())) ? R.drawable.ic_block_red : R.drawable.ic_block_gray);

                        // re-enabled the textwatcher
                        numberEt.addTextChangedListener(this);

                        // The callback gets s.toString(), the text as the watcher received it, not
                        // the reformatted string.
                        if (getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                            getCallback().onChangeNumber(s.toString(), adapterPosition);
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // On finger lift, while callbacks are active and the row has a position, focus is
            // requested one second later. Returning false lets the EditText still handle the touch
            // itself.
            numberEt.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    int adapterPosition = getAdapterPosition();
                    if (!isCallbackMuted() && getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                        v.postDelayed(v::requestFocus, 1000);
                    }
                }
                return false;
            });
        }

        @OnFocusChange(R.id.contact_number_et)
        public void onFocus(View view, boolean hasFocus) {
            // Gaining focus puts the caret after the last character; losing focus does nothing.
            if (hasFocus) {
                EditText et = (EditText) view;
                et.setSelection(et.length());
            }
        }

        public boolean isCallbackMuted() {
            return muteCallback;
        }

        public void muteCallback(boolean muteCallback) {
            this.muteCallback = muteCallback;
        }

        @OnClick(R.id.contact_number_type_tv)
        public void onTypeClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (!isCallbackMuted() && getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                getCallback().onChangeNumberTypeAction(adapterPosition);
            }
        }

        @OnClick(R.id.is_blocked_iv)
        public void onBlockClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (!isCallbackMuted() && getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                // The number sent is the stored item's value at that position, not the text
                // currently in the field.
                getCallback().onChangeBlockStatusNumber(getItem(adapterPosition).getNumber(), adapterPosition);
            }
        }

        @OnClick(R.id.contact_number_item_action_iv)
        public void onActionClick(View view) {
            int adapterPosition = getAdapterPosition();
            if (!isCallbackMuted() && getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                // Same rule as the icon chosen in onBindViewHolder: the last position adds, and
                // any other position removes that item.
                if (adapterPosition == getItemCount() - 1) {
                    getCallback().onAddNumber();
                } else {
                    getCallback().onRemoveNumber(getItem(adapterPosition), adapterPosition);
                }
            }
        }

        @OnCheckedChanged(R.id.contact_number_item_is_favorite_cb)
        public void onFavoriteChanged(CompoundButton buttonView, boolean isChecked) {
            int adapterPosition = getAdapterPosition();
            // Reports only user taps, because the setChecked in onBindViewHolder runs while muted.
            if (!isCallbackMuted() && getCallback() != null && adapterPosition != RecyclerView.NO_POSITION) {
                getCallback().onChangeFavorite(isChecked, adapterPosition);
            }
        }
    }
}
