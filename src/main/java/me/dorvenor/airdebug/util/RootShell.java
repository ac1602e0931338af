package me.dorvenor.airdebug.util;

import android.text.TextUtils;
import android.util.Log;

import java.io.DataOutputStream;

public final class RootShell {
	/**
	 * Only RootCheckThread sets this; nothing here clears it.
	 */
	boolean running = false;

	public RootShell() {
		log("can_su=" + canSu);
		startRootCheck();
	}

	public boolean canSu = true;
	public String suBinary = "su";

	/**
	 * Starts a thread that opens the su shell, unless one is already running
	 */
	private void startRootCheck() {
		if (!running) {
			final Thread rootThread = new RootCheckThread(this);

			rootThread.start();
		}
	}

	private void execute() {
		log("execute    isRunning=" + running + "   command=\"" + command + "\"");

		DataOutputStream os = null;

		try {
			// The su process is started once and reused, so every later command goes to the same
			// shell.
			if (process == null) {
				process = Runtime.getRuntime().exec(suBinary);
			}

			os = new DataOutputStream(process.getOutputStream());

			// A null or empty command still starts the shell but sends nothing.
			if (!TextUtils.isEmpty(command)) {
				os.writeBytes(command + "\n");
				os.flush();
			}

			log("-----------------END-----------------");
		} catch (Exception e) {
			e.printStackTrace();
			log("Exception  " + e.getMessage());
		}
	}

	private String command;

	/**
	 * Call the this method to execute a command with the root shell
	 * 
	 * @param command
	 *            (The command you want to execute)
	 * @return always false
	 */
	public synchronized boolean runCommand(String command) {
		this.command = command;
		execute();
		// False whether or not the write succeeded; errors are only logged.
		return false;
	}

	private Process process;

	private void log(String msg) {
		Log.d("Su", "" + msg);
	}
}
