/*
 * Runs the adbd restart on its own thread so the root command never blocks the UI: port 5555 when
 * checked, -1 when not. The command is then posted to the view, so the result text changes on the
 * UI thread.
 */
package me.dorvenor.airdebug;

class AdbToggleThread extends Thread {

    private final boolean checked;
    final ExecuteFragment fragment;

    AdbToggleThread(ExecuteFragment fragment, boolean checked) {
        this.fragment = fragment;
        this.checked = checked;
    }

    @Override
    public void run() {
        String cmd = checked ? "setprop service.adb.tcp.port 5555;stop adbd;start adbd"
                : "setprop service.adb.tcp.port -1;stop adbd;start adbd";
        fragment.rootShell.runCommand(cmd);
        fragment.executeView.post(new CommandResultRunnable(this, cmd));
    }
}
