/*
 * Sets the shared scale rate to 0.3 before scaling every view in the map, so that scaleAll works
 * from that rate. No view is positioned individually.
 */
package smart.download.video.gif.forpinterest.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frmclv{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userDefinedValues,
  Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double)(0.3d));
LayoutBuilder.scaleAll(views);
}
}
