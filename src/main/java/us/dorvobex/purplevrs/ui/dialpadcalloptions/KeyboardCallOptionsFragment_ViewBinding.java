/*
 * Binds a KeyboardCallOptionsFragment to its call-options layout. The constructor looks up each
 * view by id in source, stores most of them in fragment fields, and attaches click listeners that
 * call the fragment's handlers. Views with listeners are also kept in fields here, so unbind can
 * detach them after clearing the fragment's fields. The language value and its label both route to
 * onLanguageClicked. unbind can run only once.
 */
package us.dorvobex.purplevrs.ui.dialpadcalloptions;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class KeyboardCallOptionsFragment_ViewBinding implements Unbinder {
    private KeyboardCallOptionsFragment target;
    /**
     * These fields hold every view that received a click listener, so unbind can remove the
     * listeners later.
     */
    private View view7f0a022d;
    private View view7f0a010c;
    private View view7f0a022f;
    private View view7f0a022a;
    private View view7f0a022c;
    private View view7f0a007f;
    private View view7f0a022b;

    public KeyboardCallOptionsFragment_ViewBinding(final KeyboardCallOptionsFragment target, View source) {
        this.target = target;
        View view;
        // A missing id or a view that is not a TextView makes this lookup fail with the quoted
        // field description.
        view = Utils.findRequiredView(source, R.id.keyboard_option_language_tv, "field 'mCurrentLanguageTv' and method 'onLanguageClicked'");
        target.mCurrentLanguageTv = Utils.castView(view, R.id.keyboard_option_language_tv, "field 'mCurrentLanguageTv'", TextView.class);
        view7f0a022d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLanguageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.dial_options_announce_relay_item_value_swc, "field 'announceRelay' and method 'onAnnounceRelayClicked'");
        // A CompoundButton toggles before its click listener runs. So when onAnnounceRelayClicked
        // is called, the switch already shows its new checked state.
        target.announceRelay = Utils.castView(view, R.id.dial_options_announce_relay_item_value_swc, "field 'announceRelay'", SwitchCompat.class);
        view7f0a010c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAnnounceRelayClicked();
            }
        });
        target.specialInstructionsEt = Utils.findRequiredViewAsType(source, R.id.special_instructions_et, "field 'specialInstructionsEt'", EditText.class);
        // Each of the three radio buttons has its own handler instead of a shared one. Each
        // handler runs after the button is already checked.
        view = Utils.findRequiredView(source, R.id.vco_off_rb, "field 'vcoOffRb' and method 'onVcoOffClicked'");
        target.vcoOffRb = Utils.castView(view, R.id.vco_off_rb, "field 'vcoOffRb'", RadioButton.class);
        view7f0a022f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVcoOffClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.vco_one_line_rb, "field 'vcoOneLineRb' and method 'onVcoOneLineClicked'");
        target.vcoOneLineRb = Utils.castView(view, R.id.vco_one_line_rb, "field 'vcoOneLineRb'", RadioButton.class);
        view7f0a022a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVcoOneLineClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.vco_two_line_rb, "field 'vcoTwoLineRb' and method 'onVcoTwoLineClicked'");
        target.vcoTwoLineRb = Utils.castView(view, R.id.vco_two_line_rb, "field 'vcoTwoLineRb'", RadioButton.class);
        view7f0a022c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onVcoTwoLineClicked();
            }
        });
        // The container and its two text inputs are stored without listeners, so unbind only nulls
        // them.
        target.vcoInputsContainer = Utils.findRequiredView(source, R.id.vco_inputs, "field 'vcoInputsContainer'");
        target.vcoNumberEt = Utils.findRequiredViewAsType(source, R.id.vco_number_et, "field 'vcoNumberEt'", EditText.class);
        target.vcoExtEt = Utils.findRequiredViewAsType(source, R.id.vco_ext_et, "field 'vcoExtEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.done, "method 'onDoneClicked'");
        view7f0a007f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDoneClicked();
            }
        });
        // The label calls the same handler as the language value view. Tapping either one has the
        // same effect, but the label has no fragment field.
        view = Utils.findRequiredView(source, R.id.keyboard_option_language_label_tv, "method 'onLanguageClicked'");
        view7f0a022b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLanguageClicked();
            }
        });
    }

    @Override
    public void unbind() {
        KeyboardCallOptionsFragment target = this.target;
        // target is set to null on the first call, so a repeated unbind throws here instead of
        // running on cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mCurrentLanguageTv = null;
        target.announceRelay = null;
        target.specialInstructionsEt = null;
        target.vcoOffRb = null;
        target.vcoOneLineRb = null;
        target.vcoTwoLineRb = null;
        target.vcoInputsContainer = null;
        target.vcoNumberEt = null;
        target.vcoExtEt = null;
        // The listeners are removed after the fragment fields are cleared, using the views kept in
        // this object's own fields.
        view7f0a022d.setOnClickListener(null);
        view7f0a022d = null;
        view7f0a010c.setOnClickListener(null);
        view7f0a010c = null;
        view7f0a022f.setOnClickListener(null);
        view7f0a022f = null;
        view7f0a022a.setOnClickListener(null);
        view7f0a022a = null;
        view7f0a022c.setOnClickListener(null);
        view7f0a022c = null;
        view7f0a007f.setOnClickListener(null);
        view7f0a007f = null;
        view7f0a022b.setOnClickListener(null);
        view7f0a022b = null;
    }
}
