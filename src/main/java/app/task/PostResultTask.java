package app.task;

import android.os.Handler;

/** 带结果回调的 Runnbale 任务 */
public abstract class PostResultTask extends BackgroundTask {

	/**
	 * The no-argument Handler binds to the looper of whichever thread first initializes this
	 * class.
	 */
	public static final Handler mainHandler = new Handler();
	
	/** 执行后台任务，直接返回计算结果，此方法执行在子线程中 **/
	public Object computeResult() { return null; }
	
	@Override public void run() {
		/* run in thread pool */
		Object result = computeResult();
		/* post to main thread */
		mainHandler.post(new ResultDispatcher(this, result));
	}
}
