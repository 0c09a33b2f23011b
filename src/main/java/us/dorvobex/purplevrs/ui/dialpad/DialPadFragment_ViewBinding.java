/*
 * Connects a DialPadFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source, stores it in a fragment field, and attaches click listeners that call the
 * fragment's handler methods. unbind reverses this. The two clickable views are also kept in this
 * object's own fields, so their listeners can be detached after the fragment's fields are nulled.
 * Binding must happen after the layout exists. unbind works only once, because a second call
 * throws.
 */
package us.dorvobex.purplevrs.ui.dialpad;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;
import us.dorvobex.sdk.service.RatioGLSurfaceView;

public final class DialPadFragment_ViewBinding implements Unbinder {
    private DialPadFragment target;
    private View view7f0a026b;
    private View view7f0a010d;

    public DialPadFragment_ViewBinding(final DialPadFragment target, View source) {
        this.target = target;
        // A required lookup throws if the id is missing or the view has the wrong type, and the
        // quoted text names the field in that error.
        target.selfVideoPreview = Utils.findRequiredViewAsType(source, R.id.self_video_preview, "field 'selfVideoPreview'", RatioGLSurfaceView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.go_to_settings_tv, "field 'errorPermissions' and method 'onGoToSettingsClick'");
        target.errorPermissions = Utils.castView(view, R.id.go_to_settings_tv, "field 'errorPermissions'", TextView.class);
        view7f0a026b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onGoToSettingsClick();
            }
        });
        target.dimView = Utils.findRequiredView(source, R.id.dim, "field 'dimView'");
        // This view is optional: a layout without this id leaves toolbarTitle null instead of
        // failing, so fragment code must check it before use.
        target.toolbarTitle = Utils.findOptionalViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.make_a_call_fl, "method 'onMakeCallClick'");
        view7f0a010d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMakeCallClick();
            }
        });
    }

    @Override
    public void unbind() {
        DialPadFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.selfVideoPreview = null;
        target.errorPermissions = null;
        target.dimView = null;
        target.toolbarTitle = null;
        view7f0a026b.setOnClickListener(null);
        view7f0a026b = null;
        view7f0a010d.setOnClickListener(null);
        view7f0a010d = null;
    }
}
