/*
 * Turns a JSON array into model objects by calling each model class's constructor that takes a
 * JSONObject.
 */
package zj.health.patient.uitls;

import org.json.JSONArray;
import org.json.JSONObject;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;

public final class ParseUtil {

    private ParseUtil() {
    }

    /**
     * Builds one cls(JSONObject) per object of array (none when array is null) and adds them to
     * dest; returns dest, or a new list when dest is null.
     */
    @SuppressWarnings("unchecked")
    public static <T> ArrayList<T> parseList(List<T> dest, JSONArray array, Class<T> cls) {
        // An ArrayList dest is filled and returned; another List is filled by addAll below, yet
        // the new list is what is returned.
        ArrayList<T> list = dest instanceof ArrayList ? (ArrayList<T>) dest : new ArrayList<T>();
        if (array != null) {
            try {
                Constructor<T> constructor = cls.getDeclaredConstructor(JSONObject.class);
                constructor.setAccessible(true);
                for (int i = 0; i < array.length(); i++) {
                    JSONObject item = array.optJSONObject(i);
                    if (item != null) {
                        list.add(constructor.newInstance(item));
                    }
                }
            } catch (Exception e) {
                // A missing constructor, or one that throws, ends the parse with the class name as
                // message; items already added to an ArrayList dest stay there.
                throw new IllegalArgumentException(cls.getName(), e);
            }
        }
        if (dest != null && dest != list) {
            dest.addAll(list);
        }
        return list;
    }
}
