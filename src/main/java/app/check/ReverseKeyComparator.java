/*
 * Comparator that delegates each comparison to ComparatorsKt.compareKeyReversed, passing along the
 * stored selector and both operands unchanged.
 */
package app.check;

import i4.p_2;

import java.util.Comparator;

public final class ReverseKeyComparator implements Comparator {
	public final p_2 selector;

	public ReverseKeyComparator(p_2 selector) {
		this.selector = selector;
	}

	public final int compare(Object a, Object b) {
		return ComparatorsKt.compareKeyReversed(selector, a, b);
	}
}
