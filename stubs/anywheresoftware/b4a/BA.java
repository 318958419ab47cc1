// Stand-in for B4A's library (anywheresoftware.b4a.BA): a module's context, its subs by name, and
// the events that resume a waiting resumable sub or call the sub of that name.
package anywheresoftware.b4a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

public class BA {
    public static Context applicationContext;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public final Context context;
    public final Object eventsTarget;
    public HashMap<String, Method> htSubs;
    private final ArrayList<Object[]> waiting = new ArrayList<>();
    private Exception lastException;

    public BA(Context context, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.htSubs = htSubs;
        applicationContext = context.getApplicationContext();
    }

    /** A class shares the context of the module that initializes it. */
    public BA(BA parent, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this(parent.context, eventsTarget, htSubs, className);
    }

    /** Maps each sub (a method named _name) by its lowercase name. */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<>();
        for (Method m : cls.getDeclaredMethods())
            if (m.getName().startsWith("_")) htSubs.put(m.getName().toLowerCase(), m);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    /** Parks rsub until event is raised here by sender (by anyone when sender is null). */
    public void waitFor(String event, ResumableSub rsub, Object sender) {
        waiting.add(new Object[] {event.toLowerCase(), rsub, sender});
    }

    /** Resumes the sub waiting for this event from this sender, else calls the sub of that name. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        // allowDuringPause is ignored in this stub; B4A's BA skips the event while the activity is
        // paused unless it is true.
        event = event.toLowerCase();
        try {
            for (Object[] w : waiting) {
                Object s = w[2] instanceof AbsObjectWrapper ? ((AbsObjectWrapper<?>) w[2]).getObject() : w[2];
                if (w[0].equals(event) && (s == null || s == sender)) {
                    waiting.remove(w);
                    ((ResumableSub) w[1]).resume(this, params);
                    return null;
                }
            }
            Method m = htSubs == null ? null : htSubs.get("_" + event);
            if (m != null) return m.invoke(eventsTarget, params);
            if (throwErrorIfMissing) throw new RuntimeException("Sub not found: " + event);
            return null;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event on the main thread, after the current work ends. */
    public void raiseEventLater(Object sender, String event, Object... params) {
        post(() -> raiseEvent2(sender, false, event, false, params));
    }

    public static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setLastException(Exception e) {
        lastException = e;
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    /** A sub that can wait: resume runs its states from the current one. */
    public abstract static class ResumableSub {
        public int state;
        public int catchState;
        /** The module whose sub waits for this one to return. */
        public BA waitForBA;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }
}
