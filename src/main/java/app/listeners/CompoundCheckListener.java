package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

import altelix.app.tools.qrcodereader.SettingsActivity;

/**
 * Shared checked-change listener. Modes 0 to 5 need a SettingsActivity as target and any other
 * mode a ChipGroup. A mismatched target fails with ClassCastException on the first change.
 */
public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final int mode;
    public final KeyEvent.Callback target;

    public CompoundCheckListener(KeyEvent.Callback settingsActivity, int mode) {
        this.mode = mode;
        this.target = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
            // Each of modes 0 to 5 reports a user action first, then stores the new checked state
            // under its own key: b, v, c, f, l and s in order.
            case 0:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "b", isChecked);
                return;
            case 1:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "v", isChecked);
                return;
            case 2:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "c", isChecked);
                return;
            case 3:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "f", isChecked);
                return;
            case 4:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "l", isChecked);
                return;
            case 5:
                ((SettingsActivity) this.target).onUserAction();
                SettingsActivity.saveBoolean(((SettingsActivity) this.target).prefs, "s", isChecked);
                return;
            // Here the target is the ChipGroup itself, and the changed chip is identified by its
            // view id.
            default:
                // Tracks the checked chip of the chip group
                ChipGroup chipGroup = (ChipGroup) this.target;
                if (!chipGroup.n0) {
                    int id = buttonView.getId();
                    if (!chipGroup.getCheckedChipIds().isEmpty() || !chipGroup.j0) {
                        if (isChecked) {
                            int i = chipGroup.m0;
                            if (i != -1 && i != id && chipGroup.i0) {
                                chipGroup.c(i, false);
                            }
                            ChipGroup.a(chipGroup, id);
                        } else if (chipGroup.m0 == id) {
                            ChipGroup.a(chipGroup, -1);
                        }
                    } else {
                        chipGroup.c(buttonView.getId(), true);
                        chipGroup.m0 = buttonView.getId();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
