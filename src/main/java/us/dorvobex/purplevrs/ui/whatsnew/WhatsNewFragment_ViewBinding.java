/*
 * Binds WhatsNewFragment's views from its inflated layout and wires the close button to onClose,
 * then undoes all of it in unbind. The constructor does the lookups and keeps the button view,
 * which unbind later needs to clear its listener. unbind may run only once per binding.
 */
package us.dorvobex.purplevrs.ui.whatsnew;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import me.relex.circleindicator.CircleIndicator;

import us.dorvobex.purplevrs.R;

public final class WhatsNewFragment_ViewBinding implements Unbinder {

  private WhatsNewFragment target;

  private View whatsNewFragmentButtonCloseClickView;

  public WhatsNewFragment_ViewBinding(final WhatsNewFragment target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException when the id is missing or the view is not of the expected type;
    // the quoted text names the field in that message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.whats_vp, "field 'viewPager'", ViewPager.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.whats_indicator, "field 'indicator'", CircleIndicator.class);
    view = Utils.findRequiredView(source, R.id.whats_new_fragment_button_close, "method 'onClose'");
    // Kept so unbind can remove the listener from this same view.
    whatsNewFragmentButtonCloseClickView = view;
    // Debounces rapid repeat taps before calling onClose; the listener holds target, so it must be
    // cleared in unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClose();
      }
    });
  }

  @Override
  public void unbind() {
    WhatsNewFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicator = null;

    // Dropping the listener breaks the view's reference to the fragment held by the anonymous
    // listener.
    whatsNewFragmentButtonCloseClickView.setOnClickListener(null);
    whatsNewFragmentButtonCloseClickView = null;
  }
}
