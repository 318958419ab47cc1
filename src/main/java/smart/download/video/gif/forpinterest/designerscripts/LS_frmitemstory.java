/*
 * Sizes the layout only: it fixes the scale rate at 0.3 and then passes the whole view map to
 * scaleAll. The ba, LV, width, height and scale arguments go unused.
 */
package smart.download.video.gif.forpinterest.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmitemstory{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userDefinedValues,
  Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double)(0.3d));
LayoutBuilder.scaleAll(views);
}
}
