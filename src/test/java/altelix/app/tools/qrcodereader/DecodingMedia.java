// Host stand-in: Robolectric answers MediaStore.Images.Media.getBitmap with a blank bitmap whatever
// the Uri, so the gallery scan would see no code. This one opens the Uri's stream through the
// resolver and decodes it, as Android does. Registered for every run in robolectric.properties.
package altelix.app.tools.qrcodereader;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(MediaStore.Images.Media.class)
public class DecodingMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        try (InputStream in = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(in);
        }
    }
}
