/*
 * Base activity that routes the incoming context through LocaleWrapper.wrap before the framework
 * stores it. Subclasses cannot change this because attachBaseContext is final; onCreate only
 * delegates to the superclass.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import app.locale.LocaleWrapper;

public abstract class BaseActivity extends Activity {

    @Override
    public final void attachBaseContext(Context newContext) {
        super.attachBaseContext(LocaleWrapper.wrap(newContext));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
