package util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Format ids stored in the history table, and saving generated codes as JPEG files.
 */
public final class BarcodeUtils {
    /**
     * Index = stored format id, in the order ScanHistoryAdapter labels them (0 = "QR CODE").
     */
    public static final String[] FORMAT_NAMES = {
            "QR_CODE", "EAN_13", "AZTEC", "CODABAR", "CODE_39", "CODE_93", "CODE_128",
            "DATA_MATRIX", "EAN_8", "ITF", "MAXICODE", "PDF_417", "RSS_14", "RSS_EXPANDED",
            "UPC_A", "UPC_E", "UPC_EAN_EXTENSION"};

    private BarcodeUtils() {}

    /**
     * Id of a ZXing format name ("EAN_13" or "EAN 13"). Anything else, such as the text of a
     * scanned QR code, is stored as 0 (QR CODE).
     */
    public static int getFormatId(String name) {
        if (name != null) {
            String key = name.trim().replace(' ', '_');
            for (int i = 0; i < FORMAT_NAMES.length; i++) {
                if (FORMAT_NAMES[i].equalsIgnoreCase(key)) {
                    return i;
                }
            }
        }
        return 0;
    }

    public static int getFormatType(String name) {
        return getFormatId(name);
    }

    public static int toTypeCode(String name) {
        return getFormatId(name);
    }

    public static int typeOf(String content) {
        return getFormatId(content);
    }

    /**
     * Writes the bitmap as a JPEG named fileName into the app's files directory and returns its
     * absolute path, or null when there is nothing to save or writing fails.
     */
    public static String saveImage(Context context, Bitmap bitmap, String fileName) {
        if (context == null || bitmap == null || fileName == null || fileName.isEmpty()) {
            return null;
        }
        File file = new File(context.getFilesDir(), fileName);
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }

    public static String saveBitmap(Context context, Bitmap bitmap, String fileName) {
        return saveImage(context, bitmap, fileName);
    }

    public static String saveCodeImage(Context context, Bitmap bitmap, String fileName) {
        return saveImage(context, bitmap, fileName);
    }
}
