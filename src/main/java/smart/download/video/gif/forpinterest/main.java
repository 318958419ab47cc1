/*
 * Builds the activity's root as a FrameLayout wrapped in _activity, then loads the main layout and
 * creates the mbfileman kept in _fileman. The first onCreate of a process is detected by
 * starter.processBA still being null. Only then does it run the starter's setup and its own
 * process globals, so later onCreates keep the values set at that time. Each onCreate replaces the
 * static mostCurrent and processBA.
 */
package smart.download.video.gif.forpinterest;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher activity and the app's start. The starter service is created once, before the first
 * activity, then the activity loads its layout and initializes the mbfileman it keeps.
 */
public class main extends Activity {
public static main mostCurrent;
public static BA processBA;
public static String _directory_app = "";
public static boolean _canshowopenads = false;
public ActivityWrapper _activity;
public smart.download.video.gif.forpinterest.mbfileman _fileman = null;

@Override
public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
mostCurrent = this;
try {
boolean _firsttime = starter.processBA == null;
if (_firsttime) {
starter.onCreate(getApplicationContext());
_process_globals();
}
processBA = new BA(this, null, null, "smart.download.video.gif.forpinterest.main");
// Lets subs be found by name, so a sub posted as "addtogallery_complete" reaches
// _addtogallery_complete.
processBA.loadHtSubs(main.class);
FrameLayout layout = new FrameLayout(this);
setContentView(layout);
_activity = (ActivityWrapper) AbsObjectWrapper.ConvertToWrapper(new ActivityWrapper(), layout);
_activity_create(_firsttime);
} catch (Exception e) {
// Checked exceptions from the subs surface as an unchecked RuntimeException, since onCreate cannot
// throw them.
throw new RuntimeException(e);
}
}
/** The module, for CallSubDelayed. */
public static Class<?> getObject() {
return main.class;
}
public static String  _process_globals() throws Exception{
// the subfolder of Pictures, Movies, Music or Download that saved files go to
_directory_app = "SmartDownloader";
_canshowopenads = true;
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// Needs _activity and processBA already set, which is why onCreate assigns both before calling
// here.
mostCurrent._activity.LoadLayout("xml_giaodienchinh",processBA);
mostCurrent._fileman = new smart.download.video.gif.forpinterest.mbfileman();
mostCurrent._fileman._initialize(processBA);
return "";
}
/** Posted by mbfileman.AddFileToGallery, on success and failure alike. */
public static String  _addtogallery_complete() throws Exception{
Common.ToastMessageShow(BA.ObjectToCharSequence("Saving to the gallery finished"),false);
return "";
}
}
