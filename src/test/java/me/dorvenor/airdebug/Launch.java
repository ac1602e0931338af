/*
 * Runs the app by hand and supplies helpers the other screen tests share. start builds the
 * launcher activity on a Wi-Fi-connected device, then alternates tap and print for each word, with
 * the screen field holding whichever activity is showing and replaced once settings opens. The
 * static helpers for Wi-Fi, waiting, menus, preferences and dialogs are reused by AdbSwitchTest,
 * MainActivityTest and SettingsTest.
 */
package me.dorvenor.airdebug;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.preference.Preference;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import me.dorvenor.airdebug.util.NetworkUtils;

/**
 * The start: plays the host's part under Robolectric. It starts the manifest's launcher activity
 * through create, start and resume on a device whose Wi-Fi is connected, lets the main looper run
 * and prints the screen. Each word of -Dtaps then taps one thing and prints the screen again:
 * "switch", "settings" (the action bar's item), a preference's key (check_update,
 * leave_a_comment, sns_weibo) or a dialog button's text (OK, Cancel).
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    /**
     * The activity now on screen; tap replaces it when settings opens, and print reads it.
     */
    Activity screen;

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // Wi-Fi is connected before the activity is built, so the activity sees the connection
        // from its first create.
        connectWifi(app);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by the name the manifest gives; asSubclass throws ClassCastException
        // if it is not an Activity.
        screen = Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName())
                .asSubclass(Activity.class), launcher).setup().get();
        print();
        // Splits on runs of spaces and commas: "switch, OK" gives switch then OK; an unset
        // property gives one empty word, and a leading separator an empty first word, both skipped
        // below.
        for (String tap : System.getProperty("taps", "").split("[ ,]+")) {
            if (!tap.isEmpty()) {
                System.out.println("\n> tap " + tap);
                tap(tap);
                print();
            }
        }
    }

    /** Gives the device's Wi-Fi a connection with this machine's address. */
    static void connectWifi(Context context) throws Exception {
        android.net.wifi.WifiInfo info = ShadowWifiInfo.newInstance();
        // getByName is given an address literal, so no name lookup happens; the shadow WifiManager
        // then reports this as its connection.
        shadowOf(info).setInetAddress(InetAddress.getByName(NetworkUtils.getIpAddress()));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /** Runs the main looper until done holds, for 10 seconds at the most. */
    static void settle(BooleanSupplier done) throws InterruptedException {
        // Each round idles the main looper first, so work posted from background threads runs
        // before done is checked, with rounds 50 ms apart. On timeout it returns without failing,
        // leaving the caller's assertions to report it.
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
        }
    }

    /** The main screen's settings item, as the action bar shows it. */
    static Menu optionsMenu(Activity activity) {
        // A fresh RoboMenu each call, filled by the activity's own onCreateOptionsMenu; callers
        // take item 0 as the settings item.
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        return menu;
    }

    /** Taps the main screen's settings item and opens the screen that it starts. */
    static SettingsActivity openSettings(Activity main) {
        main.onOptionsItemSelected(optionsMenu(main).getItem(0));
        // Takes the intent the selection started off the shadow's queue and builds
        // SettingsActivity with it through setup.
        Intent settings = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(SettingsActivity.class, settings).setup().get();
    }

    static ListView preferenceList(Activity settings) {
        return (ListView) settings.findViewById(android.R.id.list);
    }

    static void clickPreference(Activity settings, String key) {
        ListView list = preferenceList(settings);
        // Clicks every row whose key matches, passing null for the view and the position as the
        // id; no match clicks nothing.
        for (int i = 0; i < list.getCount(); i++) {
            if (key.equals(((Preference) list.getItemAtPosition(i)).getKey())) {
                list.performItemClick(null, i, i);
            }
        }
    }

    static AlertDialog showingDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // A dialog that was dismissed counts as none, so callers can tell whether one is open now.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private void tap(String tap) throws Exception {
        final AlertDialog before = showingDialog();
        // While a dialog shows, the word is matched only against its two buttons, ignoring case,
        // so "ok" presses OK and any other word does nothing.
        if (before != null) {
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = before.getButton(which);
                if (button != null && button.getText().toString().equalsIgnoreCase(tap)) {
                    button.performClick();
                }
            }
        } else if (tap.equals("switch") && screen instanceof MainActivity) {
            final Switch adbSwitch = (Switch) screen.findViewById(R.id.switch_execute);
            final TextView message = (TextView) screen.findViewById(R.id.textView);
            final String off = screen.getString(R.string.click_to_airdebug);
            adbSwitch.performClick();
            // Waits until switch and message agree: checked with a message other than off, or
            // unchecked with off. Right after turning on, checked is true and the message still
            // off, so true != true is false and it keeps waiting.
            settle(() -> adbSwitch.isChecked() != message.getText().toString().equals(off));
        } else if (tap.equals("settings") && screen instanceof MainActivity) {
            screen = openSettings(screen);
        } else if (screen instanceof SettingsActivity) {
            // For keys other than the update check the first clause is true, so settle returns
            // after one idle; before is compared by identity.
            clickPreference(screen, tap);
            // only the update check answers later, from the background
            settle(() -> !tap.equals(screen.getString(R.string.pkey_check_update)) || showingDialog() != before);
        } else {
            System.out.println("nothing to tap here: " + tap);
        }
        // Runs anything the tap posted before the screen is printed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print() {
        System.out.println("== " + screen.getActionBar().getTitle());
        if (screen instanceof MainActivity) {
            Switch adbSwitch = (Switch) screen.findViewById(R.id.switch_execute);
            System.out.println("[" + (adbSwitch.isChecked() ? "on" : "off") + "] " + adbSwitch.getText());
            System.out.println(((TextView) screen.findViewById(R.id.textView)).getText());
            System.out.println("action bar: " + optionsMenu(screen).getItem(0).getTitle());
        } else {
            ListView list = preferenceList(screen);
            for (int i = 0; i < list.getCount(); i++) {
                Preference preference = (Preference) list.getItemAtPosition(i);
                System.out.println("- " + preference.getTitle() + " [" + preference.getKey() + "]"
                        + (preference.getSummary() == null ? "" : ": " + preference.getSummary()));
            }
        }
        AlertDialog dialog = showingDialog();
        if (dialog != null) {
            View view = shadowOf(dialog).getView();
            CharSequence title = shadowOf(dialog).getTitle();
            // Shows the dialog's content view when it is a TextView, otherwise its title.
            System.out.println("dialog: " + (view instanceof TextView ? ((TextView) view).getText() : title));
            for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
                Button button = dialog.getButton(which);
                if (button != null && button.getVisibility() == View.VISIBLE) {
                    System.out.println("  (" + button.getText() + ")");
                }
            }
        }
        // Drains the application's started-activity queue, so each start is printed once.
        for (Intent started; (started = shadowOf(screen.getApplication()).getNextStartedActivity()) != null; ) {
            System.out.println("started: " + (started.getAction() != null ? started.getAction() : started.getData()));
        }
    }
}
