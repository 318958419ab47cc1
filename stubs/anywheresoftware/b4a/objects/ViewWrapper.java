// Stand-in for B4A's library (anywheresoftware.b4a.objects.ViewWrapper): a view's size and place,
// kept in its layout params (left as a margin in a FrameLayout).
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setLeft(int left) {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) getObject().getLayoutParams();
        lp.leftMargin = left;
        getObject().setLayoutParams(lp);
    }
}
