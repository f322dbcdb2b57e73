/*
 * Runs a barcode scanner screen: after camera permission is granted it binds a back-camera preview
 * and an ML Kit analysis use case to this activity's lifecycle, and it also decodes pictures
 * picked from the gallery. startCamera must run before bindCameraUseCases, because it creates both
 * the executor the analyzer runs on and the scanner client. startCamera posts its next step onto
 * the preview view's queue, and bindCameraUseCases reads that view's size and display. The text
 * held in scannedText drives the result views: parseWifiPayload switches between the Wi-Fi and
 * text layouts, scanResult shows the link or text action, and saveScanHistory writes a history
 * row. Settings come from private preferences and are reread when request 1004 returns, while
 * imageSelected decides whether onResume restores the live camera.
 */
package altelix.app.tools.qrcodereader;

import com.google.common.util.concurrent.ListenableFuture;

import callbacks.FlashStateRunnable;

import app.capture.AnalyzerWrapper;
import app.capture.UseCaseBuilder;
import app.concurrent.DispatchingExecutor;
import app.listeners.AdsInitListener;
import app.listeners.GalleryScanListener;
import app.listeners.MainMenuClickListener;
import app.listeners.MainTaskRunnable;
import app.listeners.QrHistoryDbHelper;
import app.listeners.ScanResultCallback;

import com.google.android.material.snackbar.Snackbar;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.core.impl.CameraControlInternal;
import androidx.camera.core.impl.ImageAnalysisConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.LensFacingCameraFilter;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.lifecycle.LifecycleCamera;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.mlkit.vision.barcode.BarcodeScannerOptions;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.internal.BarcodeScannerImpl;
import com.google.mlkit.vision.common.InputImage;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.ActionBar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import db.BarcodeDbWriter;

import util.BarcodeUtils;

import app.locale.LocaleWrapper;

import logging.FailureLogger;

import util.ToastHelper;

import app.util.TraceNames;

