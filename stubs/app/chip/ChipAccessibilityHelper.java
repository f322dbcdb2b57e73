// Stand-in for Material Chip's ExploreByTouchHelper: only the members this app calls.
package app.chip;

public class ChipAccessibilityHelper {
    public void moveFocus(int direction) {
    }
}
