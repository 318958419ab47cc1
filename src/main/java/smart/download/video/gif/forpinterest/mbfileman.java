/*
 * Puts downloaded files where the rest of the device can use them: it copies a file into the
 * shared media gallery, opens or shares a file through intents, lists a folder's image and video
 * files sorted by name or by date, and maps file extensions to MIME types. Each asynchronous
 * operation is a nested resumable state machine that a public method starts; the machine pauses at
 * each WaitFor and continues when the runtime calls resume again with the event's results.
 * _initialize must run first, because every resume receives the ba it creates. Gallery paths are
 * built by _getenvironment, which reads this class's public static constants by name.
 */
package smart.download.video.gif.forpinterest;

import android.os.Environment;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import java.io.File;
import java.lang.reflect.Method;
import java.util.HashMap;

public class mbfileman extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so every instance shares one sub table; it is filled by reflection on the first
     * initialization only.
     */
    private static HashMap<String, Method> htSubs;
    /**
     * Copies of the Environment constants, exposed as public fields so _getenvironment can fetch
     * them by their exact names.
     */
    public static final String DIRECTORY_ALARMS = Environment.DIRECTORY_ALARMS;
    public static final String DIRECTORY_DCIM = Environment.DIRECTORY_DCIM;
    public static final String DIRECTORY_DOCUMENTS = Environment.DIRECTORY_DOCUMENTS;
    public static final String DIRECTORY_DOWNLOADS = Environment.DIRECTORY_DOWNLOADS;
    public static final String DIRECTORY_MOVIES = Environment.DIRECTORY_MOVIES;
    public static final String DIRECTORY_MUSIC = Environment.DIRECTORY_MUSIC;
    public static final String DIRECTORY_NOTIFICATIONS = Environment.DIRECTORY_NOTIFICATIONS;
    public static final String DIRECTORY_PICTURES = Environment.DIRECTORY_PICTURES;
    public static final String DIRECTORY_PODCASTS = Environment.DIRECTORY_PODCASTS;
    public static final String DIRECTORY_RINGTONES = Environment.DIRECTORY_RINGTONES;
    public static final String separator = File.separator;
    public Common __c = null;
    /**
     * Created in _class_globals and replaced by a fresh wrapper of this object on each
     * _getenvironment call.
     */
    public JavaObject _nativeme = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public starter _starter = null;
    public mainsubclassshare _mainsubclassshare = null;
    public frm_loader _frm_loader = null;
    public taivemainserver _taivemainserver = null;
    public taive2server _taive2server = null;
    public act_offlineviewer _act_offlineviewer = null;
    public httputils2service _httputils2service = null;
    public xuiviewsutils _xuiviewsutils = null;
    
    
    /**
     * State machine for _addfiletogallery. On SDK 29 and later it inserts a MediaStore row and
     * streams the file's bytes into it. On older SDKs it asks the media scanner to index the file
     * where it already is. Either way it ends by posting AddToGallery_Complete to main.
     */
    public static class ResumableSub_AddFileToGallery extends BA.ResumableSub {
        public ResumableSub_AddFileToGallery(smart.download.video.gif.forpinterest.mbfileman parent,String _folder,String _filename) {
            this.parent = parent;
            this._folder = _folder;
            this._filename = _filename;
        }
        smart.download.video.gif.forpinterest.mbfileman parent;
        String _folder;
        String _filename;
        anywheresoftware.b4a.phone.Phone _p = null;
        anywheresoftware.b4j.object.JavaObject _ctxt = null;
        anywheresoftware.b4a.objects.ContentResolverWrapper _cr = null;
        anywheresoftware.b4a.objects.ContentResolverWrapper.ContentValuesWrapper _values = null;
        String _mimetype = "";
        anywheresoftware.b4j.object.JavaObject _mediastore = null;
        anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper _external_content_uri = null;
        anywheresoftware.b4j.object.JavaObject _imageuri = null;
        anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper _out = null;
        boolean _success = false;
        String _filepath = "";
        anywheresoftware.b4a.phone.Phone _phone = null;
        anywheresoftware.b4a.objects.IntentWrapper _i = null;
        anywheresoftware.b4j.object.JavaObject _mediascannerconnection = null;
        Object _interface = null;
        String _methodname = "";
        Object[] _args = null;

        /**
         * The runtime calls resume first with a null result, then again after each WaitFor with
         * that event's arguments; state picks where to continue, and "if (true) break" leaves the
         * switch so the while loop enters the next state.
         */
        @Override
        public void resume(BA ba, Object[] result) throws Exception{

while (true) {
try {
switch (state) {
case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
// Entering the try region: while catchState is 27, any exception jumps to state 27 instead of
// escaping.
this.state = 28;
this.catchState = 27;
this.state = 3;
if (true) break;

case 3:
this.state = 4;
this.catchState = 27;
_p = new anywheresoftware.b4a.phone.Phone();
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
if (true) break;

case 4:
this.state = 25;
// Android 10 and later: write the file through the MediaStore
if (Phone.getSdkVersion()>=29) { 
this.state = 6;
}else {
this.state = 18;
}if (true) break;

case 6:
this.state = 7;
_cr = new anywheresoftware.b4a.objects.ContentResolverWrapper();
// "cr" is the event prefix for this resolver's callbacks.
_cr.Initialize("cr");
_values = new anywheresoftware.b4a.objects.ContentResolverWrapper.ContentValuesWrapper();
_values.Initialize();
_mimetype = "";
_mimetype = parent._travemimetype(_filename);
_values.PutString("_display_name",_filename);
_values.PutString("mime_type",_mimetype);
_mediastore = new anywheresoftware.b4j.object.JavaObject();
if (true) break;

case 7:
this.state = 16;
if (_mimetype.toLowerCase().contains("image/")) { 
this.state = 9;
}else if(_mimetype.toLowerCase().contains("video/")) { 
this.state = 11;
}else if(_mimetype.toLowerCase().contains("audio/")) { 
this.state = 13;
}else {
// Types that are not image, video or audio, including the empty type returned for unknown
// extensions, go to Downloads.
this.state = 15;
}if (true) break;

case 9:
this.state = 16;
// The "$" form is the nested class's binary name, which the reflection lookup requires.
_mediastore.InitializeStatic("android.provider.MediaStore.Images$Media");
// For "a.jpg" the relative path becomes "Pictures/" followed by main._directory_app, so the file
// lands in an app folder under Pictures.
_values.PutString("relative_path",parent._getenvironment("DIRECTORY_PICTURES")+parent._getenvironment("separator")+main._directory_app);
 if (true) break;

case 11:
this.state = 16;
_mediastore.InitializeStatic("android.provider.MediaStore.Video$Media");
_values.PutString("relative_path",parent._getenvironment("DIRECTORY_MOVIES")+parent._getenvironment("separator")+main._directory_app);
 if (true) break;

case 13:
this.state = 16;
_mediastore.InitializeStatic("android.provider.MediaStore.Audio$Media");
_values.PutString("relative_path",parent._getenvironment("DIRECTORY_MUSIC")+parent._getenvironment("separator")+main._directory_app);
 if (true) break;

case 15:
this.state = 16;
_mediastore.InitializeStatic("android.provider.MediaStore.Downloads");
_values.PutString("relative_path",parent._getenvironment("DIRECTORY_DOWNLOADS")+parent._getenvironment("separator")+main._directory_app);
 if (true) break;

case 16:
this.state = 25;
_external_content_uri = new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper();
// Each collection class exposes its own EXTERNAL_CONTENT_URI, so the same code addresses the
// images, video, audio or downloads table chosen above.
_external_content_uri = (anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ContentResolverWrapper.UriWrapper(), (android.net.Uri)(_mediastore.GetField("EXTERNAL_CONTENT_URI")));
// remove an earlier entry with the same name before inserting
_cr.Delete((android.net.Uri)(_external_content_uri.getObject()),"_display_name = ?",new String[]{_filename});
_imageuri = new anywheresoftware.b4j.object.JavaObject();
// Insert returns the content uri of the new row; the file's bytes are written to that uri next.
_imageuri = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (android.net.Uri)(_cr.Insert((android.net.Uri)(_external_content_uri.getObject()),(android.content.ContentValues)(_values.getObject())).getObject()));
_out = new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper();
// The stream is opened through the context's own content resolver, because the uri refers to
// provider storage, not to a file path.
_out = (anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.streams.File.OutputStreamWrapper(), (java.io.OutputStream)(_ctxt.RunMethodJO("getContentResolver",(Object[]) Common.Null).RunMethod("openOutputStream",new Object[]{(Object)(_imageuri.getObject())})));
// Copies from the source file's input stream into the MediaStore stream, then pauses; the machine
// resumes in state 29 with the copy result.
Common.WaitFor("complete", ba, this, Common.File.Copy2Async(ba,Common.File.OpenInput(_folder,_filename).getObject(),_out.getObject()));
this.state = 29;
return;
case 29:
this.state = 25;
// The result is only logged; the machine goes on to close the stream and notify main whatever it
// is.
_success = (Boolean) result[0];
Common.LogImpl("514680098","Success: "+BA.ObjectToString(_success),0);
_out.Close();
Common.LogImpl("514680100","finito SDK >=29",0);
 if (true) break;

case 18:
this.state = 19;
// With folder "/x/y" and name "a.mp4", the path is "/x/y/a.mp4"; the scanner needs a real file
// path in this branch.
_filepath = Common.File.Combine(_folder,_filename);
_phone = new anywheresoftware.b4a.phone.Phone();
if (true) break;

case 19:
this.state = 24;
// SDK 18 and earlier use the broadcast below, which has no completion callback, so that path skips
// the wait in state 24.
if (Phone.getSdkVersion()<=18) { 
this.state = 21;
}else {
this.state = 23;
}if (true) break;

case 21:
this.state = 25;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.MEDIA_SCANNER_SCAN_FILE","file://"+_filepath);
Phone.SendBroadcastIntent((android.content.Intent)(_i.getObject()));
 if (true) break;

case 23:
this.state = 24;
_ctxt = new anywheresoftware.b4j.object.JavaObject();
_ctxt.InitializeContext(ba);
_mediascannerconnection = new anywheresoftware.b4j.object.JavaObject();
_mediascannerconnection.InitializeStatic("android.media.MediaScannerConnection");
// Wraps the listener interface so that onScanCompleted raises the ScanCompleted event, which the
// WaitFor in state 24 catches.
_interface = _mediascannerconnection.CreateEventFromUI(ba,"android.media.MediaScannerConnection.OnScanCompletedListener","ScanCompleted",Common.Null);
_mediascannerconnection.RunMethod("scanFile",new Object[]{(Object)(_ctxt.getObject()),(Object)(new String[]{_filepath}),(Object)(new String[]{_mimetype}),_interface});
 if (true) break;

case 24:
this.state = 25;
// Pauses until the scan callback fires; its method name and arguments arrive in result and are
// stored but not used further.
Common.WaitFor("scancompleted_event", ba, this, null);
this.state = 30;
return;
case 30:
this.state = 25;
_methodname = (String) result[0];
_args = (Object[]) result[1];
 if (true) break;

case 25:
this.state = 28;
// Posted rather than called directly, so main handles the completion after this machine has
// returned.
Common.CallSubDelayed(ba,(Object)(main.getObject()),"AddToGallery_Complete");
 if (true) break;

case 27:
this.state = 28;
this.catchState = 0;
// The error path posts the same message, so main's completion handler runs whether the steps above
// succeeded or threw.
Common.CallSubDelayed(ba,(Object)(main.getObject()),"AddToGallery_Complete");
if (true) break;

case 28:
this.state = -1;
this.catchState = 0;
if (true) break;

            }
            }
            catch (Exception e) {
                // With catchState 0 the exception goes to the caller; otherwise it is stored on ba
                // and the machine jumps to the catch state.
                if (catchState == 0)
                    throw e;
                else {
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
/**
 * State machine for _opensharefile: it copies the file into the provider's shared folder, then
 * builds a VIEW intent to open it or a SEND intent to share it. A failure to start the activity
 * shows a message box instead of throwing.
 */
public static class ResumableSub_OpenShareFile extends BA.ResumableSub {
    public ResumableSub_OpenShareFile(smart.download.video.gif.forpinterest.mbfileman parent,boolean _open,String _filename) {
        this.parent = parent;
        this._open = _open;
        this._filename = _filename;
    }
    smart.download.video.gif.forpinterest.mbfileman parent;
    boolean _open;
    String _filename;
    boolean _success = false;
    anywheresoftware.b4a.objects.IntentWrapper _in = null;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            try {
                switch (state) {
                    case -1:
                        return;

                    // No try region is active here (catchState 0), so a failure while starting the
                    // copy is thrown to the caller.
                    case 0:
                        this.state = 1;
                        // copy the file into the provider's shared folder first
                        Common.WaitFor("complete", ba, this, Common.File.CopyAsync(ba,starter._thumucluu,_filename,starter._provider._sharedfolder,_filename));
                        this.state = 19;
                        return;
                    case 19:
                        this.state = 1;
                        // The copy result is only logged; the open or share step runs even if the
                        // copy failed.
                        _success = (Boolean) result[0];
                        Common.LogImpl("514548996","Success: "+BA.ObjectToString(_success),0);
                        if (true) break;

                    case 1:
                        this.state = 18;
                        if (_open) { 
                            this.state = 3;
                        }else {
                            this.state = 11;
                        }if (true) break;

                    case 3:
                        this.state = 4;
                        _in = new anywheresoftware.b4a.objects.IntentWrapper();
                        // Starts with empty data; the provider then sets the file uri as the
                        // intent data, and the type is set afterwards.
                        _in.Initialize("android.intent.action.VIEW","");
                        starter._provider._setfileuriasintentdata(_in,_filename);
                        _in.SetType(parent._travemimetype(_filename));
                        if (true) break;

                    case 4:
                        this.state = 9;
                        this.catchState = 8;
                        this.state = 6;
                        if (true) break;

                    case 6:
                        this.state = 9;
                        this.catchState = 8;
                        // Cleared just before the external activity starts, on both the open and
                        // the share path.
                        main._canshowopenads = false;
                        Common.StartActivity(ba,(Object)(_in.getObject()));
                        if (true) break;

                    case 8:
                        this.state = 9;
                        this.catchState = 0;
                        // Reached through catchState 8 when StartActivity throws, for example when
                        // no app handles the type.
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Error when open file"),BA.ObjectToCharSequence("Error when open file"),ba);
                        if (true) break;

                    case 9:
                        this.state = 18;
                        this.catchState = 0;
                        if (true) break;

                    case 11:
                        this.state = 12;
                        _in = new IntentWrapper();
                        _in.Initialize("android.intent.action.SEND","");
                        _in.SetType(parent._travemimetype(_filename));
                        // The file goes in as a stream extra from the provider instead of as
                        // intent data.
                        _in.PutExtra("android.intent.extra.STREAM",starter._provider._getfileuri(_filename));
                        // grant read access to the shared uri
                        _in.setFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        if (true) break;

                    case 12:
                        this.state = 17;
                        this.catchState = 16;
                        this.state = 14;
                        if (true) break;

                    case 14:
                        this.state = 17;
                        this.catchState = 16;
                        main._canshowopenads = false;
                        Common.StartActivity(ba,(Object)(_in.getObject()));
                        if (true) break;

                    case 16:
                        this.state = 17;
                        this.catchState = 0;
                        Common.MsgboxAsync(BA.ObjectToCharSequence("Error when share file"),BA.ObjectToCharSequence("Error when share file"),ba);
                        if (true) break;

                    case 17:
                        this.state = 18;
                        this.catchState = 0;
                        if (true) break;

                    case 18:
                        this.state = -1;
                        if (true) break;
                }
            } 
            catch (Exception e) {
                if (catchState == 0)
                    throw e;
                else {
                    state = catchState;
                    ba.setLastException(e);
                }
            }
        }
    }
}
/**
 * State machine for _sortfilebydate: lists a folder asynchronously, keeps images and mp4 files,
 * and returns them sorted by name ascending or by modification time descending. The value reaches
 * whoever waits on the wrapper that _sortfilebydate returns.
 */
public static class ResumableSub_SortFileByDate extends BA.ResumableSub {
    public ResumableSub_SortFileByDate(smart.download.video.gif.forpinterest.mbfileman parent,String _folder,boolean _sortnametext) {
        this.parent = parent;
        this._folder = _folder;
        this._sortnametext = _sortnametext;
    }
    smart.download.video.gif.forpinterest.mbfileman parent;
    String _folder;
    boolean _sortnametext;
    anywheresoftware.b4a.objects.collections.List _lstfiles = null;
    boolean _success = false;
    anywheresoftware.b4a.objects.collections.List _files = null;
    anywheresoftware.b4a.objects.collections.List _sortedfilebynameanddate = null;
    int _i = 0;
    smart.download.video.gif.forpinterest.mainsubclassshare._filenameanddate _fstatus = null;
    /**
     * Counters of the For loop over the list: step 1, limit size minus 1.
     */
    int step8;
    int limit8;

    @Override
    public void resume(BA ba, Object[] result) throws Exception{

        while (true) {
            switch (state) {
                case -1:
                    Common.ReturnFromResumableSub(this,null);
                    return;

                case 0:
                    this.state = 1;
                    _lstfiles = new anywheresoftware.b4a.objects.collections.List();
                    _lstfiles.Initialize();
                    Common.WaitFor("complete", ba, this, Common.File.ListFilesAsync(ba,_folder));
                    this.state = 20;
                    return;
                case 20:
                    this.state = 1;
                    _success = (Boolean) result[0];
                    // The success flag is ignored; whether the listing is usable is decided by
                    // IsInitialized in state 1.
                    _files = (anywheresoftware.b4a.objects.collections.List) result[1];
                    _lstfiles = _files;
                    if (true) break;

                case 1:
                    this.state = 19;
                    if (_lstfiles.IsInitialized()) { 
                        this.state = 3;
                    }else {
                        this.state = 18;
                    }if (true) break;

                case 3:
                    this.state = 4;
                    _sortedfilebynameanddate = new anywheresoftware.b4a.objects.collections.List();
                    _sortedfilebynameanddate.Initialize();
                    if (true) break;

                case 4:
                    this.state = 11;
                    step8 = 1;
                    // For an empty folder the limit is -1, so the loop body never runs and an
                    // empty initialized list is returned.
                    limit8 = (int) (_lstfiles.getSize()-1);
                    _i = (int) (0) ;
                    this.state = 21;
                    if (true) break;

                case 21:
                    this.state = 11;
                    // Runs the body while i is within the limit; otherwise it falls through to
                    // state 11, the sort.
                    if ((step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8)) this.state = 6;
                    if (true) break;

                case 22:
                    this.state = 21;
                    // State 22 advances the index after each body pass, then state 21 tests it
                    // again.
                    _i = ((int)(0 + _i + step8)) ;
                    if (true) break;

                case 6:
                    this.state = 7;
                    _fstatus = new smart.download.video.gif.forpinterest.mainsubclassshare._filenameanddate();
                    // Each entry pairs a file name with that file's last-modified time, and the
                    // sort uses those two fields.
                    _fstatus.filenamestr = BA.ObjectToString(_lstfiles.Get(_i));
                    _fstatus.TimeStr = Common.File.LastModified(_folder,_fstatus.filenamestr);
                    if (true) break;

                case 7:
                    this.state = 10;
                    // keep only images and mp4 videos
                    if (_fstatus.filenamestr.toLowerCase().endsWith(".jpg") || _fstatus.filenamestr.toLowerCase().endsWith(".png") || _fstatus.filenamestr.toLowerCase().endsWith(".bmp") || _fstatus.filenamestr.toLowerCase().endsWith(".gif") || _fstatus.filenamestr.toLowerCase().endsWith(".mp4")) { 
                        this.state = 9;
                    }if (true) break;

                case 9:
                    this.state = 10;
                    _sortedfilebynameanddate.Add((Object)(_fstatus));
                    if (true) break;

                case 10:
                    this.state = 22;
                    if (true) break;

                case 11:
                    this.state = 16;
                    if (_sortnametext) { 
                        this.state = 13;
                    }else {
                        this.state = 15;
                    }if (true) break;

                case 13:
                    this.state = 16;
                    // Example: "b.jpg" (time 200) and "a.mp4" (time 100) sort to a.mp4, b.jpg by
                    // name; sorting by time gives b.jpg, a.mp4.
                    _sortedfilebynameanddate.SortType("filenamestr",true);
                    if (true) break;

                case 15:
                    this.state = 16;
                    // newest first
                    _sortedfilebynameanddate.SortType("TimeStr",false);
                    if (true) break;

                case 16:
                    this.state = 19;
                    Common.ReturnFromResumableSub(this,_sortedfilebynameanddate);
                    return;

                case 18:
                    this.state = 19;
                    // When listing fails, the uninitialized list is returned instead of the sorted
                    // one, so callers must check IsInitialized.
                    Common.ReturnFromResumableSub(this,_lstfiles);
                    return;

                case 19:
                    this.state = -1;
                    if (true) break;
            }
        }
    }
}
/**
 * Creates the runtime context only once per instance. Then it runs _class_globals, through
 * reflection in shell mode or else as an event.
 */
private void innerInitialize(BA _ba) throws Exception {
if (ba == null) {
ba = new BA(_ba, this, htSubs, "smart.download.video.gif.forpinterest.mbfileman");
if (htSubs == null) {
ba.loadHtSubs(this.getClass());
htSubs = ba.htSubs;
}
}
if (BA.isShellModeRuntimeCheck(ba)) {
this.getClass().getMethod("_class_globals", mbfileman.class).invoke(this, new Object[] {null});
} else {
ba.raiseEvent2(null, true, "class_globals", false);
}
}
/**
 * Runs the machine synchronously up to its first WaitFor, then returns; completion is reported by
 * main's AddToGallery_Complete, not by this method.
 */
public void  _addfiletogallery(String _folder,String _filename) throws Exception{
ResumableSub_AddFileToGallery rsub = new ResumableSub_AddFileToGallery(this,_folder,_filename);
rsub.resume(ba, null);
}
public String  _class_globals() throws Exception{
_nativeme = new anywheresoftware.b4j.object.JavaObject();
return "";
}
/**
 * The name must match a static field exactly, for example "DIRECTORY_MUSIC" or "separator".
 */
public String  _getenvironment(String _name) throws Exception{
// reads one of this class's public static fields by name
_nativeme = (JavaObject) AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this);
return BA.ObjectToString(_nativeme.GetField(_name));
}
/**
 * Records the sender, then reports every sub as not found, so none is dispatched from here.
 */
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
/**
 * Must run before the other methods, since the resumable subs use the ba set up here.
 */
public String  _initialize(BA ba) throws Exception {
innerInitialize(ba);
return "";
}
public void  _opensharefile(boolean _open,String _filename) throws Exception{
ResumableSub_OpenShareFile rsub = new ResumableSub_OpenShareFile(this,_open,_filename);
rsub.resume(ba, null);
}
/**
 * Returns the running machine wrapped so the caller can wait for the list it finally returns.
 */
public Common.ResumableSubWrapper  _sortfilebydate(String _folder,boolean _sortnametext) throws Exception{
ResumableSub_SortFileByDate rsub = new ResumableSub_SortFileByDate(this,_folder,_sortnametext);
rsub.resume(ba, null);
return (Common.ResumableSubWrapper) AbsObjectWrapper.ConvertToWrapper(new Common.ResumableSubWrapper(), rsub);
}
public String  _travemimetype(String _filename) throws Exception{
if (_filename.toLowerCase().endsWith(".zip")) { 
return "application/zip";
 }else if(_filename.toLowerCase().endsWith(".gif")) { 
return "image/gif";
 }else if(_filename.toLowerCase().endsWith(".doc")) { 
return "application/msword";
 }else if(_filename.toLowerCase().endsWith(".docx")) { 
return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
 }else if(_filename.toLowerCase().endsWith(".pdf")) { 
return "application/pdf";
 }else if(_filename.toLowerCase().endsWith(".jpg") || _filename.toLowerCase().endsWith(".png") || _filename.toLowerCase().endsWith(".gif") || _filename.toLowerCase().endsWith(".bmp")) { 
return "image/*";
 }else if(_filename.toLowerCase().endsWith(".mp4") || _filename.toLowerCase().endsWith(".ts")) { 
return "video/*";
 }else if(_filename.toLowerCase().endsWith(".mp3") || _filename.toLowerCase().endsWith(".m4a")) { 
return "audio/*";
 }else {
return "";
 }
}
/**
 * The "complete" results are consumed by the WaitFor calls in the resumable subs, so this body is
 * empty.
 */
public void  _complete(boolean _success) throws Exception{
}
/**
 * The scan callback is consumed by the WaitFor in the gallery machine, so this body is empty.
 */
public void  _scancompleted_event(String _methodname,Object[] _args) throws Exception{
}
}
