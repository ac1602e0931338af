package me.dorvenor.airdebug;

class CommandResultRunnable implements Runnable {
    /**
     * Holds the command that was run, not its output; updateCmdResult matches on it.
     */
    private final String result;

    private final AdbToggleThread thread;

    CommandResultRunnable(AdbToggleThread thread, String result) {
        this.thread = thread;
        this.result = result;
    }

    @Override
    public void run() {
        thread.fragment.updateCmdResult(result);
    }
}
