/*
 * Handles the debug switch. Turning it on first checks that the device has an IP address and that
 * Wi-Fi is connected. If either check fails, it shows an explanatory dialog and flips the switch
 * back off. Otherwise, and always when turning off, it hands the new state to the fragment, which
 * runs the command.
 */
package me.dorvenor.airdebug;

import android.text.Html;
import android.text.TextUtils;
import android.widget.CompoundButton;

import me.dorvenor.airdebug.util.NetworkUtils;

class AdbSwitchListener implements CompoundButton.OnCheckedChangeListener {

    private final ExecuteFragment fragment;

    AdbSwitchListener(ExecuteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(final CompoundButton buttonView, final boolean checked) {
        boolean valid = true;
        if (checked) {
            // An empty result means no address. It is checked before the Wi-Fi state, so a missing
            // address decides which message appears.
            String ip = NetworkUtils.getIpAddress();
            if (TextUtils.isEmpty(ip)) {
                fragment.showDialog(Html.fromHtml(fragment.getString(R.string.wifi_not_connected)));
                valid = false;
            } else if (!NetworkUtils.isWifiConnected(fragment.getActivity())) {
                fragment.showDialog(Html.fromHtml(fragment.getString(R.string.wifi_not_open)));
                valid = false;
            }
        }

        if (!valid) {
            // CompoundButton doesn't call this listener again from within it, so unchecking here
            // sends no command.
            buttonView.setChecked(false);
            return;
        }
        fragment.toggleAdb(checked);
    }
}
