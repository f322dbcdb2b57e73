// Stand-in for Kotlin's Continuation (type only).
package coroutines;

public class Continuation {
}
