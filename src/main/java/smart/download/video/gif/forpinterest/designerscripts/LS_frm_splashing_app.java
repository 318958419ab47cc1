/*
 * Scales each view in the map at a rate of 0.3, then centres the logo and loading-indicator views
 * horizontally within the given width. The centring reads each view's width after scaling, so it
 * must follow scaleAll. Both keys must be present in the map, or the lookup yields null and the
 * call fails.
 */
package smart.download.video.gif.forpinterest.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.Map;

public class LS_frm_splashing_app{

public static void LS_general(anywheresoftware.b4a.BA ba, android.view.View view, anywheresoftware.b4a.keywords.LayoutValues LV, Map userDefinedValues,
  Map<String,anywheresoftware.b4a.keywords.LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) throws Exception{
LayoutBuilder.setScaleRate((double)(0.3d));
// Example: with a width of 1080 and a scaled view 201 wide, the left edge becomes 540 - 100 = 440,
// because the halved width uses integer division.
LayoutBuilder.scaleAll(views);
//img_logo_app.Left = frm_splashing_app.Width*0.5 - (img_logo_app.Width/2)
views.get("img_logo_app").vw.setLeft((int)(((width * 0.5) - ((views.get("img_logo_app").vw.getWidth()/2)))));
//loading_indicator_spl.Left=frm_splashing_app.Width*0.5-(loading_indicator_spl.Width/2)
views.get("loading_indicator_spl").vw.setLeft((int)(((width * 0.5) - ((views.get("loading_indicator_spl").vw.getWidth()/2)))));
}
}
