// Stand-in for B4A's library (anywheresoftware.b4a.keywords.Common): the keywords the app calls.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

public class Common {
    public static final Object Null = null;
    public static final File File = new File();

    /** Parks rsub until event comes from sender; a ResumableSubWrapper as sender waits for that sub's return. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub rsub, Object sender) {
        if (sender instanceof ResumableSubWrapper) ((ResumableSubWrapper) sender).getObject().waitForBA = ba;
        ba.waitFor(event, rsub, sender);
    }

    /** Raises complete with the value for the sub that waits on rsub. */
    public static void ReturnFromResumableSub(BA.ResumableSub rsub, Object value) {
        BA.post(() -> {
            if (rsub.waitForBA != null) rsub.waitForBA.raiseEvent2(rsub, false, "complete", false, value);
        });
    }

    /** Calls the sub of an activity or service module (its class) later, on the main thread. */
    public static void CallSubDelayed(BA ba, Object module, String sub) {
        // Only raises the sub on the module's processBA here; B4A's CallSubDelayed also starts the
        // activity or service when it is not running.
        BA.post(() -> {
            try {
                ((BA) ((Class<?>) module).getField("processBA").get(null)).raiseEvent2(null, false, sub, true);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
    }

    public static void StartActivity(BA ba, Object intent) {
        ba.context.startActivity((Intent) intent);
    }

    public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
        // The OK button does nothing here; B4A's MsgboxAsync raises Msgbox_Result when the dialog
        // closes.
        new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message).setPositiveButton("OK", null).show();
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void LogImpl(String id, String message, int color) {
        Log.i("B4A", message);
    }

    public static class ResumableSubWrapper extends AbsObjectWrapper<BA.ResumableSub> {
    }
}
