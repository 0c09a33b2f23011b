/*
 * Wraps the labs feature item, whose whole layout is a single AppCompatTextView, in a typed
 * binding. The inflate overloads inflate the layout and hand the root to bind, which needs no ID
 * lookup because the root view itself is the text view.
 */
package us.dorvobex.purplevrs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import us.dorvobex.purplevrs.R;

public final class ViewItemLabsFeatureBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView text;

  private ViewItemLabsFeatureBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemLabsFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemLabsFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_item_labs_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemLabsFeatureBinding bind(@NonNull View rootView) {
    // Casting null would not throw and would leave both fields null, so a null root is rejected
    // here with just the name rootView as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and the root are the same object, and this cast throws ClassCastException when the root
    // is any other view type.
    AppCompatTextView text = (AppCompatTextView) rootView;

    return new ViewItemLabsFeatureBinding((AppCompatTextView) rootView, text);
  }
}
