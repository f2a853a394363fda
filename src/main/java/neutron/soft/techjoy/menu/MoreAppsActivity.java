/*
 * Inflates activity_more_apps as the whole screen once the base onCreate has run; onCreate is
 * final, so subclasses cannot override this step.
 */
package neutron.soft.techjoy.menu;

import android.os.Bundle;

import base.BaseActivity;

import neutron.soft.techjoy.R;

/**
 * The More apps screen, opened from the options menu.
 */
public class MoreAppsActivity extends BaseActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_apps);
    }
}
