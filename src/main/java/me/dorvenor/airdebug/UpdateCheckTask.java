/*
 * Fetches the update JSON as text in computeResult, and in onComplete hands it to the settings
 * fragment, which shows the version dialog.
 */
package me.dorvenor.airdebug;

import app.net.http.HttpHelper;
import app.task.PostResultTask;

class UpdateCheckTask extends PostResultTask {
    private final SettingsFragment settingsFragment;

    UpdateCheckTask(SettingsFragment fragment) {
        settingsFragment = fragment;
    }

    @Override
    public Object computeResult() {
        return getUpdateInfo();
    }

    public String getUpdateInfo() {
        return HttpHelper.INSTANCE.get("http://updates.example/assets/app_update.json");
    }

    @Override
    public void onComplete(Object res) {
        // The cast holds because computeResult only returns the String from getUpdateInfo.
        onUpdateResult((String) res);
    }

    /**
     * showUpdateDialog itself drops the result if the fragment no longer has an activity.
     */
    public void onUpdateResult(String res) {
        settingsFragment.showUpdateDialog(res);
    }

}
