// Stand-in for CameraX ImageProxy: one camera frame (an android.media.Image) and its rotation.
package androidx.camera.core;

import android.graphics.ImageFormat;
import android.media.Image;

import java.nio.ByteBuffer;

/**
 * Unlike CameraX, where ImageProxy is an interface, this is a class holding one image and a
 * rotation. Closing it also runs the given callback, which in this stub lets the frame thread send
 * the next frame.
 */
public class ImageProxy {
    public final Source source;
    public final Info imageInfo;
    private final Runnable onClose;

    public ImageProxy(Image image, int rotationDegrees, Runnable onClose) {
        this.source = new Source(image);
        this.imageInfo = new Info(rotationDegrees);
        this.onClose = onClose;
    }

    /** Releases the frame; the camera then delivers the next one. */
    public void close() {
        source.image.close();
        if (onClose != null) {
            onClose.run();
        }
    }

    public static class Source {
        private final Image image;

        Source(Image image) {
            this.image = image;
        }

        public Image getImage() {
            return image;
        }
    }

    public static class Info {
        private final int rotation;

        Info(int rotation) {
            this.rotation = rotation;
        }

        public int getRotationDegrees() {
            return rotation;
        }
    }

    /** A JPEG frame: one plane holding the JPEG bytes. */
    public static class JpegImage extends Image {
        private final byte[] jpeg;
        private final int width;
        private final int height;
        private final long timestamp = System.nanoTime();

        public JpegImage(byte[] jpeg, int width, int height) {
            this.jpeg = jpeg;
            this.width = width;
            this.height = height;
        }

        @Override
        public int getFormat() {
            return ImageFormat.JPEG;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public long getTimestamp() {
            return timestamp;
        }

        @Override
        public int getTransform() {
            return 0;
        }

        @Override
        public int getScalingMode() {
            return 0;
        }

        @Override
        public Plane[] getPlanes() {
            ByteBuffer buffer = ByteBuffer.wrap(jpeg).asReadOnlyBuffer();
            return new Plane[]{new Plane() {
                @Override
                public int getRowStride() {
                    return 0;
                }

                @Override
                public int getPixelStride() {
                    return 0;
                }

                @Override
                public ByteBuffer getBuffer() {
                    return buffer;
                }
            }};
        }

        @Override
        public void close() {
        }
    }
}
