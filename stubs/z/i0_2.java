// Stand-in for CameraX PreviewConfig.
package z;

public class i0_2 {
    public i0_2(Object options) {
    }
}
