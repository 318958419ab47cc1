/*
 * Scales every view in the map at a rate of 0.3, then centres one button horizontally within the
 * given width, using the button's width after scaling. The map must contain that key, or the
 * lookup fails.
 */
package smart.download.video.gif.forpinterest.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_xml_files{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userDefinedValues,
  Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double)(0.3d));
// Example: with a width of 720 and a button 300 wide, the left edge becomes 360 - 150 = 210. The
// order matters because this value is computed from the width that scaling produced.
LayoutBuilder.scaleAll(views);
//btn_gotoconvert.Left = xml_files.Width*0.5 - (btn_gotoconvert.Width/2)
views.get("btn_gotoconvert").vw.setLeft((int)(((width * 0.5) - ((views.get("btn_gotoconvert").vw.getWidth()/2)))));
}
}
