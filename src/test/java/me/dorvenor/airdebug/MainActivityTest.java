/*
 * Checks the launcher's first screen, how Logger cuts long text and how AppInfo reads manifest
 * meta-data, all under Robolectric.
 */
package me.dorvenor.airdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.util.AppInfo;
import app.util.Logger;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensMainScreenWithSwitchOffAndSettingsItem() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher intent must name MainActivity, so the launch path itself is under test, not
        // just the class.
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        assertFalse(((Switch) main.findViewById(R.id.switch_execute)).isChecked());
        assertEquals(main.getString(R.string.click_to_airdebug),
                ((TextView) main.findViewById(R.id.textView)).getText().toString());
        MenuItem settings = Launch.optionsMenu(main).getItem(0);
        assertEquals(main.getString(R.string.action_settings), settings.getTitle());
        // The settings icon must be 24 dp wide in pixels, for example 48 at density 2, with 1
        // pixel of slack for rounding.
        assertEquals(app.getResources().getDisplayMetrics().density * 24,
                settings.getIcon().getIntrinsicWidth(), 1);
    }

    @Test
    public void loggerPrintsLongTextIn2048CharacterPieces() {
        StringBuilder text = new StringBuilder();
        // 5000 letters cycling from a to z, long enough for three pieces.
        for (int i = 0; i < 5000; i++) {
            text.append((char) ('a' + i % 26));
        }
        Logger.debug("LoggerTest", text.toString());
        List<Integer> lengths = new ArrayList<>();
        StringBuilder joined = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("LoggerTest")) {
            // Every piece is logged at debug level under the caller's tag.
            assertEquals(Log.DEBUG, item.type);
            lengths.add(item.msg.length());
            joined.append(item.msg);
        }
        // Two full 2048-character pieces and the rest, 5000 - 4096 = 904, in order; the join check
        // shows no character is lost or repeated at the cuts.
        assertEquals(List.of(2048, 2048, 904), lengths);
        assertEquals(text.toString(), joined.toString());
    }

    @Test
    public void metaDataIsReadFromTheManifestAndNullWhenMissing() {
        Context app = RuntimeEnvironment.getApplication();
        assertEquals("official", AppInfo.getMetaData(app, "APP_CHANNEL_NAME"));
        // A key the manifest lacks gives null rather than an exception.
        assertNull(AppInfo.getMetaData(app, "NO_SUCH_KEY"));
    }
}
