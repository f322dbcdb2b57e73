/*
 * Drives the history screen through Robolectric against a real history database. Each test writes
 * rows with BarcodeDbWriter, then opens HistoryActivity from the scan or create screen so it gets
 * the same intent those screens send. It then clicks the screen's buttons and checks both the
 * drawn rows and the table contents. Loads run inline but post their results to the main looper,
 * so every step that can reload the list is followed by idling that looper. Rows written with
 * created 0 appear under the scan screen's history, and rows with created 1 under the create
 * screen's.
 */
package altelix.app.tools.qrcodereader;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.listeners.HistoryViewHolder;
import app.listeners.QrHistoryDbHelper;
import app.listeners.ScanHistoryAdapter;
import app.listeners.ScanResultItem;
import db.BarcodeDbWriter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The history screen over rows saved the way the scan and create screens save them. */
@RunWith(RobolectricTestRunner.class)
public class HistoryTest {

    @Before
    public void runLoadsInline() {
        // The history loads run on the calling thread; their results still arrive through the main looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    /** BarcodeDbWriter.insert(db, format, contents, path, created) as MainActivity.saveScanHistory calls it. */
    private static SQLiteDatabase seed(int created, Object... formatAndContents) {
        // Each call opens the helper's database again, and the caller owns the returned handle and
        // must close it. That is why the tests chain close() or use try-with-resources.
        SQLiteDatabase db = new QrHistoryDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase();
        // The varargs are read as format and contents pairs, so seed(0, 0, "a", 5, "b") inserts a
        // format 0 row "a" and a format 5 row "b". An odd count throws on the missing contents,
        // and no pairs only opens the database.
        for (int i = 0; i < formatAndContents.length; i += 2) {
            BarcodeDbWriter.insert(db, (Integer) formatAndContents[i], (String) formatAndContents[i + 1], "", created);
        }
        return db;
    }

    private static List<String> column(String name) {
        List<String> out = new ArrayList<>();
        // seed(0) with no pairs just opens the database. Rows come back in insertion order and
        // every value is read as a string, so a bookmark flag of 1 reads as "1".
        try (SQLiteDatabase db = seed(0); Cursor c = db.rawQuery("SELECT " + name + " FROM TB_QR_SCAN_HISTORY ORDER BY event_id", null)) {
            while (c.moveToNext()) {
                out.add(c.getString(0));
            }
        }
        return out;
    }

    /** Clicks the screen's history button and builds HistoryActivity with the intent it started. */
    private static HistoryActivity open(Activity from, int buttonId) {
        from.findViewById(buttonId).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        HistoryActivity history = Robolectric.buildActivity(HistoryActivity.class, intent).setup().get();
        // Results of the list load arrive through the main looper, so idling it here makes the
        // rows exist before the caller reads them.
        ShadowLooper.idleMainLooper();
        return history;
    }

    private static HistoryActivity openScans() throws Exception {
        // button_flash on MainActivity is the button that opens the scan history.
        return open(LaunchApp.launchToMain(), R.id.button_flash);
    }

    private static View row(HistoryActivity history, int i) {
        return ((ViewGroup) history.findViewById(R.id.codeList)).getChildAt(i);
    }

    /** Each row's contents, or the placeholder row's text. */
    private static List<String> rows(HistoryActivity history) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < ((ViewGroup) history.findViewById(R.id.codeList)).getChildCount(); i++) {
            View title = row(history, i).findViewById(R.id.history_title);
            // A row without history_title is the placeholder, which is itself the TextView, so an
            // empty list gives ["No history yet."].
            out.add(((TextView) (title != null ? title : row(history, i))).getText().toString());
        }
        return out;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static boolean checked(HistoryActivity history, int i) {
        return ((CheckBox) row(history, i).findViewById(R.id.history_check)).isChecked();
    }

