/*
 * Holds shared scheduler and no-op callback instances and wires an observable to plain callbacks.
 * subscribeWithCallbacks chains the two schedulers, a subscribe hook, a finally hook and a result
 * object onto the observable. It returns what h yields as a j3.b_2. Values go to onSuccess. Errors
 * only trigger onError.
 */
package app.check;

import j4.m_2;

import w3.t_2;

/**
 * Kotlin file: app.check.RxExtensionsKt
 * 
 * @noinspection ALL
 */
public abstract class RxExtensionsKt {
	private static final g3.a_2 computationScheduler;
	private static final g3.a_2 ioScheduler;
	private static final i4.a_2 emptyAction;
	private static final i4.a_2 noOpAction;
	private static final i4.a_2 noOpRunnable;
	private static final i4.a_2 noOpErrorAction;
	private static final i4.l_2 noOpConsumer;

	static {
		// Runs once at class load; each no-op field receives the shared INSTANCE of its helper
		// class rather than a fresh object.
		computationScheduler = i3.a_2.a();
		g3.a_2 scheduler = t3.a_2.a();
		j4.l_2.e(scheduler, "io(...)");
		ioScheduler = scheduler;
		emptyAction = RxExtensionsKt$emptyAction.INSTANCE;
		noOpAction = RxExtensionsKt$noOpAction.INSTANCE;
		noOpRunnable = RxExtensionsKt$noOpRunnable.INSTANCE;
		noOpConsumer = RxExtensionsKt$noOpConsumer.INSTANCE;
		noOpErrorAction = RxExtensionsKt$noOpErrorAction.INSTANCE;
	}

	/**
	 * Public entry that FinallyRunnable.run uses to reach the private invokeFinally.
	 */
	public static void runFinally(i4.a_2 onFinally) {
		invokeFinally(onFinally);
	}

	public static final j3.b_2 subscribeWithCallbacks(g3.b_2 observable,
			g3.a_2 schedulerToObserveOn, g3.a_2 schedulerToSubscribeOn, i4.a_2 onSubscribe,
			i4.a_2 onFinally, i4.a_2 onError, i4.l_2 onSuccess) {
		j4.l_2.f(observable, "<this>");
		j4.l_2.f(schedulerToObserveOn, "schedulerToObserveOn");
		j4.l_2.f(schedulerToSubscribeOn, "schedulerToSubscribeOn");
		j4.l_2.f(onSubscribe, "onSubscribe");
		j4.l_2.f(onFinally, "onFinally");
		j4.l_2.f(onError, "onError");
		j4.l_2.f(onSuccess, "onSuccess");
		// Local helper: accept ignores the j3.b_2 it gets and only runs onSubscribe, while l casts
		// its argument to j3.b_2 first, so any other type throws ClassCastException.
		final class SubscribeHandler extends m_2 implements i4.l_2 {
			SubscribeHandler() {
				super(1);
			}

			public final void accept(j3.b_2 disposable) {
				onSubscribe.a();
			}

			public Object l(Object value) {
				accept((j3.b_2) value);
				return t_2.a;
			}
		}
		i4.l_2 handler = new SubscribeHandler();
		// Order of the chain: g takes the subscribe scheduler, then e the observe scheduler, then
		// d a lambda that routes each value through handler to onSubscribe, then c a
		// FinallyRunnable around onFinally, and last h the callback object whose result is
		// returned.
		g3.d_2 subscriber = observable.g(schedulerToSubscribeOn)
				.e(schedulerToObserveOn).d(value
						-> RxExtensionsKt.invokeConsumer(handler, value))
				.c(new FinallyRunnable(onFinally))
				.h(new r3.a_2() {
					@Override
					public void a(Object t) {
						j4.l_2.f(t, "t");
						onSuccess.l(t);
					}

					// Only a signal reaches onError: the Throwable goes to j4.l_2.f and is then
					// dropped, since onError takes no argument.
					@Override
					public void d(Throwable error) {
						j4.l_2.f(error, "e");
						onError.a();
					}
				});
		j4.l_2.e(subscriber, "subscribeWith(...)");
		return (j3.b_2) subscriber;
	}

	/**
	 * Target of the lambda in the d step; forwards value to function.l.
	 */
	private static final void invokeConsumer(i4.l_2 function, Object value) {
		j4.l_2.f(function, "$tmp0");
		function.l(value);
	}

	private static final void invokeFinally(i4.a_2 onFinally) {
		j4.l_2.f(onFinally, "$onFinally");
		onFinally.a();
	}
}
