/*
 * A compile-time int constant; Java inlines it into callers, so changing it requires recompiling
 * every user.
 */
package app.resources;

/** @noinspection ALL */
public abstract class LayoutIds {
	public static final int ACTIVITY_LAYOUT = 2130969688;
}
