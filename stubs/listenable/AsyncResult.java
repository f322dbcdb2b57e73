// Stand-in for Guava ListenableFuture (second name of C.b_2).
package listenable;

public interface AsyncResult extends C.b_2 {
}
