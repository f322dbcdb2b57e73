/*
 * Handles accessibility requests for the virtual views of a chip, reading and changing focus state
 * held in a shared ChipAccessState. Virtual view -1 is the host view itself, 0 the chip body and 1
 * the close icon; clicks on other ids return false. Integer.MIN_VALUE in a focus id means nothing
 * is focused, and each accessibility focus change invalidates the host view and sends the matching
 * event.
 */
package app.chip.accessibility;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.chip.Chip;

import java.util.WeakHashMap;

import androidx.core.view.ViewCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import touch.TouchExplorer;

import chips.ChipHost;

public final class ChipAccessibilityHelper extends TouchExplorer {
    public final ChipAccessState helper;

    public ChipAccessibilityHelper(ChipAccessState helper) {
        super(25);
        this.helper = helper;
    }

    @Override
    public final AccessibilityNodeInfoCompat createNodeInfo(int vid) {
        // obtain copies the state's node, so changes to the returned node leave the stored one
        // untouched.
        return new AccessibilityNodeInfoCompat(
            AccessibilityNodeInfo.obtain(
                helper.obtainNodeInfo(vid).info));
    }

    @Override
    public final boolean performAction(int vid, int action, Bundle args) {
        ChipAccessState state = helper;
        View parent = state.hostView;
        if (vid == -1) {
            WeakHashMap map = ViewCompat.viewMap;
            return ViewCompat.performAccessibilityAction(parent, action, args);
        }
        // ACTION_FOCUS
        if (action == 1) {
            return state.requestKeyboardFocus(vid);
        }
        // ACTION_CLEAR_FOCUS
        if (action == 2) {
            return state.clearKeyboardFocus(vid);
        }
        // ACTION_ACCESSIBILITY_FOCUS
        if (action == 64) {
            AccessibilityManager am = state.accessibilityManager;
            // With accessibility or touch exploration off, focus is left unchanged and false
            // returned.
            if (!am.isEnabled() || !am.isTouchExplorationEnabled()) {
                return false;
            }
            // Moving focus from view 3 to 5 first clears 3 with
            // TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED (65536), then focuses 5 with
            // TYPE_VIEW_ACCESSIBILITY_FOCUSED (32768); asking again for 5 returns false.
            if (state.accessibilityFocusedId != vid) {
                int prev = state.accessibilityFocusedId;
                if (prev != Integer.MIN_VALUE) {
                    state.accessibilityFocusedId = Integer.MIN_VALUE;
                    parent.invalidate();
                    state.sendEventForVirtualView(prev, 65536);
                }
                state.accessibilityFocusedId = vid;
                parent.invalidate();
                state.sendEventForVirtualView(vid, 32768);
                return true;
            }
            return false;
        }
        // ACTION_CLEAR_ACCESSIBILITY_FOCUS
        if (action == 128) {
            // Only the currently focused view can be cleared; any other id returns false with no
            // event.
            if (state.accessibilityFocusedId != vid) return false;
            state.accessibilityFocusedId = Integer.MIN_VALUE;
            parent.invalidate();
            state.sendEventForVirtualView(vid, 65536);
            return true;
        }
        boolean handled = false;
        // The ChipHost cast runs for every action reaching here, not only clicks.
        Chip chip = ((ChipHost) state).chip;
        // ACTION_CLICK
        if (action != 16) return handled;

        if (vid == 0) {
            return chip.performClick();
        }
        // View 1 plays the click sound and always sends event 1 (clicked), but returns true only
        // when onCloseIconClickListener is set.
        if (vid == 1) {
            chip.playSoundEffect(0);
            View.OnClickListener listener = chip.onCloseIconClickListener;
            if (listener != null) {
                listener.onClick(chip);
                handled = true;
            }
            chip.touchHelper.sendEventForVirtualView(1, 1);
        }
        return handled;
    }

    @Override
    public final AccessibilityNodeInfoCompat findFocus(int kind) {
        // kind 2 asks for accessibility focus and any other kind for keyboard focus;
        // Integer.MIN_VALUE gives null.
        int target = (kind == 2) ? (helper.accessibilityFocusedId) : (helper.keyboardFocusedId);
        if (target == Integer.MIN_VALUE) return null;
        return createNodeInfo(target);
    }
}
