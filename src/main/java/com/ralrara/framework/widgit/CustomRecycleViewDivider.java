/*
 * Draws one-pixel divider lines over RecyclerView children with a default Paint. A vertical list
 * gets a horizontal line under each child, spanning the parent's width minus padding. Any other
 * orientation gets a vertical line right of each child, spanning the height minus padding. Drawing
 * happens in onDrawOver, so lines sit on top of the items, and this class reserves no item offsets
 * for them.
 */
package com.ralrara.framework.widgit;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class CustomRecycleViewDivider extends RecyclerView.ItemDecoration {

    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value draws vertical lines.
     */
    private int orientation; //画横向分割线或者纵向分割线
    /**
     * Thickness in pixels, one by default.
     */
    private int dividerSize = 1;
    private Paint paint;

    public CustomRecycleViewDivider() {
        this(LinearLayoutManager.VERTICAL);
    }

    public CustomRecycleViewDivider(int orientation) {
        this.orientation = orientation;
        // The Paint keeps its default settings, since nothing here sets a color or style.
        paint = new Paint();
    }

    /**
     * 纵向分隔线
     */
    protected void drawVertical(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just past the child's right margin; a child ending at 300 with
            // margin 8 gets a rect from x 308 to 309.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * 横向分隔线
     */
    protected void drawHorizontal(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A child whose bottom is 200 with bottom margin 4 gets a line from y 204 to 205.
            final int top = child.getBottom() + layoutParams.bottomMargin;
            final int bottom = top + dividerSize;
            c.drawRect(left, top, right, bottom, paint);
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // A vertical list stacks items top to bottom, so it needs horizontal lines between them.
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }
}
