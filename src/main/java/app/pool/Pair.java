/*
 * Immutable two-value holder with value equality on both members and a combined hash.
 */
package app.pool;

public class Pair {
	public final Object first;
	public final Object second;

	public Pair(Object first, Object second) {
		this.first = first;
		this.second = second;
	}

	public static Pair create(Object px, Object py) {
		return new Pair(px, py);
	}

	public boolean equals(Object obj) {
		if (obj instanceof Pair) {
			Pair p = (Pair) obj;
			return EqualityUtils.equal(p.first, this.first) && EqualityUtils.equal(p.second, this.second);
		}
		return false;
	}

	/**
	 * XORs the two member hashes, treating null as 0; Pair("a", null) hashes to 97, and Pair(x, y)
	 * and Pair(y, x) hash alike.
	 */
	public int hashCode() {
		int hash;
		Object first = this.first;
		if (first == null) {
			hash = 0;
		} else {
			hash = first.hashCode();
		}
		Object second = this.second;
		return hash ^ (second == null ? 0 : second.hashCode());
	}

	public String toString() {
		return "Pair{" + this.first + " " + this.second + "}";
	}
}
