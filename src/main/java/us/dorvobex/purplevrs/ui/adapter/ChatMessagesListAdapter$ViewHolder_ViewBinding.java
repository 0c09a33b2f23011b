/*
 * On construction, binds the message_text view into the holder's msgTv, failing if the view is
 * missing or is not a TextView. unbind clears both msgTv and the target, and a second unbind
 * throws IllegalStateException.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import us.dorvobex.purplevrs.R;

public class ChatMessagesListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ChatMessagesListAdapter.ViewHolder target;

  public ChatMessagesListAdapter$ViewHolder_ViewBinding(ChatMessagesListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.msgTv = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'msgTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ChatMessagesListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTv = null;
  }
}
