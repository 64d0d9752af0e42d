/*
 * Shared singleton whose l method passes its argument, labelled "it", to j4.l_2.f and otherwise
 * ignores it, then returns t_2.a.
 */
package app.check;

import j4.m_2;

import w3.t_2;

final class RxExtensionsKt$noOpConsumer extends m_2 implements i4.l_2 {
	public static final RxExtensionsKt$noOpConsumer INSTANCE = new RxExtensionsKt$noOpConsumer();

	RxExtensionsKt$noOpConsumer() {
		super(1);
	}

	public final void noOp(Object it) {
		j4.l_2.f(it, "it");
	}

	public Object l(Object value) {
		this.noOp(value);
		return t_2.a;
	}
}
