// Stand-in for a Material TextInputLayout end-icon controller: only the members this app uses.
package textfield;

import com.google.android.material.textfield.TextInputLayout;

public class SuffixController {
    public TextInputLayout textInputLayout;

    public void animateIcon(boolean hasText) {
    }
}
