// Stand-in for ML Kit BarcodeScanning.getClient(options).
package r2;

import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;

public final class R3_2 {
    public static BarcodeScannerImpl a(T3.b_2 options) {
        return new BarcodeScannerImpl(options);
    }
}
