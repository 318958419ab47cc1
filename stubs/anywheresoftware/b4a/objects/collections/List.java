// Stand-in for B4A's library (anywheresoftware.b4a.objects.collections.List).
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

import java.util.ArrayList;
import java.util.Comparator;

public class List extends AbsObjectWrapper<java.util.List<Object>> {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void Add(Object item) {
        getObject().add(item);
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    public int getSize() {
        return getObject().size();
    }

    /** Sorts records by the natural order of one public field. */
    @SuppressWarnings("unchecked")
    public void SortType(String fieldName, boolean ascending) {
        Comparator<Object> byField = Comparator.comparing(o -> {
            try {
                return (Comparable<Object>) o.getClass().getField(fieldName).get(o);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException(e);
            }
        });
        getObject().sort(ascending ? byField : byField.reversed());
    }
}
