/*
 * Drives the main screen's switch under Robolectric and checks it through the record file, which
 * gains one line per command the device receives, as the assertions expect. Without Wi-Fi the
 * switch sends nothing and offers the Wi-Fi settings; with Wi-Fi it sets port 5555 and restarts
 * adbd, and turning it off sets port -1 and restarts again.
 */
package me.dorvenor.airdebug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import me.dorvenor.airdebug.util.NetworkUtils;

/** Through the device stand-in in stubs/bin, which the pom puts first in PATH. */
@RunWith(RobolectricTestRunner.class)
public class AdbSwitchTest {

    /**
     * DEVICE_RECORD must be set: the path is built when the test instance is made, and a null name
     * fails there.
     */
    private final Path record = Paths.get(System.getenv("DEVICE_RECORD"));

    private String record() {
        try {
            // A missing file reads as empty, so the record is cleared by deleting it.
            return Files.exists(record) ? new String(Files.readAllBytes(record), "UTF-8") : "";
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void switchReachesTheDeviceOnlyWithWifiConnected() throws Exception {
        // Starts from no record, so the later equality check sees only this test's commands.
        Files.deleteIfExists(record);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Switch adbSwitch = (Switch) main.findViewById(R.id.switch_execute);
        TextView message = (TextView) main.findViewById(R.id.textView);

        adbSwitch.performClick();
        AlertDialog dialog = Launch.showingDialog();
        assertEquals(main.getString(R.string.wifi_not_open),
                ((TextView) shadowOf(dialog).getView()).getText().toString());
        assertFalse(adbSwitch.isChecked());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the click's posted work so the settings intent has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(main).getNextStartedActivity().getAction());

        Launch.connectWifi(RuntimeEnvironment.getApplication());
        // The connection hint uses the address connectWifi gave the device.
        String tips = "adb connect " + NetworkUtils.getIpAddress() + ":5555";
        adbSwitch.performClick();
        // settle gives up silently after 10 seconds, so a timeout shows up as the failing
        // assertion that follows.
        Launch.settle(() -> record().contains("start adbd") && message.getText().toString().contains(tips));
        // the root shell runs commands in order, so nothing was sent before Wi-Fi was connected
        assertEquals("setprop service.adb.tcp.port 5555\nstop adbd\nstart adbd, listening on tcp:5555\n", record());
        assertTrue(message.getText().toString().contains(tips));

        adbSwitch.performClick();
        Launch.settle(() -> record().endsWith("no tcp port\n") && !message.getText().toString().contains(tips));
        // endsWith, because the record still holds the earlier commands that turned the port on.
        assertTrue(record().endsWith("setprop service.adb.tcp.port -1\nstop adbd\nstart adbd, no tcp port\n"));
        assertEquals(main.getString(R.string.click_to_airdebug), message.getText().toString());
    }
}
