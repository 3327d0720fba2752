/*
 * Holds a document's fields as a read-only copy that keeps their order. Unlike Firestore's mapper,
 * toObject fills only public fields and never calls setters, and it converts nothing but numbers,
 * so a field of any other type must already hold a value of that type.
 */
package com.google.firebase.firestore;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for Cloud Firestore's DocumentSnapshot (not served by the registry): one stored document's id and fields. */
public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = Collections.unmodifiableMap(new LinkedHashMap<>(data));
    }

    public String getId() {
        return id;
    }

    /** A copy of the fields, in the order they were stored. */
    public Map<String, Object> getData() {
        return new LinkedHashMap<>(data);
    }

    /**
     * Makes a T with its public no-arg constructor and sets each public, non-static, non-final field
     * whose name is a key, converting numbers to the field's numeric type. Other keys are ignored.
     */
    public <T> T toObject(Class<T> type) {
        try {
            T object = type.getConstructor().newInstance();
            for (Field field : type.getFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || !data.containsKey(field.getName())) {
                    continue;
                }
                Object value = convert(data.get(field.getName()), field.getType());
                if (value != null || !field.getType().isPrimitive()) {
                    field.set(object, value);
                }
            }
            return object;
        } catch (ReflectiveOperationException | IllegalArgumentException e) {
            throw new RuntimeException("Could not deserialize document " + id + " to " + type.getName(), e);
        }
    }

    private static Object convert(Object value, Class<?> type) {
        if (!(value instanceof Number)) {
            return value;
        }
        Number number = (Number) value;
        if (type == int.class || type == Integer.class) {
            return number.intValue();
        } else if (type == long.class || type == Long.class) {
            return number.longValue();
        } else if (type == double.class || type == Double.class) {
            return number.doubleValue();
        } else if (type == float.class || type == Float.class) {
            return number.floatValue();
        }
        return value;
    }
}
