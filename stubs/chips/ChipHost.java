// Stand-in for Material Chip's touch helper (holds its chip).
package chips;

import com.google.android.material.chip.Chip;

import app.chip.accessibility.ChipAccessState;

public class ChipHost extends ChipAccessState {
    public Chip chip;
}