    private static void click(HistoryActivity history, int id) {
        history.findViewById(id).performClick();
        // Idling lets any work the click posted, such as a reload, finish before the next
        // assertion.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsEachTypeNewestFirst() throws Exception {
        // created 0 marks a scan and created 1 a made code, so the scan list must show only the
        // two scans.
        seed(0, 0, "first scan").close();
        seed(1, 0, "made code").close();
        seed(0, 5, "second scan").close();
        HistoryActivity scans = openScans();
        // The later insert comes first, since the list runs newest first.
        assertEquals(Arrays.asList("second scan", "first scan"), rows(scans));
        View newest = row(scans, 0);
        // Format 5 is shown as CODE 93 and format 0 as QR CODE, and the non-QR row gets the
        // barcode icon.
        assertEquals("CODE 93", text(newest, R.id.history_format));
        assertEquals("QR CODE", text(row(scans, 1), R.id.history_format));
        // Only the date's shape, yyyy.MM.dd HH:mm:ss, is checked, since the test doesn't fix the
        // stored time.
        assertTrue(text(newest, R.id.history_date).matches("\\d{4}\\.\\d\\d\\.\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        assertEquals(R.drawable.ic_history_barcode, shadowOf(((ImageView)
                newest.findViewById(R.id.history_type_icon)).getDrawable()).getCreatedFromResId());

        // Opened from the create screen's button, the same activity lists only the created 1 row.
        Activity create = Robolectric.buildActivity(CreateCodeActivity.class).setup().get();
        assertEquals(Arrays.asList("made code"), rows(open(create, R.id.createBackButton)));

