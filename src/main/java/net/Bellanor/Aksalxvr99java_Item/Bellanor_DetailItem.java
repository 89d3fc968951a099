/*
 * Adds the same padding around every item of a RecyclerView, converting the dimension resource to
 * pixels once, when the decoration is created.
 */
package net.Bellanor.Aksalxvr99java_Item;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Gives every item the same offset on each side, read from a dimension resource.
 */
public class Bellanor_DetailItem extends RecyclerView.ItemDecoration {

    private final int mItemOffset;

    public Bellanor_DetailItem(Context context, int itemOffsetId) {
        // getDimensionPixelSize rounds the dimension to whole pixels, so it is read once here and
        // not on every layout.
        mItemOffset = context.getResources().getDimensionPixelSize(itemOffsetId);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Neighbouring items each add their own offset, so with 4px the gap between two items is
        // 8px, and 4px at the list edges.
        outRect.set(mItemOffset, mItemOffset, mItemOffset, mItemOffset);
    }
}
