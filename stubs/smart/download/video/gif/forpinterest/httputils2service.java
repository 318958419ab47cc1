// Stand-in for B4A's library OkHttpUtils2 (its module httputils2service, compiled into the app
// package): the app names it only as a field type.
package smart.download.video.gif.forpinterest;

public class httputils2service {
}
