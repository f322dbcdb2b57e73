// Stand-in for a Material TextInputLayout end-icon runnable holder.
package textinput;

public class DropdownSync {
    public DropdownEndIcon endIcon;
}
