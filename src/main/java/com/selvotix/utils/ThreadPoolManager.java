/*
 * Runs tasks on one process-wide ThreadPoolExecutor with 5 core threads, a queue of 10 waiting
 * tasks, and extra threads up to 1000 that end after 180 idle seconds. With 5 busy threads and 10
 * queued tasks, the next task starts a sixth thread; once all of these are full, execute throws
 * RejectedExecutionException.
 */
package com.selvotix.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolManager {
	
	private static int corePoolSize = 5;
	private static int maximumPoolSize = 1000;
	private static int keepAliveSeconds = 180;
	private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(10);
	private static ThreadFactory threadFactory = new NamedThreadFactory();
	private static ThreadPoolExecutor executor = new ThreadPoolExecutor(
			corePoolSize,
			maximumPoolSize,
			keepAliveSeconds,
		    TimeUnit.SECONDS,
		    workQueue,
		    threadFactory
		);
	public static void execute(Runnable command){
		executor.execute(command);
	}
}
