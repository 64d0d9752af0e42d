/*
 * Shared singleton whose a method runs the empty noOp and returns t_2.a; RxExtensionsKt keeps
 * INSTANCE in noOpRunnable.
 */
package app.check;

import j4.m_2;

import w3.t_2;

final class RxExtensionsKt$noOpRunnable extends m_2 implements i4.a_2 {
	public static final RxExtensionsKt$noOpRunnable INSTANCE = new RxExtensionsKt$noOpRunnable();

	RxExtensionsKt$noOpRunnable() {
		super(0);
	}

	public Object a() {
		noOp();
		return t_2.a;
	}

	public final void noOp() {
	}
}
