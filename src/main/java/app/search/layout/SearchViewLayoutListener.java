/*
 * Layout-change listener that, for any kind other than 0, sizes and shifts a SearchView's
 * suggestion drop-down to line up with its anchor view each time layout changes. The stored object
 * is cast to SearchView only in that branch, and nothing is adjusted until the anchor is wider
 * than 1 pixel.
 */
package app.search.layout;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.ViewUtils;

public final class SearchViewLayoutListener implements View.OnLayoutChangeListener {

    public final int kind;
    public final Object searchView;

    public SearchViewLayoutListener(Object searchView, int kind) {
        this.kind = kind;
        this.searchView = searchView;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        switch (kind) {
            case 0:
                throw null;

            default:
                SearchView searchView = (SearchView) this.searchView;
                AutoCompleteTextView editText = searchView.mSearchSrcTextView;
                View dropDownAnchor = searchView.mDropDownAnchor;
                // Anchor widths of 0 or 1 skip the adjustment entirely.
                if (dropDownAnchor.getWidth() > 1) {
                    Resources resources = searchView.getContext().getResources();

                    int paddingLeft = searchView.mSearchPlate.getPaddingLeft();

                    Rect rect = new Rect();

                    boolean isLayoutRtl = ViewUtils.isLayoutRtl(searchView);

                    int width;

                    // Extra width is added only when mIconifiedByDefault is set. Otherwise it is 0
                    // and only the drop-down background's insets count.
                    if (searchView.mIconifiedByDefault) {
                        width = resources.getDimensionPixelSize(2131099689);

                        width += resources.getDimensionPixelSize(2131099690);
                    } else {
                        width = 0;
                    }

                    // getPadding fills rect with the background's insets, which both the offset
                    // and the width below compensate for.
                    editText.getDropDownBackground().getPadding(rect);

                    // In RTL the offset only cancels the background's left inset. In LTR it also
                    // moves left by the extra width, measured from mSearchPlate's left padding.
                    if (isLayoutRtl) {
                        left = -rect.left;
                    } else {
                        left = paddingLeft - (rect.left + width);
                    }
                    editText.setDropDownHorizontalOffset(left);
                    // The width is the anchor's width plus both background insets plus the extra
                    // width, minus the plate's left padding. E.g. in LTR with anchor 500, insets 8
                    // and 8, extra 0 and padding 16, the width is 500 and the offset is 16 - 8 =
                    // 8.
                    editText.setDropDownWidth((dropDownAnchor.getWidth() + rect.left) + rect.right + width - paddingLeft);
                }
        }
    }
}
