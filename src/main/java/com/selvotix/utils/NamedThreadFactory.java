/*
 * Names each new pool thread "myThreadPool thread:" plus a counter starting at 0. The atomic
 * counter keeps the numbers distinct when threads are created at the same time.
 */
package com.selvotix.utils;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

class NamedThreadFactory implements ThreadFactory {
	 
	private final AtomicInteger threadCount = new AtomicInteger();
	
	@Override
	public Thread newThread(Runnable r) {
		return new Thread(r,"myThreadPool thread:"+threadCount.getAndIncrement());
	}
}