        // buySearch closes the history screen.
        click(scans, R.id.buySearch);
        assertTrue(scans.isFinishing());
    }

    @Test
    public void emptyHistoryShowsPlaceholderAndHasNothingToExport() throws Exception {
        HistoryActivity history = openScans();
        assertEquals(Arrays.asList("No history yet."), rows(history));
        click(history, R.id.historyBackButton);
        // historyBackButton starts the export, and the looper is given a second of time before the
        // empty-history toast is checked.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(history.getString(R.string.data_empty), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchNarrowsTheList() throws Exception {
        seed(0, 0, "alpha one", 0, "beta two").close();
        HistoryActivity history = openScans();
        click(history, R.id.searchButton);
        EditText field = history.findViewById(R.id.searchBoxSearch);
        field.setText("alpha");
        // The filter runs on the search editor action: "alpha" matches part of "alpha one" but not
        // "beta two".
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        assertEquals(Arrays.asList("alpha one"), rows(history));
        field.setText("zzz");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
        // A query with no match shows the "No results." placeholder rather than the empty-history
        // one.
        assertEquals(Arrays.asList("No results."), rows(history));

        // sortButton closes the search: the list layout is hidden and the query is reset to empty.
        click(history, R.id.sortButton);
        assertEquals(View.GONE, history.findViewById(R.id.listLayout).getVisibility());
        assertEquals("", history.query);
    }

    @Test
    public void deleteRemovesCheckedRowsAfterConfirmation() throws Exception {
        seed(0, 0, "keep", 0, "drop").close();
        HistoryActivity history = openScans();
        // shareListButton enters selection mode and shows the rows' checkboxes.
        click(history, R.id.shareListButton);
        assertEquals(View.VISIBLE, row(history, 0).findViewById(R.id.history_check).getVisibility());
        // exportButton with nothing checked only leaves selection mode, hiding the checkboxes and
        // bringing back shareListButton.
        click(history, R.id.exportButton);
        assertEquals(View.GONE, row(history, 0).findViewById(R.id.history_check).getVisibility());
        assertEquals(View.VISIBLE, history.findViewById(R.id.shareListButton).getVisibility());

        click(history, R.id.shareListButton);
        // clearAllButton toggles: the first click checks every row and the second unchecks them
        // all.
        click(history, R.id.clearAllButton);
        assertTrue(checked(history, 0) && checked(history, 1));
        click(history, R.id.clearAllButton);
        assertFalse(checked(history, 0) || checked(history, 1));
        // Rows run newest first, so this checks "drop" and leaves "keep" unchecked.
        row(history, 0).findViewById(R.id.history_check).performClick();
        // A row reused for another item leaves the item it showed before as it was.
        ScanHistoryAdapter adapter = history.historyAdapter;
        // Binding item 0, which is checked, after item 1 sets the holder's checkbox. Item 1 must
        // stay unchecked, so the listener from the earlier bind must not react to that.
        HistoryViewHolder reused = (HistoryViewHolder) adapter.onCreateViewHolder(history.findViewById(R.id.codeList));
        adapter.onBindViewHolder(reused, 1);
        adapter.onBindViewHolder(reused, 0);
        assertFalse(((ScanResultItem) adapter.items.get(1)).checked);
        // With a row checked, exportButton asks for confirmation in an AlertDialog, whose positive
        // button deletes.
        click(history, R.id.exportButton);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After a second of looper time, the table, the list and a toast all reflect that "drop"
        // was deleted.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Arrays.asList("keep"), column("_contents"));
        assertEquals(Arrays.asList("keep"), rows(history));
        assertEquals(history.getString(R.string.positive_msg), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void exportWritesCsvAndSharesIt() throws Exception {
        try (SQLiteDatabase db = seed(0, 0, "one, \"1\"", 0, "two")) {
            // The memo lands on the first inserted row, which the CSV below shows as number 2.
            BarcodeDbWriter.updateText(db, 1, "memo");
        }
        // Dates are read back from the table so the expected CSV doesn't depend on insert time;
        // dates.get(0) belongs to the first insert.
        List<String> dates = column("_event_date");
        HistoryActivity history = openScans();
        click(history, R.id.historyBackButton);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The file goes to the cache directory, with a six-digit numeric suffix in its name.
        assertTrue(history.tempFile.getName().matches("qr_barcode_list_\\d{6}\\.csv"));
        assertEquals(history.getCacheDir(), history.tempFile.getParentFile());
        // Rows are numbered newest first and an empty memo leaves an empty field. A value holding
        // a comma or quote is wrapped in quotes with each inner quote doubled, so one, "1" becomes
        // "one, ""1""".
        assertEquals(Arrays.asList("No,Contents,Memo,Date", "1,two,," + dates.get(1), "2,\"one, \"\"1\"\"\",memo," + dates.get(0)),
                Files.readAllLines(history.tempFile.toPath()));
        // The CSV is shared through a chooser around a text/csv send intent. Its stream is the
        // file provider's content URI for the cache file.
        Intent chooser = shadowOf(history).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/csv", send.getType());
        assertEquals("content://altelix.app.tools.qrcodereader.fileprovider/cache/" + history.tempFile.getName(),
                send.getParcelableExtra(Intent.EXTRA_STREAM).toString());
    }

    @Test
    public void rowEditFavouriteAndOpenLink() throws Exception {
        seed(0, 0, "https://example.com").close();
        HistoryActivity history = openScans();
        row(history, 0).findViewById(R.id.history_edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_input)).setText("  my note ");
        edit.findViewById(R.id.btnLayPosRate).performClick();
        assertEquals(Arrays.asList("my note"), column("_memo"));
        // The row shows the new note without the screen being reopened.
        assertEquals("my note", text(row(history, 0), R.id.history_note));
        row(history, 0).findViewById(R.id.history_edit).performClick();
        // Reopening the edit dialog fills the field with the saved memo.
        assertEquals("my note", text(ShadowDialog.getLatestDialog(), R.id.edit_input));

        // The favourite button sets the bookmark column to 1.
        row(history, 0).findViewById(R.id.history_favorite).performClick();
        assertEquals(Arrays.asList("1"), column("_bookmark"));

        // The action icon opens a dialog whose open item starts a view of the stored URL.
        row(history, 0).findViewById(R.id.history_action_icon).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.item_action_open).performClick();
        assertEquals("https://example.com", shadowOf(history).getNextStartedActivity().getDataString());
    }

    /**
     * Same as the row overload, for views inside a dialog.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
