// Stand-in for ML Kit MlKitException.
package mlerrors;

public class MlTaskException extends Exception {
    public MlTaskException(String message, Exception cause) {
        super(message, cause);
    }
}
