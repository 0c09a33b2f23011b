/*
 * Connects an OpeningHoursAdapter.ViewHolder to its item layout by finding the day and time text
 * views and storing them in the holder's fields. unbind nulls both fields and can run only once; a
 * second call throws because target is already cleared.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class OpeningHoursAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpeningHoursAdapter.ViewHolder target;

  public OpeningHoursAdapter$ViewHolder_ViewBinding(OpeningHoursAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mDayTv = Utils.findRequiredViewAsType(source, R.id.hours_day_tv, "field 'mDayTv'", TextView.class);
    target.mTimeTv = Utils.findRequiredViewAsType(source, R.id.hours_time_tv, "field 'mTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    OpeningHoursAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDayTv = null;
    target.mTimeTv = null;
  }
}
