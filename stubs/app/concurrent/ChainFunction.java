// Stand-in for Guava's Function as used by Futures.transform in CameraX.
package app.concurrent;

public interface ChainFunction {
    Object apply(Object input);
}
