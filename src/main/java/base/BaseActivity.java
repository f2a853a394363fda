package base;

import android.app.Activity;

/**
 * The base of every screen in the app.
 */
public class BaseActivity extends Activity {
}
