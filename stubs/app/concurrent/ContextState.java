// Stand-in for an AndroidX Core ContextCompat internal (only the type is referenced).
package app.concurrent;

public class ContextState {
}
