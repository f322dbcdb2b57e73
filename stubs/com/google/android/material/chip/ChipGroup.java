// Stand-in for Material Components ChipGroup: only the members this app uses.
package com.google.android.material.chip;

import java.util.ArrayList;
import java.util.List;

public class ChipGroup {
    public boolean i0;
    public boolean j0;
    public int m0 = -1;
    public boolean n0;

    // Records the checked chip id.
    public static void a(ChipGroup group, int id) {
        group.m0 = id;
    }

    public void c(int id, boolean checked) {
    }

    public List<Integer> getCheckedChipIds() {
        return new ArrayList<>();
    }
}
