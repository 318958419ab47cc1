// Stand-in for B4A's library (anywheresoftware.b4j.object.JavaObject): reflection on an object or a
// class. Nested class names may be written with dots, as the callers do.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeContext(BA ba) {
        setObject(ba.context);
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(classFor(className));
    }

    private static Class<?> classFor(String name) throws ClassNotFoundException {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            int dot = name.lastIndexOf('.');
            if (dot < 0) throw e;
            return classFor(name.substring(0, dot) + "$" + name.substring(dot + 1));
        }
    }

    private Class<?> target() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    /** A field of the object, or a static field of the class. */
    public Object GetField(String field) throws Exception {
        return target().getField(field).get(getObject());
    }

    public Object RunMethod(String method, Object[] params) throws Exception {
        Object[] args = params == null ? new Object[0] : params;
        // Here a primitive parameter accepts any argument, so the first public overload with a
        // fitting name and count can be picked and then fail inside invoke, unlike B4A's
        // JavaObject, which checks each argument against the boxed parameter type.
        for (Method m : target().getMethods()) {
            if (!m.getName().equals(method) || m.getParameterCount() != args.length) continue;
            boolean fits = true;
            for (int i = 0; i < args.length; i++)
                fits &= args[i] == null || m.getParameterTypes()[i].isPrimitive() || m.getParameterTypes()[i].isInstance(args[i]);
            if (fits) return m.invoke(getObject(), args);
        }
        throw new NoSuchMethodException(target().getName() + "." + method);
    }

    public JavaObject RunMethodJO(String method, Object[] params) throws Exception {
        return (JavaObject) ConvertToWrapper(new JavaObject(), RunMethod(method, params));
    }

    /** A proxy of the interface whose calls raise NAME_event (method name, args) on the main thread. */
    public Object CreateEventFromUI(BA ba, String interfaceName, String eventName, Object returnValue) throws ClassNotFoundException {
        Class<?> type = classFor(interfaceName);
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method m, Object[] args) throws Throwable {
                if (m.getDeclaringClass() == Object.class) return m.invoke(this, args);
                ba.raiseEventLater(proxy, eventName + "_event", m.getName(), args);
                return returnValue;
            }
        });
    }
}
