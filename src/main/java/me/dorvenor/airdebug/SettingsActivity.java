/*
 * Hosts SettingsFragment in the same container layout as the main screen, and turns on the Up
 * arrow, which BaseActivity handles by finishing.
 */
package me.dorvenor.airdebug;

import android.os.Bundle;

public class SettingsActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getFragmentManager().beginTransaction()
                .replace(R.id.container, new SettingsFragment()).commit();
        getActionBar().setDisplayHomeAsUpEnabled(true);
    }
}
