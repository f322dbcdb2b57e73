/*
 * Holds a RepeatingStreamConstraintForVideoRecordingQuirk looked up from the shared QuirkRegistry
 * when each instance is built, beside two shared constants, a 320 by 240 default Size and a
 * QuirkConfig built with false.
 */
package app.camera.internal;

import android.util.Size;

import androidx.camera.camera2.internal.compat.quirk.RepeatingStreamConstraintForVideoRecordingQuirk;

import config.QuirkConfig;

import core.Quirk;

import registry.QuirkRegistry;

public final class CameraQuirkDefaults {
    public final RepeatingStreamConstraintForVideoRecordingQuirk videoRecordingQuirk;

    public static final Size defaultSize = new Size(320, 240);
    public static final QuirkConfig defaultConfig = new QuirkConfig(false);

    public CameraQuirkDefaults() {
        Quirk q =
            QuirkRegistry.quirks.findQuirk(RepeatingStreamConstraintForVideoRecordingQuirk.class);
        this.videoRecordingQuirk = (RepeatingStreamConstraintForVideoRecordingQuirk) q;
    }
}
