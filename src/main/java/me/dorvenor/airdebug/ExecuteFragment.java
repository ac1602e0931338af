/*
 * Main screen: a switch that turns network adb on or off, and a text that explains the current
 * state. The switch listener checks Wi-Fi, then toggleAdb starts a worker thread that runs the
 * command through the shared root shell. That thread posts back, and updateCmdResult picks the
 * message by comparing against the exact command strings. Dialogs raised by the listener offer a
 * jump to the Wi-Fi settings.
 */
package me.dorvenor.airdebug;

import android.app.AlertDialog;
import android.app.Fragment;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import app.util.Logger;
import app.util.ViewUtils;
import me.dorvenor.airdebug.util.NetworkUtils;
import me.dorvenor.airdebug.util.RootShell;

public class ExecuteFragment extends Fragment {

    View executeView;
    private Switch executeSwitch;
    private TextView resultText;

    /**
     * One root shell, shared by every toggle thread this fragment starts.
     */
    final RootShell rootShell = new RootShell();

    /**
     * Created together with the fragment, but attached to the switch only in onViewCreated.
     */
    private CompoundButton.OnCheckedChangeListener checkedListener = new AdbSwitchListener(this);

    /**
     * contents.toString() turns the styled result of Html.fromHtml into plain text for an 18sp
     * padded view. Yes opens the Wi-Fi settings; cancel only closes the dialog.
     */
    void showDialog(CharSequence contents) {
        int padding = ViewUtils.dpToPx(18);
        TextView message = new TextView(getActivity());
        message.setText(contents.toString());
        message.setTextSize(18);
        message.setPadding(padding, padding, padding, padding);
        new AlertDialog.Builder(getActivity())
                .setView(message)
                .setPositiveButton(android.R.string.yes, new WifiSettingsClickListener(this))
                .setNegativeButton(android.R.string.cancel, null).show();
    }

    void updateCmdResult(String cmd) {
        Logger.debug(ExecuteFragment.class.getSimpleName(), "updateCmdResult    " + cmd);
        // Both strings must match AdbToggleThread's commands character for character; any other
        // command leaves the text unchanged. The on message includes the IP address read at this
        // moment.
        if (TextUtils.equals(cmd, "setprop service.adb.tcp.port 5555;stop adbd;start adbd")) {
            resultText.setText(Html.fromHtml(getString(R.string.tips_to_connect
                    , NetworkUtils.getIpAddress())));
        } else if (TextUtils.equals(cmd, "setprop service.adb.tcp.port -1;stop adbd;start adbd")) {
            resultText.setText(Html.fromHtml(getString(R.string.click_to_airdebug)));
        }
    }

    /**
     * Each call starts a new thread, so the root command runs off the UI thread.
     */
    void toggleAdb(boolean checked) {
        new AdbToggleThread(this, checked).start();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kept in a field because the toggle thread posts its result through this view.
        executeView = ViewUtils.inflateLayout(R.layout.fragment_execute, container);
        return executeView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        executeSwitch = executeView.findViewById(R.id.switch_execute);
        executeSwitch.setOnCheckedChangeListener(checkedListener);
        resultText = executeView.findViewById(R.id.textView);
        // Starts with the same text that the off command later shows.
        resultText.setText(Html.fromHtml(getString(R.string.click_to_airdebug)));
    }
}
