/*
 * Wires the call-transfer layout to its fragment. The constructor looks up each view by id, stores
 * the text views and containers in fragment fields, and attaches click handlers that call back
 * into the fragment. The binder keeps its own reference to every view it gave a listener to, so
 * that unbind can remove those listeners later. Unbind may run only once; afterwards the binder
 * holds no views and the bound fragment fields are null.
 */
package us.dorvobex.purplevrs.ui.call.calltransfer;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallTransferFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a second unbind call is detected.
   */
  private CallTransferFragment target;

  /**
   * These views are kept only so unbind can clear the listeners set on them, including views that
   * are not stored in any fragment field.
   */
  private View transferBtnView;
  private View endCallView;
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
  private View chooseContactBtnView;
  private View clearInputBtnView;

  public CallTransferFragment_ViewBinding(final CallTransferFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups: a missing id, or for the typed lookups a view of the wrong class, makes
    // the bind fail with an exception that names the field, rather than leaving it null.
    target.callResumeState = Utils.findRequiredViewAsType(source, R.id.call_on_hold_state_tv, "field 'callResumeState'", TextView.class);
    target.resumeContactName = Utils.findRequiredViewAsType(source, R.id.resume_call_name, "field 'resumeContactName'", TextView.class);
    target.selectNumberForTransferContainer = Utils.findRequiredView(source, R.id.selectNumberForTransferContainer, "field 'selectNumberForTransferContainer'");
    target.callTransferStateContainer = Utils.findRequiredView(source, R.id.callTransferStateContainer, "field 'callTransferStateContainer'");
    target.callTransferState = Utils.findRequiredViewAsType(source, R.id.call_transfer_state_tv, "field 'callTransferState'", TextView.class);
    target.numberInput = Utils.findRequiredViewAsType(source, R.id.phone_number_input, "field 'numberInput'", TextView.class);
    // The transfer button is stored both in the fragment and here, because unbind nulls the
    // fragment field first and still needs this reference to remove the listener.
    view = Utils.findRequiredView(source, R.id.transfer_btn, "field 'dialButton' and method 'onDialClick'");
    target.dialButton = view;
    transferBtnView = view;
    // The debouncing listener ignores a click that arrives before the previous click has been
    // handled, so a rapid double tap does not start two transfers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDialClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.endCall, "field 'endCallBtn' and method 'onEndCallClick'");
    target.endCallBtn = view;
    endCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEndCallClick();
      }
    });
    // All ten digit keys route to the same fragment onClick and pass the tapped view as the
    // argument.
    view = Utils.findRequiredView(source, R.id.key_0, "method 'onClick'");
    key0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_1, "method 'onClick'");
    key1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_2, "method 'onClick'");
    key2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_3, "method 'onClick'");
    key3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_4, "method 'onClick'");
    key4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_5, "method 'onClick'");
    key5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_6, "method 'onClick'");
    key6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_7, "method 'onClick'");
    key7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_8, "method 'onClick'");
    key8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.key_9, "method 'onClick'");
    key9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The contact-picker button is optional: findViewById returns null when the inflated layout
    // lacks it, so the listener and the stored field are set only when the view is found.
    view = source.findViewById(R.id.choose_contact_btn);
    if (view != null) {
      chooseContactBtnView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onChooseFromContactsClick();
        }
      });
    }
    // The clear button gets both a debounced click handler and a separate long-click handler.
    view = Utils.findRequiredView(source, R.id.clearInputBtn, "method 'onClearInputClicked' and method 'onClearInputLongClicked'");
    clearInputBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClearInputClicked();
      }
    });
    // The long-click listener is not debounced. It returns the fragment's boolean, which tells
    // Android whether the long press was consumed; if it was, no click is delivered after it.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onClearInputLongClicked();
      }
    });
  }

  @Override
  public void unbind() {
    CallTransferFragment target = this.target;
    // Target is copied to a local and the field is nulled before any cleanup, so a repeated call
    // throws here instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled so the fragment no longer references the bound views.
    target.callResumeState = null;
    target.resumeContactName = null;
    target.selectNumberForTransferContainer = null;
    target.callTransferStateContainer = null;
    target.callTransferState = null;
    target.numberInput = null;
    target.dialButton = null;
    target.endCallBtn = null;

    // Removing each listener releases the anonymous listener, which captures the fragment through
    // the final target parameter.
    transferBtnView.setOnClickListener(null);
    transferBtnView = null;
    endCallView.setOnClickListener(null);
    endCallView = null;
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
    // Mirrors the optional lookup in the constructor: this reference is null when the layout had
    // no picker button.
    if (chooseContactBtnView != null) {
      chooseContactBtnView.setOnClickListener(null);
      chooseContactBtnView = null;
    }
    // The clear button had two listeners, so both are removed.
    clearInputBtnView.setOnClickListener(null);
    clearInputBtnView.setOnLongClickListener(null);
    clearInputBtnView = null;
  }
}
