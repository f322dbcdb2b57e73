// Stand-in for ML Kit BarcodeScannerOptions (0 = all formats).
package T3;

public class b_2 {
    public final int formats;

    public b_2(int formats) {
        this.formats = formats;
    }
}
