// Stand-in for B4A's library (anywheresoftware.b4a.keywords.LayoutBuilder): loads a layout and runs
// its designer script, whose auto scale resizes the views.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
    private static int width, height;
    private static float density;
    private static double autoScale = 1;

    /** Inflates res/layout/NAME into parent, maps the views by id name and calls designerscripts.LS_NAME. */
    public static void loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
        Context ctx = ba.context;
        // Inflates an Android layout resource here; B4A's LayoutBuilder reads the designer's .bal
        // file from the assets instead.
        View root = LayoutInflater.from(ctx).inflate(ctx.getResources().getIdentifier(name, "layout", ctx.getPackageName()), parent, false);
        parent.addView(root);
        HashMap<String, ViewWrapperAndAnchor> views = new HashMap<>();
        collect(root, views);
        DisplayMetrics dm = ctx.getResources().getDisplayMetrics();
        width = parent.getWidth() > 0 ? parent.getWidth() : dm.widthPixels;
        height = parent.getHeight() > 0 ? parent.getHeight() : dm.heightPixels;
        density = dm.density;
        Class.forName(ctx.getPackageName() + ".designerscripts.LS_" + name)
                .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                .invoke(null, ba, parent, new LayoutValues(), new HashMap<>(), views, width, height, density);
    }

    private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
        if (v.getId() != View.NO_ID) {
            ViewWrapperAndAnchor w = new ViewWrapperAndAnchor();
            w.vw = (ViewWrapper<?>) AbsObjectWrapper.ConvertToWrapper(new ViewWrapper<>(), v);
            views.put(v.getResources().getResourceEntryName(v.getId()), w);
        }
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), views);
    }

    /** scale = 1 + rate * ((width + height) / (320dip + 480dip) - 1) */
    public static void setScaleRate(double rate) {
        autoScale = 1 + rate * ((width + height) / (800d * density) - 1);
    }

    /** Multiplies each view's left, top, width and height, and a label's text size, by the scale. */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor w : views.values()) {
            View v = w.vw.getObject();
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
            lp.leftMargin = (int) (lp.leftMargin * autoScale);
            lp.topMargin = (int) (lp.topMargin * autoScale);
            lp.width = (int) (lp.width * autoScale);
            lp.height = (int) (lp.height * autoScale);
            v.setLayoutParams(lp);
            if (v instanceof TextView)
                ((TextView) v).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v).getTextSize() * autoScale));
        }
    }

    public static class ViewWrapperAndAnchor {
        public ViewWrapper<?> vw;
    }
}
