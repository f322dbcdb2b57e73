/*
 * Reacts to checked-state changes of compound buttons, with the behaviour chosen by a mode fixed
 * at construction. Modes 0 through 5 tell the settings activity that the user acted, then store
 * the new state as a boolean preference under one of six single-letter keys. Any other mode treats
 * the target as a ChipGroup and keeps its recorded checked chip in step with the button that
 * changed. The target is cast to whatever type the mode needs. It must therefore be a
 * SettingsActivity for modes 0–5 and a ChipGroup otherwise, or the cast throws.
 */
package app.listeners;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

import altelix.app.tools.qrcodereader.SettingsActivity;

public final class CompoundCheckListener implements CompoundButton.OnCheckedChangeListener {

    /**
     * Selects the branch taken in onCheckedChanged and never changes after construction.
     */
    public final int mode;
    public final KeyEvent.Callback target;

    public CompoundCheckListener(KeyEvent.Callback settingsActivity, int mode) {
        this.mode = mode;
        this.target = settingsActivity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (this.mode) {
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
            default:
                // Tracks the checked chip of the chip group
                ChipGroup chipGroup = (ChipGroup) this.target;
                if (!chipGroup.protectFromCheckedChange) {
                    int id = buttonView.getId();
                    // If the group requires a selection and no chip is checked any longer, the
                    // button that was just unchecked is checked again, so the last chip cannot be
                    // cleared.
                    if (!chipGroup.getCheckedChipIds().isEmpty() || !chipGroup.selectionRequired) {
                        if (isChecked) {
                            int i = chipGroup.checkedId;
                            // In single-selection mode, a newly checked chip unchecks the one
                            // recorded before it; -1 means no chip was recorded.
                            if (i != -1 && i != id && chipGroup.singleSelection) {
                                chipGroup.setCheckedStateForView(i, false);
                            }
                            ChipGroup.setCheckedId(chipGroup, id);
                        } else if (chipGroup.checkedId == id) {
                            ChipGroup.setCheckedId(chipGroup, -1);
                        }
                    } else {
                        chipGroup.setCheckedStateForView(buttonView.getId(), true);
                        chipGroup.checkedId = buttonView.getId();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
