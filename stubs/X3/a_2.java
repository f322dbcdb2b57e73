// Stand-in for ML Kit InputImage: a Bitmap, or a camera Image with its size and rotation.
package X3;

import android.graphics.Bitmap;
import android.media.Image;

public class a_2 {
    public final Bitmap bitmap;
    public final Image image;
    public final int width;
    public final int height;
    public final int rotation;

    public a_2(Bitmap bitmap) {
        this(bitmap, null, bitmap.getWidth(), bitmap.getHeight(), 0);
    }

    protected a_2(Bitmap bitmap, Image image, int width, int height, int rotation) {
        this.bitmap = bitmap;
        this.image = image;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /** Image statistics logging (telemetry); nothing is recorded here. */
    public static void c(int format, int source, long startMs, int height, int width, int size, int rotation) {
    }
}
