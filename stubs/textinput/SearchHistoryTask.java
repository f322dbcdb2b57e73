// Stand-in for a Material TextInputLayout end-icon delegate holding its TextWatcher.
package textinput;

import android.text.TextWatcher;

public class SearchHistoryTask {
    public TextWatcher textWatcher;
}
