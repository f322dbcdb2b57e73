/*
 * Shared click listener whose mode fixes both the action and the type target is cast to, so mode
 * and target must be passed together. Modes cover opening a history item's action menu, leaving
 * the open-source screen, asking for the camera permission, text field end icons, alert dialog
 * buttons, ending an action mode and collapsing a toolbar's expanded action view. The listener
 * itself keeps no state between clicks; each click acts at once on the calling thread.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Message;
import android.os.Vibrator;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.view.ActionMode;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.ClearTextEndIconDelegate;
import com.google.android.material.textfield.DropdownMenuEndIconDelegate;
import com.google.android.material.textfield.EndIconDelegate;
import com.google.android.material.textfield.PasswordToggleEndIconDelegate;
import com.google.android.material.textfield.TextInputLayout;

import altelix.app.tools.qrcodereader.OpensourceActivity;
import altelix.app.tools.qrcodereader.PermisonActivity;

public final class MenuClickListener implements View.OnClickListener {
    // Selects which action onClick performs and how target is interpreted.
    public final int mode;
    public final Object target;

    public MenuClickListener(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                HistoryViewHolder historyViewHolder = (HistoryViewHolder) this.target;
                ScanHistoryAdapter scanHistoryAdapter = historyViewHolder.adapter;
                RecyclerView recyclerView = historyViewHolder.mOwnerRecyclerView;
                // -1 is used when the holder is not attached to a RecyclerView; it is passed to
                // every ItemActionClickListener, whose item lookup then fails.
                int position = recyclerView == null ? -1 : recyclerView.getAdapterPositionInRecyclerView(historyViewHolder);
                Dialog dialog = new Dialog(scanHistoryAdapter.activity);
                dialog.requestWindowFeature(1);
                dialog.setContentView(2131427370);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    // Both window tweaks are skipped when the dialog has no window; color 0 makes
                    // its background transparent and the animation style comes from a resource.
                    dialog.getWindow().getAttributes().windowAnimations = 2131821270;
                }
                TextView textView = dialog.findViewById(2131231068);
                // Each of the four labels gets the ItemActionClickListener mode for its action: 0
                // share, 1 copy, 2 search or open, 3 open a link.
                textView.setOnClickListener(new ItemActionClickListener(scanHistoryAdapter, textView, position, dialog, 0));
                TextView textView2 = dialog.findViewById(2131231065);
                textView2.setOnClickListener(new ItemActionClickListener(scanHistoryAdapter, textView2, position, dialog, 1));
                TextView textView3 = dialog.findViewById(2131231067);
                textView3.setOnClickListener(new ItemActionClickListener(scanHistoryAdapter, textView3, position, dialog, 2));
                TextView textView4 = dialog.findViewById(2131231066);
                textView4.setOnClickListener(new ItemActionClickListener(scanHistoryAdapter, textView4, position, dialog, 3));
                if (!dialog.isShowing()) {
                    dialog.show();
                    return;
                }
                return;
            case 1:
                OpensourceActivity opensourceActivity = (OpensourceActivity) this.target;
                opensourceActivity.findViewById(2131230873).setBackgroundResource(2131165419);
                opensourceActivity.getClass();
                try {
                    ((Vibrator) opensourceActivity.getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE)).vibrate(20L);
                } catch (Exception unused) {
                }
                opensourceActivity.finish();
                return;
            case 2:
                // Runtime permission requests exist only from API 23; on older systems the camera
                // permission is granted at install, so nothing is done.
                if (Build.VERSION.SDK_INT >= 23) {
                    PlatformHelper.requestPermissionsFromPermisonActivity((PermisonActivity) this.target, new String[]{"android.permission.CAMERA"});
                    return;
                }
                return;
            case 3:
                I1.d_2 host = (I1.d_2) this.target;
                host.v0 = 2;
                host.Y.finish();
                return;
            case 4:
                EndIconDelegate textDelegate = (ClearTextEndIconDelegate) this.target;
                // The Editable is cleared in place, keeping the same EditText and its listeners,
                // then the end icon's drawable state is refreshed to match the emptied field.
                Editable text = textDelegate.textInputLayout.getEditText().getText();
                if (text != null) {
                    text.clear();
                }
                TextInputLayout textInputLayout = textDelegate.textInputLayout;
                textInputLayout.refreshIconDrawableState(textInputLayout.endIconView, textInputLayout.endIconTintList);
                return;
            case 5:
                DropdownMenuEndIconDelegate dropdownDelegate = (DropdownMenuEndIconDelegate) this.target;
                // The field's EditText must be an AutoCompleteTextView, as the cast requires; the
                // delegate's static helper shows or hides its dropdown.
                DropdownMenuEndIconDelegate.showHideDropdown(dropdownDelegate, (AutoCompleteTextView) dropdownDelegate.textInputLayout.getEditText());
                return;
            case 6:
                PasswordToggleEndIconDelegate passwordDelegate = (PasswordToggleEndIconDelegate) this.target;
                EditText editText = passwordDelegate.textInputLayout.getEditText();
                if (editText != null) {
                    // Changing the transformation method can move the cursor, so the selection end
                    // is saved first and put back after, unless it is negative, meaning there is
                    // no cursor.
                    int selectionEnd = editText.getSelectionEnd();
                    // A present password transformation is removed to reveal the text, otherwise
                    // masking is applied, so each click flips between the two.
                    if (PasswordToggleEndIconDelegate.hasPasswordTransformation(passwordDelegate)) {
                        editText.setTransformationMethod(null);
                    } else {
                        editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        editText.setSelection(selectionEnd);
                    }
                    passwordDelegate.textInputLayout.refreshIconDrawableState(passwordDelegate.textInputLayout.endIconView, passwordDelegate.textInputLayout.endIconTintList);
                    return;
                }
                return;
            case 7:
                AlertController controller = (AlertController) this.target;
                Message message = null;
                if (view == controller.mButtonPositive && controller.mButtonPositiveMessage != null) {
                    // Message.obtain copies the stored button message, so the template survives
                    // and the next click can send it again; only the button matching the clicked
                    // view is used, and a button without a message sends nothing.
                    message = Message.obtain(controller.mButtonPositiveMessage);
                } else if (view == controller.mButtonNegative && controller.mButtonNegativeMessage != null) {
                    message = Message.obtain(controller.mButtonNegativeMessage);
                } else if (view == controller.mButtonNeutral && controller.mButtonNeutralMessage != null) {
                    message = Message.obtain(controller.mButtonNeutralMessage);
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // A message with what 1 and the dialog goes to the controller's handler on every
                // click, whether or not a button message was sent.
                controller.mHandler.obtainMessage(1, controller.mDialog).sendToTarget();
                return;
            case 8:
                ((ActionMode) this.target).finish();
                return;
            default:
                Toolbar toolbar = (Toolbar) this.target;
                // Nothing happens when the toolbar has no expanded-menu presenter or no item is
                // currently expanded.
                Toolbar.ExpandedActionViewMenuPresenter presenter = toolbar.mExpandedMenuPresenter;
                MenuItemImpl menuItem = null;
                if (presenter != null) {
                    menuItem = presenter.mCurrentExpandedItem;
                }
                if (menuItem != null) {
                    menuItem.collapseActionView();
                    return;
                }
                return;
        }
    }
}
