/*
 * Wraps SimplePool so acquire and release run under one private lock, which serializes their calls
 * from several threads.
 */
package app.pool;

import j4.l_2;

public class SynchronizedPool extends SimplePool {
	private final Object lock = new Object();

	public SynchronizedPool(int maxPoolSize) {
		super(maxPoolSize);
	}

	@Override
	public boolean release(Object instance) {
		l_2.f(instance, "instance");
		boolean released;
		synchronized (lock) {
			released = super.release(instance);
		}
		return released;
	}

	@Override
	public Object acquire() {
		synchronized (this.lock) {
			return super.acquire();
		}
	}
}
