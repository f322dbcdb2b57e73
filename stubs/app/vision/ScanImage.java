// Stand-in for ML Kit InputImage (second name of X3.a_2, with the fromMediaImage form).
package app.vision;

import android.graphics.Bitmap;
import android.media.Image;

public class ScanImage extends X3.a_2 {
    public ScanImage(Bitmap bitmap) {
        super(bitmap);
    }

    public ScanImage(Image image, int width, int height, int rotation) {
        super(null, image, width, height, rotation);
    }

    public static void checkRotation(int rotation) {
        if (rotation % 90 != 0 || rotation < 0 || rotation > 270) {
            throw new IllegalArgumentException("Invalid rotation. Only 0, 90, 180, 270 are supported currently.");
        }
    }

    public static void logImageStats(int format, int source, long startMs, int height, int width, int size, int rotation) {
        c(format, source, startMs, height, width, size, rotation);
    }
}
