/*
 * Connects a call history row's views to CallHistoryListAdapter.ViewHolder. The constructor fills
 * the holder's four view fields from the row layout and routes clicks on the row container and on
 * the info icon to the holder's onItemClick and onItemDetailsClick. The two clickable views are
 * kept in fields so unbind can detach their listeners. unbind may run only once, and it nulls the
 * holder's view fields.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class CallHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CallHistoryListAdapter.ViewHolder target;
    private View view7f0b030b;
    private View view7f0b02aa;

    /**
     * Every lookup is required: a missing id or a view of the wrong class fails here, with the
     * quoted field or method name in the message, rather than surfacing later as a null view.
     */
    public CallHistoryListAdapter$ViewHolder_ViewBinding(final CallHistoryListAdapter.ViewHolder target, View source) {
        this.target = target;
        target.callTypeIv = Utils.findRequiredViewAsType(
                source,
                R.id.ic_call_type_iv,
                "field 'callTypeIv'",
                ImageView.class
        );
        target.contactNameTv = Utils.findRequiredViewAsType(
                source,
                R.id.contact_name_tv,
                "field 'contactNameTv'",
                TextView.class
        );
        target.callNumberTv = Utils.findRequiredViewAsType(
                source,
                R.id.call_number_tv,
                "field 'callNumberTv'",
                TextView.class
        );
        target.callDateTv = Utils.findRequiredViewAsType(
                source,
                R.id.call_date_tv,
                "field 'callDateTv'",
                TextView.class
        );
        View view;
        view = Utils.findRequiredView(source, R.id.list_item_cl, "method 'onItemClick'");
        view7f0b030b = view;
        // DebouncingOnClickListener ignores repeat clicks until the main thread has re-enabled
        // clicks, so a quick double tap reaches onItemClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ic_info, "method 'onItemDetailsClick'");
        view7f0b02aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemDetailsClick(p0);
            }
        });
    }

    /**
     * A null target means unbind has already run, so a second call throws instead of doing
     * nothing; the rest drops the references held by the holder fields and the listeners.
     */
    @Override
    public void unbind() {
        CallHistoryListAdapter.ViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.callTypeIv = null;
        target.contactNameTv = null;
        target.callNumberTv = null;
        target.callDateTv = null;
        view7f0b030b.setOnClickListener(null);
        view7f0b030b = null;
        view7f0b02aa.setOnClickListener(null);
        view7f0b02aa = null;
    }
}
