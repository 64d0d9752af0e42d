/*
 * Adapter whose run hands the stored onFinally to RxExtensionsKt.runFinally, which invokes it.
 */
package app.check;

public final class FinallyRunnable implements l3.a_2 {
	public final i4.a_2 onFinally;

	public FinallyRunnable(i4.a_2 onFinally) {
		this.onFinally = onFinally;
	}

	public final void run() {
		RxExtensionsKt.runFinally(this.onFinally);
	}
}
