// Stand-in for Material TextInputLayout's drop-down end icon: only the members this app uses.
package textinput;

public class DropdownEndIcon {
    public boolean popupShowing;

    public void setPopupShown(boolean shown) {
    }
}
