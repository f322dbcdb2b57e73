/*
 * Application subclass with no members, keeping the default Application behaviour.
 */
package altelix.app.tools.qrcodereader;

import android.app.Application;

public class QRCodeReaderApplication extends Application {
}
