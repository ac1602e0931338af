/*
 * Posted to the UI thread after a command runs; passes that command to the fragment so the result
 * text matches it.
 */
package me.dorvenor.airdebug;

class CommandResultRunnable implements Runnable {
    private final String command;

    private final AdbToggleThread thread;

    CommandResultRunnable(AdbToggleThread thread, String command) {
        this.thread = thread;
        this.command = command;
    }

    @Override
    public void run() {
        thread.fragment.updateCmdResult(command);
    }
}
