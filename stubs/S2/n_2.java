// Stand-in for Material TextInputLayout's end-icon delegate base.
package S2;

import com.google.android.material.textfield.TextInputLayout;

public class n_2 {
    public TextInputLayout a;
}
