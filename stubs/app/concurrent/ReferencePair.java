// Stand-in for a Guava futures internal pair of references: only the members this app calls.
package app.concurrent;

public class ReferencePair {
    public Object first;
    public Object second;
}
