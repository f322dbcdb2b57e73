// Stand-in for ML Kit Barcode: wraps one ZXing result.
package app.barcode;

import com.google.zxing.Result;

public class ScannedBarcode {
    public final Source delegate;

    public ScannedBarcode(Result result) {
        this.delegate = new Source(result);
    }

    /** The barcode source ML Kit reads the values from. */
    public static class Source {
        public final Result result;

        Source(Result result) {
            this.result = result;
        }

        public String getRawValue() {
            return result.getText();
        }
    }
}
