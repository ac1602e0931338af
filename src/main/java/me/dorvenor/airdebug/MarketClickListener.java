package me.dorvenor.airdebug;

import android.content.DialogInterface;

/**
 * Button handler for the update dialog: it opens the store page only when a newer version was
 * found; otherwise pressing the button just lets the dialog close.
 */
class MarketClickListener implements DialogInterface.OnClickListener {
    private final boolean enableFlag;

    private final SettingsFragment settings;

    MarketClickListener(SettingsFragment settings, boolean enableFlag) {
        this.settings = settings;
        this.enableFlag = enableFlag;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (enableFlag) {
            settings.openMarket();
        }
    }
}
