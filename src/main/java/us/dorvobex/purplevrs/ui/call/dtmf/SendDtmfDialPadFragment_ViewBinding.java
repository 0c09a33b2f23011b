/*
 * Connects the DTMF dial-pad layout to its fragment. The constructor stores the container and the
 * animation text view in fragment fields, then attaches debounced click handlers to the close
 * button and to twelve keys: the digits 0 to 9 plus asterisk and sharp. Every key forwards the
 * tapped view to one fragment method. The binder keeps each view that has a listener so unbind can
 * remove it; unbind is allowed once and leaves both the binder references and the fragment fields
 * empty.
 */
package us.dorvobex.purplevrs.ui.call.dtmf;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class SendDtmfDialPadFragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: it is null once unbind has run.
   */
  private SendDtmfDialPadFragment target;

  /**
   * These views are kept only for unbind; none of them is stored in a fragment field.
   */
  private View activeCallBackButtonView;
  private View key0View;
  private View key1View;
  private View key2View;
  private View key3View;
  private View key4View;
  private View key5View;
  private View key6View;
  private View key7View;
  private View key8View;
  private View key9View;
  private View keyAsteriskView;
  private View keySharpView;

  public SendDtmfDialPadFragment_ViewBinding(final SendDtmfDialPadFragment target, View source) {
    this.target = target;

    View view;
    // Both lookups are required and typed; a missing id or a view of the wrong class fails the
    // bind with an exception that names the field.
    target.rootContainer = Utils.findRequiredViewAsType(source, R.id.dial_pad_container, "field 'rootContainer'", ConstraintLayout.class);
    target.dtmfAniationView = Utils.findRequiredViewAsType(source, R.id.dtmf_animation_view, "field 'dtmfAniationView'", TextView.class);
    // The close button is not exposed to the fragment, so only the binder holds a reference to it.
    view = Utils.findRequiredView(source, R.id.active_call_back_button, "method 'onCloseClick'");
    activeCallBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseClick();
      }
    });
    // Each digit key calls onDialPadDigitClick with the tapped view as the argument, so one
    // handler serves every key.
    view = Utils.findRequiredView(source, R.id.key_0, "method 'onDialPadDigitClick'");
    key0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_1, "method 'onDialPadDigitClick'");
    key1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_2, "method 'onDialPadDigitClick'");
    key2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_3, "method 'onDialPadDigitClick'");
    key3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_4, "method 'onDialPadDigitClick'");
    key4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_5, "method 'onDialPadDigitClick'");
    key5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_6, "method 'onDialPadDigitClick'");
    key6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_7, "method 'onDialPadDigitClick'");
    key7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_8, "method 'onDialPadDigitClick'");
    key8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_9, "method 'onDialPadDigitClick'");
    key9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    // Asterisk and sharp use the same handler as the digits.
    view = Utils.findRequiredView(source, R.id.key_asterisk, "method 'onDialPadDigitClick'");
    keyAsteriskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_sharp, "method 'onDialPadDigitClick'");
    keySharpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialPadDigitClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SendDtmfDialPadFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootContainer = null;
    target.dtmfAniationView = null;

    // Removing each listener releases the anonymous listener, which captures the fragment through
    // the final target parameter.
    activeCallBackButtonView.setOnClickListener(null);
    activeCallBackButtonView = null;
    key0View.setOnClickListener(null);
    key0View = null;
    key1View.setOnClickListener(null);
    key1View = null;
    key2View.setOnClickListener(null);
    key2View = null;
    key3View.setOnClickListener(null);
    key3View = null;
    key4View.setOnClickListener(null);
    key4View = null;
    key5View.setOnClickListener(null);
    key5View = null;
    key6View.setOnClickListener(null);
    key6View = null;
    key7View.setOnClickListener(null);
    key7View = null;
    key8View.setOnClickListener(null);
    key8View = null;
    key9View.setOnClickListener(null);
    key9View = null;
    keyAsteriskView.setOnClickListener(null);
    keyAsteriskView = null;
    keySharpView.setOnClickListener(null);
    keySharpView = null;
  }
}
