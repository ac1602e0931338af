/*
 * Positive-button handler for the Wi-Fi dialog: it opens the system Wi-Fi settings through the
 * fragment. The check on which keeps any other button from starting that screen.
 */
package me.dorvenor.airdebug;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

class WifiSettingsClickListener implements DialogInterface.OnClickListener {
    private final ExecuteFragment fragment;

    WifiSettingsClickListener(ExecuteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivity(intent);
        }
    }
}
