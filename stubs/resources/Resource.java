// Stand-in for a closeable library resource.
package resources;

public class Resource {
    public void close() {
    }
}
