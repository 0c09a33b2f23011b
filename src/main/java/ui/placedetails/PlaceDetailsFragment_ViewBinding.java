/*
 * Connects a PlaceDetailsFragment to the views of its layout. The constructor looks up each
 * required view inside source, stores typed references in the fragment's fields and attaches click
 * and long-click listeners that forward to fragment methods. Every view that got a listener is
 * also kept in a private field so unbind can detach it later. Call the constructor once, after the
 * layout exists, and call unbind at most once after that. Several controls share one handler:
 * makeCall, for example, is reached from the number text, the number icon and the call button.
 */
package ui.placedetails;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zvrs.z5mobile.R;

public final class PlaceDetailsFragment_ViewBinding implements Unbinder {
  /**
   * The fragment receiving the bindings; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private PlaceDetailsFragment target;

  /**
   * Each View field of this kind holds one view that received a listener in the constructor and is
   * kept only so unbind can remove that listener.
   */
  private View view7f0b03dd;

  private View view7f0b03ee;

  private View view7f0b03e9;

  private View view7f0b03e8;

  private View view7f0b03de;

  private View view7f0b03dc;

  private View view7f0b03e0;

  private View view7f0b03e1;

  private View view7f0b03da;

  private View view7f0b03d9;

  private View view7f0b03df;

