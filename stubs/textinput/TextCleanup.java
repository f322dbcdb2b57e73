// Stand-in for a Material TextInputLayout end-icon cleanup holder.
package textinput;

public class TextCleanup {
    public SearchHistoryTask owner;
}
