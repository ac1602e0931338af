/*
 * Marks its RootShell as running and opens the su shell off the calling thread.
 */
package me.dorvenor.airdebug.util;

class RootCheckThread extends Thread {

	final RootShell owner;

	RootCheckThread(RootShell owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		owner.running = true;
		owner.runCommand(owner.suBinary);
	}

}
