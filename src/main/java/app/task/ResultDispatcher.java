/*
 * Carries one task's computed result and, when run on the main Handler, passes it to that task's
 * onComplete.
 */
package app.task;

/** post result dispatcher */
class ResultDispatcher implements Runnable {

	final PostResultTask owner;
	final Object result;
	
	ResultDispatcher(PostResultTask owner, Object result) {
		this.owner = owner;
		this.result = result;
	}
	
	@Override public void run() {
		owner.onComplete(result);
	}
}
