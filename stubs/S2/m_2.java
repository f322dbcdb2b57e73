// Stand-in for Material TextInputLayout's drop-down end-icon delegate.
package S2;

import android.widget.AutoCompleteTextView;

public class m_2 extends n_2 {
    public static void d(m_2 delegate, AutoCompleteTextView editText) {
    }
}
