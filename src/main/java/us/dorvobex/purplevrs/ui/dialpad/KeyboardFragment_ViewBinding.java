/*
 * Binds a KeyboardFragment to its layout. The constructor looks up each view by id in source,
 * assigns some views to fragment fields, and gives most of them click listeners that forward to
 * the fragment's handlers. Each view that gets a listener is also kept in a field here, so unbind
 * can detach it later. The ten digit keys share one handler, and the clear key has both a click
 * and a long-click handler. unbind clears the fragment's fields first, then removes every
 * listener. A second call to unbind throws.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.purplevrs.ui.widget.AccountAvatarView;

public final class KeyboardFragment_ViewBinding implements Unbinder {
    private KeyboardFragment target;
    /**
     * Each of these holds a view that received a listener in the constructor. unbind reads them to
     * remove the listeners, because the fragment's own fields are already null by then.
     */
    private View view7f0a0006;
    private View view7f0a000a;
    private View view7f0a0343;
    private View view7f0a019b;
    private View view7f0a0239;
    private View view7f0a0247;
    private View view7f0a0248;
    private View view7f0a0249;
    private View view7f0a024a;
    private View view7f0a024b;
    private View view7f0a024c;
    private View view7f0a024d;
    private View view7f0a024e;
    private View view7f0a024f;
    private View view7f0a0250;
    private View view7f0a0257;

    public KeyboardFragment_ViewBinding(final KeyboardFragment target, View source) {
        this.target = target;
        View view;
        // One lookup feeds both the addBtn field and the listener. If the id is absent, the lookup
        // throws with the quoted description.
        view = Utils.findRequiredView(source, R.id.add_iv, "field 'addBtn' and method 'onAddClicked'");
        target.addBtn = view;
        view7f0a0006 = view;
        // DebouncingOnClickListener drops a click that comes too soon after another debounced
        // click, so a quick double tap does not run the action twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.account_avatar_view, "field 'accountAvatarView' and method 'onAccountAvatarClicked'");
        // castView checks that the found view is an AccountAvatarView. If it is not, castView
        // fails with the quoted field description.
        target.accountAvatarView = Utils.castView(view, R.id.account_avatar_view, "field 'accountAvatarView'", AccountAvatarView.class);
        view7f0a000a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAccountAvatarClicked();
            }
        });
        // popLightFeatureSwitcher and phoneNumberInput are only stored. They get no listener, so
        // unbind nulls them but has nothing to detach.
        target.popLightFeatureSwitcher = Utils.findRequiredView(source, R.id.popLightFeatureSwitcher, "field 'popLightFeatureSwitcher'");
        target.phoneNumberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'phoneNumberInput'", TextView.class);
        view = Utils.findRequiredView(source, R.id.call_iv, "field 'callBtn' and method 'onCallClicked'");
        target.callBtn = view;
        view7f0a0343 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCallClicked();
            }
        });
        // vriOnTheFly is also field-only, with no click handler.
        target.vriOnTheFly = Utils.findRequiredView(source, R.id.vriOnTheFly, "field 'vriOnTheFly'");
        // The search and options keys have no fragment field. Their views are kept here only so
        // their listeners can be removed later.
        view = Utils.findRequiredView(source, R.id.key_search, "method 'onSearchClicked'");
        view7f0a019b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSearchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.key_options, "method 'onOptionsClicked'");
        view7f0a0239 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onOptionsClicked();
            }
        });
        // All ten digit keys call onKeyClicked with the clicked view v, so the fragment has to
        // tell the digits apart from that view. Adding a key means adding a lookup, a field and
        // matching unbind lines.
        view = Utils.findRequiredView(source, R.id.key_0, "method 'onKeyClicked'");
        view7f0a0247 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_1, "method 'onKeyClicked'");
        view7f0a0248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_2, "method 'onKeyClicked'");
        view7f0a0249 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_3, "method 'onKeyClicked'");
        view7f0a024a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_4, "method 'onKeyClicked'");
        view7f0a024b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_5, "method 'onKeyClicked'");
        view7f0a024c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_6, "method 'onKeyClicked'");
        view7f0a024d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_7, "method 'onKeyClicked'");
        view7f0a024e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_8, "method 'onKeyClicked'");
        view7f0a024f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.key_9, "method 'onKeyClicked'");
        view7f0a0250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onKeyClicked(v);
            }
        });
        // The clear key is the only view given both a short-click handler and a long-click
        // handler.
        view = Utils.findRequiredView(source, R.id.clear_input_iv, "method 'onClearInputClicked' and method 'onClearInputLongClicked'");
        view7f0a0257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClearInputClicked();
            }
        });
        // This long-click listener is a plain View.OnLongClickListener, not a debounced one. It
        // returns the fragment's boolean. True marks the long press as consumed, so the view does
        // not also deliver a click when the finger lifts.
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return target.onClearInputLongClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KeyboardFragment target = this.target;
        // A null target marks bindings that are already cleared. The first call sets it to null,
        // so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // The fragment's view fields are cleared first, so the fragment keeps no references to
        // these views after unbinding.
        target.addBtn = null;
        target.accountAvatarView = null;
        target.popLightFeatureSwitcher = null;
        target.phoneNumberInput = null;
        target.callBtn = null;
        target.vriOnTheFly = null;
        // Each listener is set to null before its field is dropped, so the views no longer reach
        // this binding or the fragment.
        view7f0a0006.setOnClickListener(null);
        view7f0a0006 = null;
        view7f0a000a.setOnClickListener(null);
        view7f0a000a = null;
        view7f0a0343.setOnClickListener(null);
        view7f0a0343 = null;
        view7f0a019b.setOnClickListener(null);
        view7f0a019b = null;
        view7f0a0239.setOnClickListener(null);
        view7f0a0239 = null;
        view7f0a0247.setOnClickListener(null);
        view7f0a0247 = null;
        view7f0a0248.setOnClickListener(null);
        view7f0a0248 = null;
        view7f0a0249.setOnClickListener(null);
        view7f0a0249 = null;
        view7f0a024a.setOnClickListener(null);
        view7f0a024a = null;
        view7f0a024b.setOnClickListener(null);
        view7f0a024b = null;
        view7f0a024c.setOnClickListener(null);
        view7f0a024c = null;
        view7f0a024d.setOnClickListener(null);
        view7f0a024d = null;
        view7f0a024e.setOnClickListener(null);
        view7f0a024e = null;
        view7f0a024f.setOnClickListener(null);
        view7f0a024f = null;
        view7f0a0250.setOnClickListener(null);
        view7f0a0250 = null;
        // Both listeners on the clear key must be removed, since only this view had a long-click
        // handler attached.
        view7f0a0257.setOnClickListener(null);
        view7f0a0257.setOnLongClickListener(null);
        view7f0a0257 = null;
    }
}
