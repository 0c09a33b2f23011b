/*
 * Connects a LogsFragment to its inflated layout. The constructor looks up the WebView and the
 * send and done views by id, stores the WebView in the fragment, and routes clicks on the other
 * two views to sendLogs and onDone. unbind undoes this once, clearing the listeners and
 * references; a second call throws.
 */
package us.dorvobex.purplevrs.ui.logs;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public final class LogsFragment_ViewBinding implements Unbinder {
  private LogsFragment target;

  private View logsSendView;
  private View logsDoneView;

  public LogsFragment_ViewBinding(final LogsFragment target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is not in source, so a layout without one of these
    // views fails at bind time rather than on the first click; the quoted text names the member in
    // that error.
    target.mLogsWv = Utils.findRequiredViewAsType(source, R.id.logs_logs_wv, "field 'mLogsWv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.logs_send, "method 'sendLogs'");
    logsSendView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier click is still pending,
    // so a fast double tap calls sendLogs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendLogs();
      }
    });
    view = Utils.findRequiredView(source, R.id.logs_done, "method 'onDone'");
    logsDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDone();
      }
    });
  }

  @Override
  public void unbind() {
    LogsFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLogsWv = null;

    // Clearing the listeners drops the anonymous classes that capture the fragment, so the views
    // no longer hold a reference to it.
    logsSendView.setOnClickListener(null);
    logsSendView = null;
    logsDoneView.setOnClickListener(null);
    logsDoneView = null;
  }
}
