package unnamed;

import java.lang.reflect.Field;

/**
 * Reads a field, private ones too, declared by the given class.
 */
public class ReflectUtil {

    public static Object getFieldValue(Class<?> type, Object object, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(object);
    }
}
