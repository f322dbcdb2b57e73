// Stand-in for ML Kit InputImage: a Bitmap, or a camera Image with its size and rotation.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;
import android.media.Image;

public class InputImage {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    public InputImage(Bitmap bitmap) {
        this(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), 0);
    }

    public InputImage(Image image, int width, int height, int rotation) {
        this(null, image, width, height, rotation);
    }

    private InputImage(Bitmap bitmap, Image image, int width, int height, int rotation) {
        this.bitmap = bitmap;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public static void checkRotation(int rotation) {
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    /** Image statistics logging (telemetry); nothing is recorded here. */
    public static void logImageStats(int format, int source, long startMs, int height, int width, int size, int rotation) {
    }
}
