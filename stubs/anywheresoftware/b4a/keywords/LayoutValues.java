// Stand-in for B4A's library (anywheresoftware.b4a.keywords.LayoutValues): handed to designer scripts, which read nothing of it.
package anywheresoftware.b4a.keywords;

/**
 * Empty here, unlike B4A's, which holds the screen's size and scale.
 */
public class LayoutValues {
}
