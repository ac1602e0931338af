/*
 * Lazily creates one shared executor backed by a fixed pool of four threads; submit passes
 * non-null runnables to it and ignores null.
 */
package app.task;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 子线程执行器
 */
public class TaskExecutor {

	private static volatile TaskExecutor instance;
	private ThreadPoolExecutor taskPool;
	
	private TaskExecutor() {
		taskPool = (ThreadPoolExecutor) Executors.newFixedThreadPool(4);
	}
	
	public static TaskExecutor getInstance() {
		// The volatile field lets this unlocked check see only a fully built instance; the second
		// check inside the lock stops two threads from both creating one.
		if(instance == null) {
			synchronized (TaskExecutor.class) {
				if(instance == null) {
					instance = new TaskExecutor();
				}
			}
		}
		return instance;
	}
	
	public void submit(Runnable task) {
		if(task != null) {
			taskPool.execute(task);
		}
	}
}
