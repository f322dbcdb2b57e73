// Stand-in for Material Components ChipGroup: only the members this app uses.
package com.google.android.material.chip;

import java.util.ArrayList;
import java.util.List;

public class ChipGroup {
    public boolean singleSelection;
    public boolean selectionRequired;
    public int checkedId = -1;
    public boolean protectFromCheckedChange;

    // Records the checked chip id.
    public static void setCheckedId(ChipGroup group, int id) {
        group.checkedId = id;
    }

    public void setCheckedStateForView(int id, boolean checked) {
    }

    public List<Integer> getCheckedChipIds() {
        return new ArrayList<>();
    }
}
