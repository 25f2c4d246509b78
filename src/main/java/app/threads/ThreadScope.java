/*
 * Abstract Closeable base whose one static ThreadLocal is created at class load and shared by all
 * subclasses.
 */
package app.threads;

import java.io.Closeable;

import logging.Logger2;

public abstract class ThreadScope implements Closeable {

	public static final ThreadLocal localState;

	static {
		Logger2.forClass(ThreadScope.class);
		localState = new ThreadLocal();
	}


}
