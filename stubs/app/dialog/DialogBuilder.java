// Stand-in for a library internal used only as a constructor parameter type.
package app.dialog;

public class DialogBuilder {
}
