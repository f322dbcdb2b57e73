/*
 * Opens WebviewActivity the way the settings screen does, through clip_layout, and calls its
 * WebViewClient by hand because the shadow web view only records what it is asked to load. One
 * test checks the title, the first URL, the progress bar across page start and commit, a link kept
 * inside the view and the back key stepping through history before it finishes the page. The other
 * feeds an expired-certificate error and checks that the dialog offers only cancel and that this
 * answer reaches the handler.
 */
package altelix.app.tools.qrcodereader;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The privacy page in WebviewActivity, its back key, progress bar and SSL dialog. */
@RunWith(RobolectricTestRunner.class)
public class WebviewTest {
    /**
     * The URL the privacy page must load first; the link followed later differs only in its last
     * segment.
     */
    private static final String PRIVACY = "https://privacy-policy.example/169";

    private static WebviewActivity privacyPage() {
        SettingsActivity settings = StartTest.start(SettingsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingsActivity.class));
        // clip_layout is the row that opens the privacy page.
        settings.findViewById(R.id.clip_layout).performClick();
        return StartTest.start(WebviewActivity.class, shadowOf(settings).getNextStartedActivity());
    }

    private static void back(WebviewActivity page) {
        // A down and an up event, the pair a real back press sends.
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void privacyPageLoadsAndBackWalksHistory() {
        WebviewActivity page = privacyPage();
        ShadowWebView web = shadowOf(page.webView);
        assertEquals("Privacy Policy", page.titleView.getText().toString());
        assertEquals(PRIVACY, web.getLastLoadedUrl());
        web.pushEntryToHistory(PRIVACY);  // the shadow keeps no history of its own

        WebViewClient client = web.getWebViewClient();
        // The callbacks are called directly: onPageStarted shows the progress bar and
        // onPageCommitVisible hides it and shows the web view.
        client.onPageStarted(page.webView, PRIVACY, null);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        client.onPageCommitVisible(page.webView, PRIVACY);
        assertEquals(View.GONE, page.progressBar.getVisibility());
        assertEquals(View.VISIBLE, page.webView.getVisibility());

        // True means the client handled the URL itself by loading it into the same view.
        assertTrue(client.shouldOverrideUrlLoading(page.webView, "https://privacy-policy.example/170"));
        assertEquals("https://privacy-policy.example/170", web.getLastLoadedUrl());
        web.pushEntryToHistory("https://privacy-policy.example/170");
        // The first back steps back in history and keeps the page open; the second, with no
        // earlier entry, finishes the activity.
        back(page);
        assertEquals(PRIVACY, page.webView.getUrl());
        assertFalse(page.isFinishing());
        back(page);
        assertTrue(page.isFinishing());
    }

    @Test
    public void sslErrorDialogOffersOnlyCancel() {
        WebviewActivity page = privacyPage();
        WebViewClient client = shadowOf(page.webView).getWebViewClient();
        SslError error = new SslError(SslError.SSL_EXPIRED,
                new SslCertificate("privacy-policy.example", "CA", "20200101", "20210101"), PRIVACY);
        // One-element array so the anonymous handler can record which answer it received.
        String[] answer = {null};
        client.onReceivedSslError(page.webView, new SslErrorHandler() {
            @Override public void proceed() { answer[0] = "proceed"; }
            @Override public void cancel() { answer[0] = "cancel"; }
        }, error);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("The certificate has expired.", shadowOf(dialog).getMessage().toString());
        // The positive button is hidden, leaving cancel as the only answer.
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling runs what the click posted, so the dialog is dismissed and the handler called
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertEquals("cancel", answer[0]);
    }
}
