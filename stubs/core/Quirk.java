// Stand-in for CameraX Quirk (marker interface).
package core;

public interface Quirk {
}
