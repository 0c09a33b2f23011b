/*
 * Adds horizontal spacing so the first and last items of a RecyclerView can sit centered in the
 * container, while inner items get a fixed gap on each side.
 */
package us.dorvobex.purplevrs.ui.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class PagerSnapFancyDecorator extends RecyclerView.ItemDecoration {

    private int interItemsGap = 0;
    private int betweenItemsGap;
    public PagerSnapFancyDecorator(int containerWidth, int itemWidth, int betweenItems) {
        betweenItemsGap = betweenItems;
        // For a 1080 px container and an 800 px item this is 140, so the first item starts 140 px
        // in and ends up centered; odd differences round down.
        interItemsGap = (containerWidth - itemWidth)/2;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean isFirst = (position == 0);
        // A single item is both first and last and gets the centering gap on both sides.
        // Neighbouring items are separated by twice betweenItems.
        boolean isLast = (position == parent.getAdapter().getItemCount()-1);

        outRect.set(
                isFirst ? interItemsGap : betweenItemsGap,
                0,
                isLast ? interItemsGap : betweenItemsGap,
                0
        );
    }
}
