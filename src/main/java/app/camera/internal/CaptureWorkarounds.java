/*
 * Derives two final workaround flags from camera quirks; kind 1 reads only the quirk list held by
 * the given ServiceWrapper, while any other kind combines that list with a lookup in the shared
 * QuirkRegistry.
 */
package app.camera.internal;

import androidx.camera.camera2.internal.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.internal.compat.quirk.CrashWhenTakingPhotoWithAutoFlashAEModeQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.internal.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.List;

import registry.QuirkRegistry;

import core.Quirk;

public final class CaptureWorkarounds {
    public final boolean needsPreviewIntentWorkaround;
    public final boolean needsAutoFlashWorkaround;

    /**
     * sw.value must be the ArrayList of quirks, as built by ServiceWrapper's list constructor, or
     * the cast throws ClassCastException.
     */
    public CaptureWorkarounds(ServiceWrapper sw, int kind) {
        switch (kind) {
            case 1: {
                List<Quirk> previewQuirks = new ArrayList<>();
                List<Quirk> qs = (ArrayList<Quirk>) sw.value;
                int n = qs.size();
                for (int i = 0; i < n; i++) {
                    Quirk q = qs.get(i);
                    if (CaptureIntentPreviewQuirk.class.isAssignableFrom(q.getClass())) {
                        previewQuirks.add(q);
                    }
                }
                boolean hitWorkaround = false;
                // The flag turns true at the first matching quirk whose a() returns true; with no
                // such quirk, or none returning true, it stays false.
                for (Quirk item : previewQuirks) {
                    CaptureIntentPreviewQuirk previewQuirk = (CaptureIntentPreviewQuirk) item;
                    if (previewQuirk.a()) {
                        hitWorkaround = true;
                        break;
                    }
                }
                this.needsPreviewIntentWorkaround = hitWorkaround;
                this.needsAutoFlashWorkaround = sw.hasQuirk(ImageCaptureFailedForVideoSnapshotQuirk.class);
                break;
            }
            default:
                // In this branch the first flag follows ImageCaptureFailWithAutoFlashQuirk in the
                // wrapper's list, and the second follows the registry instead of sw.
                this.needsPreviewIntentWorkaround = sw.hasQuirk(ImageCaptureFailWithAutoFlashQuirk.class);
                this.needsAutoFlashWorkaround =
                    QuirkRegistry.quirks.findQuirk(CrashWhenTakingPhotoWithAutoFlashAEModeQuirk.class) != null;
                break;
        }
    }
}
