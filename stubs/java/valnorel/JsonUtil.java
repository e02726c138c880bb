package valnorel;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Play Services JSON helper, renamed into this package: deep equality of two
 * JSON objects, whatever the order of their keys.
 */
public final class JsonUtil {
    private JsonUtil() {
    }

    public static boolean jsonEquals(JSONObject a, JSONObject b) {
        if (a == null || b == null)
            return a == b;
        if (a.length() != b.length())
            return false;
        Iterator<String> keys = a.keys();
        try {
            while (keys.hasNext()) {
                String key = keys.next();
                if (!b.has(key) || !valueEquals(a.get(key), b.get(key)))
                    return false;
            }
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    private static boolean valueEquals(Object a, Object b) throws JSONException {
        if (a instanceof JSONObject && b instanceof JSONObject)
            return jsonEquals((JSONObject) a, (JSONObject) b);
        if (a instanceof JSONArray && b instanceof JSONArray) {
            JSONArray x = (JSONArray) a;
            JSONArray y = (JSONArray) b;
            if (x.length() != y.length())
                return false;
            for (int i = 0; i < x.length(); i++)
                if (!valueEquals(x.get(i), y.get(i)))
                    return false;
            return true;
        }
        return a.equals(b);
    }
}
