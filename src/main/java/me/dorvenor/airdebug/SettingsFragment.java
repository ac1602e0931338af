/*
 * Settings screen built from a preference XML resource. Clicks on three known keys are handled
 * here: checking for updates, opening the store page, or opening a social profile; any other click
 * goes to the default handling. The update check runs as a background task that passes the
 * downloaded text to showUpdateDialog. That method compares the remote version code with the
 * installed one and builds a dialog to match.
 */
package me.dorvenor.airdebug;

import android.app.AlertDialog;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.preference.PreferenceScreen;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.task.TaskExecutor;
import app.util.AlertDialogFactory;
import app.util.AppInfo;
import app.util.IntentUtils;
import org.json.JSONObject;

public class SettingsFragment extends PreferenceFragment {
    private void updateSummary() {
        // The update-check preference doubles as the version display; its summary shows the
        // installed version name.
        Preference version = findPreference(getString(R.string.pkey_check_update));
        version.setSummary(AppInfo.getVersionName(getActivity()));
    }

    void showUpdateDialog(String contents) {
        // The answer can come after the screen was left; with no activity it is dropped.
        if (getActivity() == null) {
            return;
        }
        // Stays 0 when the text is null or cannot be parsed, so the dialog then reports no new
        // version. For example, a current_version of 12 against installed 11 offers the update,
        // while 11 or lower does not.
        int version = 0;
        if (contents != null) {
            try {
                version = new JSONObject(contents).getInt("current_version");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        final int code = AppInfo.getVersionCode(getActivity().getApplicationContext());
        final boolean enabled = version > code;
        MarketClickListener listener = new MarketClickListener(this, enabled);
        int msg = enabled ? R.string.tips_of_new_version_found
                : R.string.tips_of_no_version_found;
        AlertDialog.Builder builder = AlertDialogFactory.createDialogBuilder(getActivity()).setTitle(msg);
        // With a new version there are Cancel and Yes buttons, and Yes opens the store. Otherwise
        // there is one OK button, whose listener does nothing because enabled is false.
        if (enabled) {
            builder.setNegativeButton(android.R.string.cancel, null).setPositiveButton(
                    android.R.string.yes, listener);
        } else {
            builder.setPositiveButton(android.R.string.ok, listener);
        }
        builder.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preference_settings_main);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        updateSummary();
        return view;
    }

    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen
            , Preference preference) {
        // A handled key returns true, and the short-circuit then skips the parent call.
        return handlePreferenceClick(preference) || super.onPreferenceTreeClick(preferenceScreen
                , preference);
    }

    private boolean handlePreferenceClick(Preference preference) {
        boolean ret = false;
        String key = preference.getKey();
        // A preference without a key is never handled here.
        if (TextUtils.isEmpty(key)) {
            return false;
        }
        if (TextUtils.equals(key, getString(R.string.pkey_check_update))) {
            ret = true;
            checkForUpdate();
        } else if (TextUtils.equals(key, getString(R.string.pkey_leave_a_comment))) {
            ret = true;
            openMarket();
        } else if (TextUtils.equals(key, getString(R.string.pkey_sns_weibo))) {
            ret = true;
            IntentUtils.openUri(getActivity(), "http://weibo.com/exampleuser");
        }
        return ret;
    }

    private void checkForUpdate() {
        // The network request runs on the shared task executor rather than in the click handler.
        TaskExecutor.getInstance().submit(new UpdateCheckTask(this));
    }

    /**
     * Package-private so MarketClickListener can call it. It builds a market URI from this app's
     * own package name.
     */
    final void openMarket() {
        String uri = "market://details?id=" + getActivity().getPackageName();
        IntentUtils.openUri(getActivity(), uri);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The title is set from the fragment, because SettingsActivity does not set one.
        getActivity().getActionBar().setTitle(R.string.action_settings);
        // Finds the preference list by the platform list id and hides its scrollbar.
        View listView = getView().findViewById(android.R.id.list);
        listView.setVerticalScrollBarEnabled(false);
    }
}
