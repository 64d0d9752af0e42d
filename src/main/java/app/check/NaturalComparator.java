/*
 * Comparator that delegates each comparison to ComparatorsKt.compareNatural, passing along the
 * stored selector and both operands.
 */
package app.check;

import i4.p_2;

import java.util.Comparator;

public final class NaturalComparator implements Comparator {
	public final p_2 selector;

	public NaturalComparator(p_2 selector) {
		this.selector = selector;
	}

	public final int compare(Object a, Object b) {
		return ComparatorsKt.compareNatural(selector, a, b);
	}
}
