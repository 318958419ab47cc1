/*
 * Sets up process-wide state once. _process_globals creates the fileprovider, then _service_create
 * points _thumucluu at the internal files folder and initializes the provider against the
 * starter's own BA. onCreate must therefore run both, in that order.
 */
package smart.download.video.gif.forpinterest;

import android.content.Context;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * The starter service: its process globals and Service_Create, which main runs once, before the
 * first activity.
 */
public class starter {
public static BA processBA;
public static String _thumucluu = "";
public static smart.download.video.gif.forpinterest.fileprovider _provider = null;

public static void onCreate(Context context) throws Exception {
processBA = new BA(context, null, null, "smart.download.video.gif.forpinterest.starter");
_process_globals();
_service_create();
}
public static String  _process_globals() throws Exception{
_thumucluu = "";
_provider = new smart.download.video.gif.forpinterest.fileprovider();
return "";
}
public static String  _service_create() throws Exception{
// the folder the app keeps its downloads in
_thumucluu = Common.File.getDirInternal();
_provider._initialize(processBA);
return "";
}
}
