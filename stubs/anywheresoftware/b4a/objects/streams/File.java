// Stand-in for B4A's library (anywheresoftware.b4a.objects.streams.File): files and folders; the
// async calls do their work, then raise complete (success[, List]) later and return their sender.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Callable;

public class File {
    public String getDirInternal() {
        return BA.applicationContext.getFilesDir().toString();
    }

    public String Combine(String dir, String fileName) {
        return new java.io.File(dir, fileName).toString();
    }

    public void MakeDir(String parent, String dir) {
        new java.io.File(parent, dir).mkdirs();
    }

    public long LastModified(String dir, String fileName) {
        return new java.io.File(dir, fileName).lastModified();
    }

    public InputStreamWrapper OpenInput(String dir, String fileName) throws IOException {
        return (InputStreamWrapper) AbsObjectWrapper.ConvertToWrapper(new InputStreamWrapper(), new FileInputStream(new java.io.File(dir, fileName)));
    }

    /** Copies and closes the input; the output stays open. */
    public Object Copy2Async(BA ba, InputStream in, OutputStream out) {
        return copyAsync(ba, () -> {
            try (InputStream input = in) {
                return input.transferTo(out);
            }
        });
    }

    public Object CopyAsync(BA ba, String dirSource, String fileSource, String dirTarget, String fileTarget) {
        return copyAsync(ba, () -> {
            try (InputStream in = new FileInputStream(new java.io.File(dirSource, fileSource));
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                return in.transferTo(out);
            }
        });
    }

    /**
     * The copy runs here on the calling thread, which waits for it to finish, unlike B4A, whose
     * async file calls copy on a background thread; only the complete event comes later.
     */
    private static Object copyAsync(BA ba, Callable<Long> copy) {
        Object sender = new Object();
        boolean success;
        try {
            copy.call();
            success = true;
        } catch (Exception e) {
            success = false;
        }
        ba.raiseEventLater(sender, "complete", success);
        return sender;
    }

    /** A folder that cannot be listed gives an uninitialized List. */
    public Object ListFilesAsync(BA ba, String dir) {
        Object sender = new Object();
        String[] names = new java.io.File(dir).list();
        List files = new List();
        if (names != null) {
            files.Initialize();
            for (String name : names) files.Add(name);
        }
        ba.raiseEventLater(sender, "complete", names != null, files);
        return sender;
    }

    public static class InputStreamWrapper extends AbsObjectWrapper<InputStream> {
    }

    public static class OutputStreamWrapper extends AbsObjectWrapper<OutputStream> {
        public void Close() throws IOException {
            getObject().close();
        }
    }
}
