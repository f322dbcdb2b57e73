// Stand-in for AndroidX WorkManager ForegroundInfo (only the type is referenced).
package work;

public class ForegroundDetails {
}
