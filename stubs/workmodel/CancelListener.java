// Stand-in for AndroidX WorkManager WorkSpec (despite the name).
package workmodel;

public class CancelListener {
    public Object id;
    public Object workerClassName;
}
