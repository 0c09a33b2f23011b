/*
 * Binds NumberLookupSearchFragment to its layout. It assigns the results RecyclerView into the
 * fragment and routes text changes, clicks and keyboard editor actions on the search input to
 * fragment methods. unbind undoes all of this in one pass and may only run once per binding.
 */
package ui.numberlookup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zvrs.z5mobile.R;

public final class NumberLookupSearchFragment_ViewBinding implements Unbinder {
  private NumberLookupSearchFragment target;

  private View numberLookupSearchInputView;
  /**
   * Kept so that unbind can pass this same object to removeTextChangedListener. A new watcher
   * instance would not match, and the old one would stay attached.
   */
  private TextWatcher numberLookupSearchInputTextWatcher;

  public NumberLookupSearchFragment_ViewBinding(final NumberLookupSearchFragment target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if the view is missing or is not a RecyclerView.
    target.lookupResultsRecycler = Utils.findRequiredViewAsType(source, R.id.number_lookup_results_rv, "field 'lookupResultsRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.number_lookup_search_input, "method 'onSearchTextChanged' and method 'onSearch' and method 'onSearchAction'");
    numberLookupSearchInputView = view;
    // Only onTextChanged forwards to the fragment. The before and after callbacks are left empty.
    numberLookupSearchInputTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onSearchTextChanged(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(numberLookupSearchInputTextWatcher);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSearch();
      }
    });
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean is returned as is, and true tells the TextView the action was
        // handled.
        return target.onSearchAction();
      }
    });
  }

  @Override
  public void unbind() {
    NumberLookupSearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's field stops it from holding the RecyclerView after unbinding.
    target.lookupResultsRecycler = null;

    ((TextView) numberLookupSearchInputView).removeTextChangedListener(numberLookupSearchInputTextWatcher);
    numberLookupSearchInputTextWatcher = null;
    numberLookupSearchInputView.setOnClickListener(null);
    ((TextView) numberLookupSearchInputView).setOnEditorActionListener(null);
    numberLookupSearchInputView = null;
  }
}
