/*
 * Connects an EditContactNumbersListAdapter.ViewHolder to its item layout. The constructor finds
 * each required child view in source, casts it into the matching holder field, and installs a
 * listener that forwards the event to the holder method named in its description string. Each
 * wired view is also kept in a private field, so unbind can later detach exactly those listeners.
 * unbind must run at most once after construction, since it clears target and a second call
 * throws.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class EditContactNumbersListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EditContactNumbersListAdapter.ViewHolder target;

  private View view7f0b0172;

  private View view7f0b0175;

  private View view7f0b0171;

  private View view7f0b0173;

  private View view7f0b02d3;

  /**
   * target is final because the anonymous listeners below capture it and call its handlers on
   * every event. Each lookup fails with the quoted description when the layout has no view with
   * that id.
   */
  public EditContactNumbersListAdapter$ViewHolder_ViewBinding(
      final EditContactNumbersListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.contact_number_item_action_iv, "field 'actionIv' and method 'onActionClick'");
    target.actionIv = Utils.castView(view, R.id.contact_number_item_action_iv, "field 'actionIv'", ImageView.class);
    view7f0b0172 = view;
    // DebouncingOnClickListener is ButterKnife's click wrapper; it ignores repeated rapid clicks
    // and hands the rest to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onActionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_number_type_tv, "field 'numberTypeTv' and method 'onTypeClick'");
    target.numberTypeTv = Utils.castView(view, R.id.contact_number_type_tv, "field 'numberTypeTv'", TextView.class);
    view7f0b0175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTypeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_number_et, "field 'numberEt' and method 'onFocus'");
    target.numberEt = Utils.castView(view, R.id.contact_number_et, "field 'numberEt'", EditText.class);
    view7f0b0171 = view;
    // Focus changes are forwarded without debouncing, both on gaining and on losing focus, so
    // onFocus receives hasFocus as given.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocus(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.contact_number_item_is_favorite_cb, "field 'isFavoriteCb' and method 'onFavoriteChanged'");
    target.isFavoriteCb = Utils.castView(view, R.id.contact_number_item_is_favorite_cb, "field 'isFavoriteCb'", CheckBox.class);
    view7f0b0173 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onFavoriteChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.is_blocked_iv, "field 'blockNumberIv' and method 'onBlockClick'");
    target.blockNumberIv = Utils.castView(view, R.id.is_blocked_iv, "field 'blockNumberIv'", ImageView.class);
    view7f0b02d3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBlockClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditContactNumbersListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a repeated unbind fail fast instead of touching views that are
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.actionIv = null;
    target.numberTypeTv = null;
    target.numberEt = null;
    target.isFavoriteCb = null;
    target.blockNumberIv = null;

    // Listeners are removed so the views, which can outlive this binding, stop calling into the
    // released holder.
    view7f0b0172.setOnClickListener(null);
    view7f0b0172 = null;
    view7f0b0175.setOnClickListener(null);
    view7f0b0175 = null;
    view7f0b0171.setOnFocusChangeListener(null);
    view7f0b0171 = null;
    ((CompoundButton) view7f0b0173).setOnCheckedChangeListener(null);
    view7f0b0173 = null;
    view7f0b02d3.setOnClickListener(null);
    view7f0b02d3 = null;
  }
}
