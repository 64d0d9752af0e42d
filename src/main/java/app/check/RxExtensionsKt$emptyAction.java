/*
 * Shared singleton whose a method runs the empty noOp and returns t_2.a; RxExtensionsKt keeps
 * INSTANCE in emptyAction.
 */
package app.check;

import j4.m_2;

import w3.t_2;

final class RxExtensionsKt$emptyAction extends m_2 implements i4.a_2 {
	public static final RxExtensionsKt$emptyAction INSTANCE = new RxExtensionsKt$emptyAction();

	RxExtensionsKt$emptyAction() {
		super(0);
	}

	public Object a() {
		noOp();
		return t_2.a;
	}

	public final void noOp() {
	}
}
