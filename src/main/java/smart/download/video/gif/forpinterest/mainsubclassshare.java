/*
 * Holds _filenameanddate, the record that mbfileman's sort puts in its list.
 */
package smart.download.video.gif.forpinterest;

/** Code module holding the app's shared types. */
public class mainsubclassshare {
/** Type FileNameAndDate (filenamestr As String, TimeStr As Long) */
public static class _filenameanddate {
public String filenamestr;
public long TimeStr;
}
}