  /**
   * Precondition: source must contain every id looked up below. Each lookup is required and
   * throws, quoting its description, when a view is absent or has the wrong type; fields assigned
   * before the failure stay set on the fragment.
   */
  public PlaceDetailsFragment_ViewBinding(final PlaceDetailsFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves the field and both listeners, so its description names all three and a
    // failure points at every binding that depends on this view; castView then checks that it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.place_details_address_tv, "field 'mAddressTv', method 'openAddress', and method 'onCopyPhone'");
    target.mAddressTv = Utils.castView(view, R.id.place_details_address_tv, "field 'mAddressTv'", TextView.class);
    view7f0b03dd = view;
    // The debouncing listener drops rapid repeated clicks, so a quick double tap does not run
    // openAddress twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddress();
      }
    });
    // A long press hands the pressed view to onCopyPhone and returns its result; returning true
    // consumes the press, so the ordinary click does not also fire on release.
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        // castParam throws, naming onLongClick and onCopyPhone, if p0 is not a TextView; here p0
        // is the view the listener was set on.
        return target.onCopyPhone(Utils.<TextView>castParam(p0, "onLongClick", 0, "onCopyPhone", 0, TextView.class));
      }
    });
    // These views are only read or updated by the fragment, so they get a typed reference, no
    // listener and no private field for unbind.
    target.mDistanceTv = Utils.findRequiredViewAsType(source, R.id.place_details_distance_tv, "field 'mDistanceTv'", TextView.class);
    target.mNameTv = Utils.findRequiredViewAsType(source, R.id.place_details_name_tv, "field 'mNameTv'", TextView.class);
    // Same pattern as the address row: a tap calls makeCall and a long press goes to onCopyPhone.
    view = Utils.findRequiredView(source, R.id.place_details_number_tv, "field 'mNumberTv', method 'makeCall', and method 'onCopyPhone'");
    target.mNumberTv = Utils.castView(view, R.id.place_details_number_tv, "field 'mNumberTv'", TextView.class);
    view7f0b03e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onCopyPhone(Utils.<TextView>castParam(p0, "onLongClick", 0, "onCopyPhone", 0, TextView.class));
      }
    });
    // A tap calls onGoToWeb; a long press goes to onCopyPhone like the other two text rows.
    view = Utils.findRequiredView(source, R.id.place_details_web_address_tv, "field 'mWebTv', method 'onGoToWeb', and method 'onCopyPhone'");
    target.mWebTv = Utils.castView(view, R.id.place_details_web_address_tv, "field 'mWebTv'", TextView.class);
    view7f0b03ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoToWeb();
      }
    });
    view.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View p0) {
        return target.onCopyPhone(Utils.<TextView>castParam(p0, "onLongClick", 0, "onCopyPhone", 0, TextView.class));
      }
    });
    target.mReviewsRv = Utils.findRequiredViewAsType(source, R.id.place_details_reviews_rv, "field 'mReviewsRv'", RecyclerView.class);
    target.mHoursRv = Utils.findRequiredViewAsType(source, R.id.place_details_hours_rv, "field 'mHoursRv'", RecyclerView.class);
    // mHoursL and mReviewsL are bound as plain View, so no type check is made on them.
    target.mHoursL = Utils.findRequiredView(source, R.id.place_details_hours_l, "field 'mHoursL'");
    target.mReviewsL = Utils.findRequiredView(source, R.id.place_details_reviews_l, "field 'mReviewsL'");
    target.mAddressCl = Utils.findRequiredViewAsType(source, R.id.place_details_address_cl, "field 'mAddressCl'", ConstraintLayout.class);
    target.mWebAddressCl = Utils.findRequiredViewAsType(source, R.id.place_details_web_address_cl, "field 'mWebAddressCl'", ConstraintLayout.class);
    target.mNumberCl = Utils.findRequiredViewAsType(source, R.id.place_details_phone_cl, "field 'mNumberCl'", ConstraintLayout.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.place_details_nested_sv, "field 'mNestedScrollView'", NestedScrollView.class);
    // From here on, views get no fragment field; only a click listener is bound, and the private
    // field remembers the view for unbind.
    view = Utils.findRequiredView(source, R.id.place_details_number_iv, "method 'makeCall'");
    view7f0b03e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_call_bn, "method 'makeCall'");
    view7f0b03de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_address_iv, "method 'openAddress'");
    view7f0b03dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAddress();
      }
    });
    // onCreateNew and onAddToExisting are each reachable from a text view and an icon, so both
    // views of a pair need their own listener.
    view = Utils.findRequiredView(source, R.id.place_details_create_new_contact_tv, "method 'onCreateNew'");
    view7f0b03e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_create_new_iv, "method 'onCreateNew'");
    view7f0b03e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCreateNew();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_add_to_existing_tv, "method 'onAddToExisting'");
    view7f0b03da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToExisting();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_add_to_existing_iv, "method 'onAddToExisting'");
    view7f0b03d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddToExisting();
      }
    });
    view = Utils.findRequiredView(source, R.id.place_details_close_iv, "method 'onExit'");
    view7f0b03df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExit();
      }
    });
  }

  /**
   * Steps run in a fixed order. target is read and nulled first, so a second call throws
   * IllegalStateException before touching any view. Then the fragment's fields are nulled, and
   * finally each stored view loses the listeners that reference the fragment.
   */
  @Override
  public void unbind() {
    final PlaceDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAddressTv = null;
    target.mDistanceTv = null;
    target.mNameTv = null;
    target.mNumberTv = null;
    target.mWebTv = null;
    target.mReviewsRv = null;
    target.mHoursRv = null;
    target.mHoursL = null;
    target.mReviewsL = null;
    target.mAddressCl = null;
    target.mWebAddressCl = null;
    target.mNumberCl = null;
    target.mNestedScrollView = null;

    // The three text rows got both kinds of listener, so both are cleared; the other views only
    // had a click listener.
    view7f0b03dd.setOnClickListener(null);
    view7f0b03dd.setOnLongClickListener(null);
    view7f0b03dd = null;
    view7f0b03e9.setOnClickListener(null);
    view7f0b03e9.setOnLongClickListener(null);
    view7f0b03e9 = null;
    view7f0b03ee.setOnClickListener(null);
    view7f0b03ee.setOnLongClickListener(null);
    view7f0b03ee = null;
    view7f0b03e8.setOnClickListener(null);
    view7f0b03e8 = null;
    view7f0b03de.setOnClickListener(null);
    view7f0b03de = null;
    view7f0b03dc.setOnClickListener(null);
    view7f0b03dc = null;
    view7f0b03e0.setOnClickListener(null);
    view7f0b03e0 = null;
    view7f0b03e1.setOnClickListener(null);
    view7f0b03e1 = null;
    view7f0b03da.setOnClickListener(null);
    view7f0b03da = null;
    view7f0b03d9.setOnClickListener(null);
    view7f0b03d9 = null;
    view7f0b03df.setOnClickListener(null);
    view7f0b03df = null;
  }
}
