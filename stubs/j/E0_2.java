// Stand-in for AndroidX AppCompat Toolbar's expanded-action-view menu presenter.
package j;

public class E0_2 {
    public i.o_2 Y;
}
