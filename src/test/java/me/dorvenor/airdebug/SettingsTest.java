/*
 * Checks the settings screen reached from the main screen's settings item: its list and up button,
 * the update check against a local HTTP server, and the comment and social links. Each test gets a
 * fresh settings activity from the @Before step, and the @After step undoes the JVM-wide proxy
 * settings and stops any server a test started.
 */
package me.dorvenor.airdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.preference.Preference;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private SettingsActivity settings;
    private HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread changes it
     * between checks.
     */
    private volatile String updateJson;

    /** Opens the settings screen from the main screen's settings item. */
    @Before
    public void openSettings() {
        settings = Launch.openSettings(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    @After
    public void stopServer() {
        // The proxy properties are JVM-wide; left set, later HTTP in the same run would go to a
        // stopped server.
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        if (server != null) {
            server.stop(0);
        }
    }

    private void click(String key) {
        Launch.clickPreference(settings, key);
        // Runs what the click posted on the main thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Checks for update and returns the dialog that answers. */
    private AlertDialog checkForUpdate() throws Exception {
        final AlertDialog before = Launch.showingDialog();
        click("check_update");
        // The wait compares by identity, so each answer must be a new dialog; if none appears
        // within 10 seconds the title check on the returned dialog fails.
        Launch.settle(() -> Launch.showingDialog() != before);
        return Launch.showingDialog();
    }

    private CharSequence title(AlertDialog dialog) {
        return shadowOf(dialog).getTitle();
    }

    @Test
    public void listsThePreferencesWithTheVersionAndUpCloses() {
        ListView list = Launch.preferenceList(settings);
        assertEquals(3, list.getCount());
        Preference update = (Preference) list.getItemAtPosition(0);
        assertEquals("check_update", update.getKey());
        // The summary is the installed version, 1.0.
        assertEquals("1.0", update.getSummary());
        assertEquals("leave_a_comment", ((Preference) list.getItemAtPosition(1)).getKey());
        assertEquals("sns_weibo", ((Preference) list.getItemAtPosition(2)).getKey());
        assertEquals(settings.getString(R.string.action_settings), settings.getActionBar().getTitle());

        // The up button arrives as the home item id.
        settings.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void updateCheckOffersTheStoreOnlyForAHigherVersion() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below for the proxy setting.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/assets/app_update.json", exchange -> {
            byte[] body = updateJson.getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // With the proxy set, a plain http request whose path is /assets/app_update.json is served
        // by this handler, whatever its host.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));

        // Version 2 is above the installed 1.0, so the new-version dialog and its store link are
        // expected.
        updateJson = "{\"current_version\": 2}";
        AlertDialog dialog = checkForUpdate();
        assertEquals(settings.getString(R.string.tips_of_new_version_found), title(dialog));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=me.dorvenor.airdebug",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // An equal version counts as no update.
        updateJson = "{\"current_version\": 1}";
        assertEquals(settings.getString(R.string.tips_of_no_version_found), title(checkForUpdate()));

        // A failed request is answered with the same no-update dialog.
        server.stop(0);
        assertEquals(settings.getString(R.string.tips_of_no_version_found), title(checkForUpdate()));

        // an answer that comes after the screen is left is dropped
        ActivityController<SettingsActivity> left = Robolectric.buildActivity(SettingsActivity.class).setup();
        SettingsFragment fragment = (SettingsFragment) left.get().getFragmentManager().findFragmentById(R.id.container);
        AlertDialog before = Launch.showingDialog();
        left.pause().stop().destroy();
        // The task is given the destroyed fragment directly; a higher version would otherwise open
        // a dialog, so an unchanged latest dialog shows the answer was dropped.
        new UpdateCheckTask(fragment).onComplete("{\"current_version\": 2}");
        assertEquals(before, Launch.showingDialog());
    }

    @Test
    public void commentAndSocialLinksOpenTheirPages() {
        click("leave_a_comment");
        assertEquals("market://details?id=me.dorvenor.airdebug",
                shadowOf(settings).getNextStartedActivity().getDataString());
        click("sns_weibo");
        assertEquals("http://weibo.com/exampleuser", shadowOf(settings).getNextStartedActivity().getDataString());
    }
}
