/*
 * Keeps a folder named shared under the app's internal files folder and turns file names in it
 * into content URIs that other apps may read. _initialize must run before the other two subs: it
 * creates the folder and sets _sharedfolder, which _getfileuri resolves names against.
 * _setfileuriasintentdata builds on _getfileuri.
 */
package smart.download.video.gif.forpinterest;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4j.object.JavaObject;

/**
 * Shares the files of its shared folder with other apps through the app's FileProvider (authority
 * the package name + ".provider", paths in res/xml/provider_paths.xml).
 */
public class fileprovider extends B4AClass.ImplB4AClass {
public String _sharedfolder = "";

public String  _initialize(BA _ba) throws Exception{
ba = new BA(_ba, this, null, "smart.download.video.gif.forpinterest.fileprovider");
_sharedfolder = Common.File.Combine(Common.File.getDirInternal(),"shared");
Common.File.MakeDir(Common.File.getDirInternal(),"shared");
return "";
}
public Object  _getfileuri(String _filename) throws Exception{
// FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside every path
// configured for the authority.
return android.support.v4.content.FileProvider.getUriForFile(ba.context,ba.context.getPackageName()+".provider",new java.io.File(_sharedfolder,_filename));
}
public String  _setfileuriasintentdata(IntentWrapper _intent,String _filename) throws Exception{
JavaObject _jo = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), _intent.getObject());
_jo.RunMethod("setData",new Object[]{_getfileuri(_filename)});
// setFlags replaces any flags the intent already had, leaving only the read grant.
_intent.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
return "";
}
}
