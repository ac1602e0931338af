package app.task;

/** 后台执行的 Runnbale 任务 */
public abstract class BackgroundTask implements Runnable {

	/** 执行后台任务，此方法执行在子线程中 **/
	@Override public void run() {}
	
	/** 任务完成后的回调，此方法执行在主线程中 **/
	public abstract void onComplete(Object obj);
}
