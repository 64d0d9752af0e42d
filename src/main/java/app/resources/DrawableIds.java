/*
 * Compile-time int constants; Java inlines them into callers, so changing one requires recompiling
 * every user.
 */
package app.resources;

/** @noinspection ALL */
public abstract class DrawableIds {
	public static final int BANNER_ID = 2131165361;
	public static final int ICON_ID = 2131165360;
	public static final int LOGO_ID = 2131165362;
}
