// Stand-in for CameraX QuirkSettings.
package config;

public class QuirkConfig {
    public final boolean enabled;

    public QuirkConfig(boolean enabled) {
        this.enabled = enabled;
    }
}
