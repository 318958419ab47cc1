// Stand-in for B4A's library (anywheresoftware.b4a.objects.ContentResolverWrapper).
package anywheresoftware.b4a.objects;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class ContentResolverWrapper extends AbsObjectWrapper<ContentResolver> {
    public void Initialize(String eventName) {
        // eventName is ignored here; B4A's wrapper uses it to name the events of its asynchronous
        // queries.
        setObject(BA.applicationContext.getContentResolver());
    }

    public int Delete(Uri uri, String selection, String[] selectionArgs) {
        return getObject().delete(uri, selection, selectionArgs);
    }

    public UriWrapper Insert(Uri uri, ContentValues values) {
        return (UriWrapper) ConvertToWrapper(new UriWrapper(), getObject().insert(uri, values));
    }

    public static class ContentValuesWrapper extends AbsObjectWrapper<ContentValues> {
        public void Initialize() {
            setObject(new ContentValues());
        }

        public void PutString(String key, String value) {
            getObject().put(key, value);
        }
    }

    public static class UriWrapper extends AbsObjectWrapper<Uri> {
    }
}
