// Stand-in for ML Kit BarcodeScannerOptions (0 = all formats).
package com.google.mlkit.vision.barcode;

public class BarcodeScannerOptions {
    public final int formats;

    public BarcodeScannerOptions(int formats) {
        this.formats = formats;
    }
}
