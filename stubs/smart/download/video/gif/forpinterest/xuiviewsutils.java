// Stand-in for B4A's library XUI Views (its module xuiviewsutils, compiled into the app package):
// the app names it only as a field type.
package smart.download.video.gif.forpinterest;

public class xuiviewsutils {
}
