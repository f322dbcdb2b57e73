// Stand-in for ML Kit BarcodeScanning.getClient(options).
package com.google.mlkit.vision.barcode;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

/**
 * Returns the concrete BarcodeScannerImpl type, whereas ML Kit's getClient is declared to return
 * the BarcodeScanner interface.
 */
public final class BarcodeScanning {
    public static BarcodeScannerImpl getClient(BarcodeScannerOptions options) {
        return new BarcodeScannerImpl(options);
    }
}
