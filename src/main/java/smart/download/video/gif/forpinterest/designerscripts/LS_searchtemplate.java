/*
 * Applies uniform scaling to every view of this layout. The rate of 0.3 is set first because
 * scaleAll reads it, and no per-view positioning follows.
 */
package smart.download.video.gif.forpinterest.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_searchtemplate{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userDefinedValues,
  Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double)(0.3d));
LayoutBuilder.scaleAll(views);
}
}