public class MainActivity
        extends AppCompatActivity {
    //Define
    public PreviewView previewView;
    public AdView adView;
    public ImageView logoView;
    public View rootView;
    public LinearLayout textResultLayout, wifiResultLayout, resultLayout;
    public TextView resultText;
    public ImageView imagePreview;
    public ImageView flashButton, galleryButton, scanModeIcon;
    public TextView copyButton, shareButton, saveButton;
    public TextView openLinkButton, textActionButton;
    public TextView scanModeLabel;

    /**
     * Created in startCamera and handed to the analyzer by bindCameraUseCases, so frames are
     * analyzed on this single thread; onDestroy shuts it down.
     */
    public ExecutorService cameraExecutor;
    /**
     * Null until bindToLifecycle succeeds; updateFlashState and toggleFlash check it before
     * touching the torch.
     */
    public LifecycleCamera camera;
    public ListenableFuture cameraControl;
    /**
     * Created in startCamera and closed in onDestroy; the gallery path builds its own separate
     * client each time.
     */
    public BarcodeScannerImpl barcodeScanner;
    /**
     * Opened and closed again inside each saveScanHistory call, so it is not held open between
     * saves.
     */
    public SQLiteDatabase historyDatabase;

    public SharedPreferences preferences;
    /**
     * Volatile so that a value written on the main thread is visible to other threads, such as the
     * analysis executor; onResume and the return of request 1004 reset it to false.
     */
    public volatile boolean scanInProgress = false;
    /**
     * scanResult and saveScanHistory decide and store from this field rather than from their
     * string arguments, and copyToClipboard copies it.
     */
    public String scannedText;
    /**
     * Reset to empty at the start of every Wi-Fi parse, so a payload without a P field leaves no
     * earlier password behind.
     */
    public String wifiPassword;
    public boolean wifiDetected,
            flashEnabled = false,
            copyOnScan,
            vibrationEnabled;
    /**
     * Loaded from preference "l" with default true; when set, scanResult opens a scanned http or
     * https link at once.
     */
    public boolean autoOpenLinks;
    public String openUrl;

    public final static int initialMode = 0;
    public boolean soundEnabledDefault = false;
    public boolean beepOnScan;
    /**
     * Flipped by toggleScanMode; false pairs with the ic_done icon and the once label, true with
     * ic_close and the continuous label.
     */
    public boolean scanModeToggled;
    /**
     * Set while a gallery picture is shown; onResume then leaves that result on screen instead of
     * switching back to the live preview.
     */
    public boolean imageSelected = false;
    /**
     * Fixed once in onCreate, so every bitmap saved by this activity instance gets the same name.
     */
    public String imageFileName = "";
    public Calendar calendar;


    /**
     * Creates the analysis thread and a scanner client with default options, then posts the next
     * step to the preview view's queue, so it runs later on the main thread rather than inside
     * onCreate.
     */
    public final void startCamera() {
        cameraExecutor = Executors.newSingleThreadExecutor();
        BarcodeScannerOptions barcodeOptions = new BarcodeScannerOptions(0);
        barcodeScanner = BarcodeScanning.getClient(barcodeOptions);

        // PreviewView가 레이아웃된 후 실행
        previewView.post(new MainTaskRunnable(this, 1));
    }

    /**
     * Vibrates for 10 milliseconds through the system vibrator service.
     */
    public final void vibrateDevice() {
        final Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(10L);
    }


    /**
     * Back closes the activity outright with finish instead of the default back handling.
     */
    @Override
    public final void onBackPressed() {
        finish();
    }

    /**
     * Layout click handler: a short vibration, then the activity closes.
     */
    public void onPerformLeftButton(View view) {
        vibrateDevice();
        finish();
    }

    /**
     * Wraps the base context before any resources load, so strings and layouts resolve through the
     * context that LocaleWrapper returns.
     */
    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(LocaleWrapper.wrap(context));
    }

    // 이미지 갤러리
    public void imageScanMode(View view) {
        // Asks the content picker for one image of any type; the answer arrives in
        // onActivityResult under request code 1212, the same code the 2048 permission branch uses.
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1212);
    }

    /**
     * Opens openUrl in whichever app handles ACTION_VIEW; with no such app the
     * ActivityNotFoundException becomes a short toast instead of a crash.
     */
    public final void openUrl() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(openUrl)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, getResources().getString(R.string.msg_activity_not_found), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The expected form is "WIFI:S:Home;T:WPA;P:abc;;", which gives SSID "Home", password "abc"
     * and type "WPA". Splitting on ':' with a limit of 2 keeps colons that are inside a value.
     * The split at ';' drops the trailing empty fields.
     */
    public final void parseWifiPayload(String str_param_value) {
        // Anything that does not start with "WIFI:" is treated as plain text: wifiDetected goes
        // false and the text layout replaces the Wi-Fi one.
        if (str_param_value.startsWith("WIFI:")) {
            wifiDetected = true;
            textResultLayout.setVisibility(View.GONE);
            wifiResultLayout.setVisibility(View.VISIBLE);
            final String prefix = "WIFI:";
            String ssid = "";
            String encType = "";
            wifiPassword = "";
            str_param_value = str_param_value.replace(prefix, "");
            // A ';' escaped by a backslash stays inside its value, and each value's escapes are
            // undone, so "S:My\;Net" gives SSID "My;Net".
            String[] wifiPayload = str_param_value.split("(?<=(?<!\\\\)(?:\\\\\\\\){0,64});");
            for (int i = 0; i < wifiPayload.length; i++) {
                // Escapes are undone before the key split, so "P:a\:b" gives the password "a:b"; a
                // key other than S, P or T is ignored.
                String[] wifiPayloadValue = wifiPayload[i].replaceAll("\\\\(.)", "$1").split(":", 2);
                if (wifiPayloadValue[0].equals("S")) {
                    ssid = wifiPayloadValue[1];
                } else if (wifiPayloadValue[0].equals("P")) {
                    wifiPassword = wifiPayloadValue[1];
                } else if (wifiPayloadValue[0].equals("T")) {
                    encType = wifiPayloadValue[1];
                }
            }
            // Example: "WIFI:S:Home;T:WPA;P:abc;;" renders two lines, "SSID: Home" and the
            // localized password label followed by ": abc".
            final String renderString = "SSID: " + ssid + "\n" + getResources().getString(R.string.txt_password) + ": " + wifiPassword;
            resultText.setText(renderString);
        } else {
            wifiDetected = false;
            textResultLayout.setVisibility(View.VISIBLE);
            wifiResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Stores one history row: the type comes from BarcodeUtils.typeOf on qrContent, the value from
     * scannedText, the image path from the saved bitmap or an empty string when there is none, and
     * the hidden flag is 0.
     */
    public final void saveScanHistory(final String qrContent, Bitmap qrImage) {
        String qr_image_uri = "";
        int barcodetype = BarcodeUtils.typeOf(qrContent);
        if (qrImage != null) {
            qr_image_uri = BarcodeUtils.saveBitmap(this, qrImage, imageFileName);
        }
        String escapedBarcodeValue = scannedText;
        int hidden = 0;
        try {
            // Any exception while opening or inserting is swallowed, so a failed save shows no
            // message; the finally block still closes the database.
            QrHistoryDbHelper hdbHelper = new QrHistoryDbHelper(this);
            historyDatabase = hdbHelper.getWritableDatabase();
            BarcodeDbWriter.insert(historyDatabase, barcodetype, escapedBarcodeValue, qr_image_uri, hidden);
        } catch (Exception ignored) {
        } finally {
            if (historyDatabase != null) {
                historyDatabase.close();
            }
        }
    }

    public final void scanResult(final String qrcodeResult) {
        if (scannedText.startsWith("https:") || scannedText.startsWith("http:")) {
            openUrl = scannedText;
            openLinkButton.setVisibility(View.VISIBLE);
            textActionButton.setVisibility(View.GONE);
            resultText.setText(qrcodeResult);
            if (autoOpenLinks) {
                openUrl();
            }
        } else {
            openUrl = "";
            openLinkButton.setVisibility(View.GONE);
            textActionButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Copies scannedText as plain text under the label "label"; a missing clipboard service or any
     * exception silently skips both the copy and the toast.
     */
    public final void copyToClipboard() {
        try {
            ClipboardManager clipboardMgr = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardMgr != null) {
                clipboardMgr.setPrimaryClip(ClipData.newPlainText("label",scannedText));
                ToastHelper.show(this, getResources().getString(R.string.msg_copied_to_clipboard));
            }
        } catch (Exception e) {
            // Ignore
        }
    }

    // 카메라 플래시 아이콘 상태 업데이트
    public final void updateFlashState() {
        // 카메라가 초기화되고 플래시가 사용 가능한지 확인
        if (camera != null && camera.cameraUseCaseAdapter.cameraInfo.torchControl.hasFlashUnit()) {
            // Torch state 1 is ON in CameraX's TorchState, so flashEnabled follows the real torch
            // rather than the last request; icon updates go through runOnUiThread so views are
            // touched on the UI thread whichever thread calls this.
            int torchState = (Integer) camera.cameraUseCaseAdapter.cameraInfo.torchControl.getTorchState().getValue();
            boolean isTorchOn = torchState == 1;
            flashEnabled = isTorchOn;
            // 아이콘 이미지도 함께 업데이트
            runOnUiThread(new FlashStateRunnable(this, isTorchOn, 1));
        } else {
            // 플래시를 사용할 수 없는 경우
            runOnUiThread(new MainTaskRunnable(this, 2));
        }
    }

    // Override
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);// 타이틀 없애기
        //Initialize values
        setContentView(R.layout.activity_main);
        // The up button is disabled only if no one has set it yet, and mDisplayHomeAsUpSet is set
        // first to record that it now has been.
        if (this.getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (!actionBar.mDisplayHomeAsUpSet) {
                actionBar.mDisplayHomeAsUpSet = true;
                actionBar.setDisplayHomeAsUpEnabled(false);
            }
        }
        int sdk = android.os.Build.VERSION.SDK_INT;
        
        Window window = this.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.window_background));
        // The light status bar flag exists from API 23 on, so older devices keep the default icon
        // colors over the window_background color.
        if (sdk >= 23) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Read below for keys c, s, b, v and l, and read again when request 1004 returns.
        preferences = getSharedPreferences("d_qr2021", MODE_PRIVATE);
        rootView = findViewById(R.id.root_container);
        previewView = findViewById(R.id.previewView);
        logoView = findViewById(R.id.img_logo);
        LinearLayout extraLayout = findViewById(2131230996);
        TextView extraText = findViewById(2131230997);
        textResultLayout = findViewById(R.id.txt_results);
        wifiResultLayout = findViewById(R.id.wifi_results);
        resultText = findViewById(R.id.results);
        imagePreview = findViewById(R.id.imagepreview);
        resultLayout = findViewById(R.id.result_layout);
        flashButton = findViewById(R.id.button_flash);
        openLinkButton = findViewById(R.id.readme_id2);
        textActionButton = findViewById(R.id.text_action);
        copyButton = findViewById(R.id.text_action_copy);
        shareButton = findViewById(R.id.text_action_share);
        saveButton = findViewById(R.id.button_save);
        galleryButton = findViewById(R.id.button_gallery);
        scanModeIcon = findViewById(R.id.scan_mode_icon);
        scanModeLabel = findViewById(R.id.scan_mode_label);

        // Example: at 14:05:09 the name is "code_140509.jpg".
        imageFileName = "code_" + new SimpleDateFormat("HHmmss").format(new Date()) + ".jpg";
        // Each clickable view gets its own MainMenuClickListener, and the indices 0 to 8 are what
        // tell these listeners apart.
        wifiResultLayout.setOnClickListener(new MainMenuClickListener(this, 0));
        flashButton.setOnClickListener(new MainMenuClickListener(this, 1));
        galleryButton.setOnClickListener(new MainMenuClickListener(this, 2));
        findViewById(R.id.button_back).setOnClickListener(new MainMenuClickListener(this, 3));
        shareButton.setOnClickListener(new MainMenuClickListener(this, 4));
        saveButton.setOnClickListener(new MainMenuClickListener(this, 5));
        openLinkButton.setOnClickListener(new MainMenuClickListener(this, 6));
        textActionButton.setOnClickListener(new MainMenuClickListener(this, 7));
        copyButton.setOnClickListener(new MainMenuClickListener(this, 8));

        /* Get Date */
        calendar = Calendar.getInstance();
        int yearInt = calendar.get(Calendar.YEAR);
        String monthString, dayOfYearString, todayString;
        int monthInt = calendar.get(Calendar.MONTH) + 1;
        if (monthInt > 0 && monthInt < 10) {
            monthString = "0" + monthInt;
        } else {
            monthString = String.valueOf(monthInt);
        }
        int dayOfYearInt = calendar.get(Calendar.DAY_OF_YEAR);

        if (dayOfYearInt > 0 && dayOfYearInt < 10) {
            dayOfYearString = "0" + dayOfYearInt;
        } else {
            dayOfYearString = String.valueOf(dayOfYearInt);
        }
        String dayInt1 = calendar.get(Calendar.YEAR) + "-";
        String tempMonth = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        if (tempMonth.length() == 1) {
            dayInt1 += "0" + tempMonth + "-";
        } else {
            dayInt1 += tempMonth + "-";
        }
        int dayOfMonthInt = calendar.get(Calendar.DAY_OF_MONTH);

        if (dayOfMonthInt > 0 && dayOfMonthInt < 10) {
            todayString = "0" + dayOfMonthInt;

        } else {
            todayString = String.valueOf(dayOfMonthInt);
        }

        //Initialize AdMob ad
        MobileAds.initialize(MainActivity.this,
                new AdsInitListener());
        // Loads a default banner request into the main ad view; onPause, onResume and onDestroy
        // pass their lifecycle on to it.
        adView = findViewById(R.id.adView_main);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest2 = adRequestBuilder.build();
        adView.loadAd(adRequest2);

        //Get Preferences
        preferences.getBoolean("f", false);
        // Defaults: copy, sound and beep are off, and vibration and auto-open links are on, unless
        // saved otherwise.
        copyOnScan = preferences.getBoolean("c", false);
        soundEnabledDefault = preferences.getBoolean("s", false);
        beepOnScan = preferences.getBoolean("b", false);
        vibrationEnabled = preferences.getBoolean("v", true);
        autoOpenLinks = preferences.getBoolean("l", true);

        // 카메라 권한 확인 및 시작
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED) {
            // With permission already granted the camera starts now; otherwise request 1001 goes
            // out, and onRequestPermissionsResult starts the camera or closes the activity.
            startCamera();
        } else {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    1001);
        }
    }

    @Override
    public final void onDestroy() {
        // The ad view is destroyed before super.onDestroy; after it the analysis thread is told to
        // stop, letting work already queued finish, and the scanner client is closed.
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
        if (cameraExecutor != null) {
            cameraExecutor.shutdown();
        }
        if (barcodeScanner != null) {
            barcodeScanner.close();
        }
    }

    @Override
    public final void onPause() {
        // Only the ad is paused here; the camera needs no call because bindToLifecycle ties it to
        // this activity's lifecycle.
        super.onPause();
        if (adView != null) {
            adView.pause();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();
        // onActivityResult runs before onResume, so after a gallery pick imageSelected is already
        // true and the picked image and its result stay on screen.
        if (!imageSelected) {
            scanInProgress = false;
            // 2. 카메라 프리뷰를 다시 표시    
            // 3. 분석 결과창 및 이미지 미리보기 숨기기    
            previewView.setVisibility(View.VISIBLE);
            resultLayout.setVisibility(View.GONE);
            imagePreview.setVisibility(View.GONE);
            imageSelected = false;
        }
        if (adView != null) {
            adView.resume();
        }
        // 다음 스캔을 위해 스캔 상태 초기화
        scanInProgress = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 1212 is the gallery pick started by imageScanMode or the 2048 permission branch; 1004
        // rereads preferences.
        switch (requestCode) {
            case 1212:
                // 갤러리에서 이미지를 선택하고 이미지가 있으면 스캔하기
                if (intent != null && intent.getData() != null) {
                    Uri imageUri = intent.getData();
                    Bitmap pickedBitmap = null;
                    try {
                        pickedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), imageUri);
                    } catch (IOException e) {
                        // A picture that can't be read shows the scan-failed text, as a failed
                        // scan does below.
                        scannedText = "";
                        resultLayout.setVisibility(View.VISIBLE);
                        resultText.setText(getResources().getString(R.string.error_scan_failed));
                        scanResult("");
                        break;
                    }
                    try {
                        // Set before decoding so that onResume, which runs next, keeps the camera
                        // preview hidden while the picked bitmap is shown in its place.
                        imageSelected = true;
                        final Bitmap[] bitmap = {null};
                        bitmap[0] = pickedBitmap;
                        imagePreview.setImageBitmap(bitmap[0]);
                        previewView.setVisibility(View.GONE);
                        imagePreview.setVisibility(View.VISIBLE);
                        if (bitmap[0] != null) {
                            resultLayout.setVisibility(View.VISIBLE);
                            int width = bitmap[0].getWidth();
                            int height = bitmap[0].getHeight();
                            int[] pixels = new int[width * height];
                            bitmap[0].getPixels(pixels, 0, width, 0, 0, width, height);

                            Bitmap bitmap1 = bitmap[0];
                            long c = SystemClock.elapsedRealtime();

                            // Scanning uses a fresh default-option client instead of
                            // barcodeScanner, so this path does not depend on startCamera having
                            // run.
                            InputImage inputImage = new InputImage(bitmap1);

                            InputImage.logImageStats(-1, 1, c, bitmap1.getHeight(), bitmap1.getWidth(), bitmap1.getAllocationByteCount(), 0);

                            BarcodeScannerOptions barcodeOptions = new BarcodeScannerOptions(0);
                            BarcodeScannerImpl barcodeScannerImpl = BarcodeScanning.getClient(barcodeOptions);
                            Task task = barcodeScannerImpl.process(inputImage);
                            // 결과 리스너 붙이기 (성공 / 실패)
                            GalleryScanListener galleryScanListener = new GalleryScanListener(MainActivity.this, bitmap, 2, false);
                            DispatchingExecutor dispatchingExecutor = TaskExecutors.MAIN_THREAD;
                            // Both listeners run on the main thread: a hit goes to
                            // GalleryScanListener together with the bitmap holder, and a failure
                            // goes only to FailureLogger, leaving the result area as it was.
                            task.addOnSuccessListener(dispatchingExecutor, galleryScanListener);
                            task.addOnFailureListener(dispatchingExecutor, new FailureLogger(1));
                        } else {
                                String absolutePath = imageUri.toString();
                        }
                    } catch (Exception e) {
                        // An exception anywhere in the decode setup ends with the same scan-failed
                        // text and scanResult("") as an unreadable file.
                        scannedText = "";
                        resultText.setText(getResources().getString(R.string.error_scan_failed));
                        scanResult("");
                    }
                }
                break;

            case 1004:
                // Reloads the same preference keys with the same defaults as onCreate, so changes
                // saved while away apply at once; an image result still on screen is kept visible.
                scanInProgress = false;
                preferences.getBoolean("f", false);
                copyOnScan = preferences.getBoolean("c", false);
                soundEnabledDefault = preferences.getBoolean("s", false);
                beepOnScan = preferences.getBoolean("b", false);
                vibrationEnabled = preferences.getBoolean("v", true);
                autoOpenLinks = preferences.getBoolean("l", true);
                if (imageSelected) {
                    resultLayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Must run on the main thread after startCamera: it reads the laid-out preview size and
     * display, gives analysis to cameraExecutor, and relies on checkMainThread, which throws
     * anywhere else.
     */
    public final void bindCameraUseCases(ProcessCameraProvider cameraProvider) {
        // 화면 비율로 최적의 해상도 결정하기
        int width = previewView.getWidth();
        int height = previewView.getHeight();
        // Example: a 1080 by 2340 view gives ratio 2.167, which is 0.833 from 4:3 and 0.389 from
        // 16:9, so the target is 1, CameraX's 16:9; a square view gives 1.0 and picks 0, or 4:3.
        double ratio = (double) Math.max(width, height) / Math.min(width, height);
        // 4:3 (1.3) 또는 16:9 (1.77) 중 더 근접한 것 선택
        int targetAspectRatio = Math.abs(ratio - (4.0 / 3.0)) <= Math.abs(ratio - (16.0 / 9.0)) ? 0 : 1;

        // PreviewView가 유효한지 확인하고 화면 회전값 가져오기
        if (previewView.getDisplay() == null) {
            // Without a display there is no rotation, so the method returns with nothing bound and
            // camera left unchanged.
            Log.e("QRCode", "PreviewView display is null, cannot get rotation.");
            return;
        }
        final int rotation = previewView.getDisplay().getRotation();

        // Preview용 옵션 빌더
        final UseCaseBuilder ob = new UseCaseBuilder(1);
        // Preview and analysis get the same aspect ratio and rotation, so the analyzed frames
        // match what is on screen.
        ob.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, targetAspectRatio == -1 ? 0 : targetAspectRatio);
        ob.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
        ob.mMutableConfig.insertOption(ImageOutputConfig.OPTION_APP_TARGET_ROTATION, rotation);
        // 옵션으로 바로 Config 객체 생성
        final PreviewConfig previewConfig = new PreviewConfig(OptionsBundle.from(ob.mMutableConfig));
        ImageOutputConfig.validateConfig(previewConfig);
        Preview preview = new Preview(previewConfig);
        preview.mSurfaceProviderExecutor = Preview.DEFAULT_SURFACE_PROVIDER_EXECUTOR;
        // Preview use case 방식
        preview.setSurfaceProvider(previewView.getSurfaceProvider());

        // ImageAnalysis 설정
        final UseCaseBuilder ob2 = new UseCaseBuilder(0);
        ob2.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ASPECT_RATIO, targetAspectRatio == -1 ? 0 : targetAspectRatio);
        ob2.mMutableConfig.insertOption(ImageOutputConfig.OPTION_TARGET_ROTATION, rotation);
        // Backpressure strategy 0 is CameraX's keep-only-latest, so frames that arrive while the
        // analyzer is busy are dropped and only the newest one waits.
        ob2.mMutableConfig.insertOption(ImageAnalysisConfig.OPTION_BACKPRESSURE_STRATEGY, 0);
        // 옵션으로 바로 Config 객체 생성
        final ImageAnalysisConfig imageAnalysisConfig = new ImageAnalysisConfig(OptionsBundle.from(ob2.mMutableConfig));
        ImageOutputConfig.validateConfig(imageAnalysisConfig);
        final ImageAnalysis imageAnalysis = new ImageAnalysis(imageAnalysisConfig);
        ScanResultCallback analyzer = new ScanResultCallback(this);
        // 분석기 등록
        synchronized (imageAnalysis.mAnalysisLock) {
            // The analyzer is set and the subscription recorded under mAnalysisLock; notifyActive
            // runs only when no analyzer was subscribed before, so replacing one does not signal
            // activation twice.
            imageAnalysis.mImageAnalysisAbstractAnalyzer.setAnalyzer(cameraExecutor, new AnalyzerWrapper(analyzer, 23));
            if (imageAnalysis.mSubscribedAnalyzer == null) {
                imageAnalysis.notifyActive();
            }
            imageAnalysis.mSubscribedAnalyzer = analyzer;
        }

        // 카메라 선택 (후면 카메라)
        CameraSelector cameraSelector = new CameraSelector(new LinkedHashSet<>(Collections.singletonList(new LensFacingCameraFilter(1))));

        // 바인딩 시작 전에 기존 UseCase 모두 해제
        Trace.beginSection(TraceNames.sectionName("CX:unbindAll"));
        // Everything bound earlier is released first, inside a trace section, so a rebind never
        // stacks use cases on top of old ones.
        try {
            Threads.checkMainThread();
            ProcessCameraProvider.setCameraOperatingMode(cameraProvider, 0); // 기존 해제
            cameraProvider.mLifecycleCameraRepository.unbindAll();
        } finally {
            Trace.endSection();
        }

        // preview와 imageAnalysis를 바인딩
        try {
            // 카메라 바인딩 후 반드시 할당
            camera = cameraProvider.bindToLifecycle(MainActivity.this, cameraSelector, preview, imageAnalysis);
            // Called only after camera is assigned, because it reads camera to learn whether a
            // flash exists; a failed bind is only logged and leaves the flash icon untouched.
            updateFlashState();
        } catch (Exception e) {
            Log.e("QRCode", "Use case binding failed", e);
        }
    }

    public void toggleScanMode(View scanModeToggleMode) {
        // Each tap switches mode; continuous mode sets soundEnabledDefault to true and shows a
        // toast, and single mode sets it to false without a message.
        scanModeToggled = !scanModeToggled;
        if (scanModeToggled) {
            scanModeIcon.setImageResource(R.drawable.ic_close);
            scanModeLabel.setText(getResources().getString(R.string.text_scan_mode_continuous));
            soundEnabledDefault = true;
            String msg = getResources().getString(R.string.msg_continuous_scan_enabled);
            ToastHelper.show(this, msg);
        } else {
            scanModeIcon.setImageResource(R.drawable.ic_done);
            scanModeLabel.setText(getResources().getString(R.string.text_scan_mode_once));
            soundEnabledDefault = false;
        }
    }

    public void toggleFlash(View flashLightView) {
        // 1. 카메라가 초기화되었고 플래시 유닛이 있는지 확인
        if (camera != null && camera.cameraUseCaseAdapter.cameraInfo.torchControl.hasFlashUnit()) {
            // 2. 현재 플래시 상태를 반대로 설정 (On <-> Off)
            CameraControlInternal cameraControlInternal = camera.cameraUseCaseAdapter.cameraControl;
            // XOR with true flips the flag, which changes now rather than when the torch change
            // completes; the listener runs on the main executor once the future from enableTorch
            // finishes.
            boolean isFlashEnabled = true ^ flashEnabled;
            flashEnabled = isFlashEnabled;

            // 3. 토치 상태 변경을 요청하고, 완료 후 실행할 리스너 추가
            cameraControlInternal.torchControl.enableTorch(isFlashEnabled).addListener(new MainTaskRunnable(this, 0), ContextCompat.getMainExecutor(this));

        } else {
            // 플래시 유닛이 없는 경우 토스트 메시지 표시
            Toast.makeText(this, "플래시를 사용할 수 없습니다.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // When granted, 2048 reopens the same single-image picker as imageScanMode, and otherwise
        // it shows a long snackbar; -1 is ignored, and every other code, 1001 included, goes to
        // super first.
        switch (requestCode) {
            case -1:
                // 별도 처리 없음
                break;
            case 2048:
                // 저장 권한 요청에 대한 처리
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent();
                    intent.setType("image/*");
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false);
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    startActivityForResult(intent, 1212);
                } else {
                    // 권한 거부 시
                    Snackbar.make(rootView, getResources().getString(R.string.msg_need_permissions), Snackbar.LENGTH_LONG).show();
                }
                break;
            default:
                // 기타 권한 처리
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
        // 요청한 권한이 카메라인지 확인
        if (requestCode == 1001) {
            // Reads the current permission state rather than grantResults; a refusal shows a toast
            // and closes the activity, since scanning needs the camera.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                // 권한이 허용된 경우에만 카메라 시작
                startCamera();
            } else {
                Toast.makeText(this, "카메라 권한이 필요합니다.", Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }
}
