/*
 * Stand-in for the realtime database's value mapper: turns a raw value into a String or a bean
 * (public no-arg constructor; setX setters or public fields).
 */
package com.google.firebase.database.core.utilities.encoding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class CustomClassMapper {
    private CustomClassMapper() {
    }

    public static <T> T convertToCustomClass(Object raw, Class<T> type) {
        if (raw == null) {
            return null;
        }
        if (type == String.class) {
            // Any value becomes text here; the SDK fails unless the stored value is a String.
            return type.cast(raw.toString());
        }
        if (type.isInstance(raw)) {
            return type.cast(raw);
        }
        if (!(raw instanceof Map)) {
            throw new IllegalArgumentException("Can't convert " + raw.getClass().getName() + " to " + type.getName());
        }
        try {
            T bean = type.getDeclaredConstructor().newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) raw).entrySet()) {
                set(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Can't convert to " + type.getName(), e);
        }
    }

    // Sets one property through its setter or public field; unknown properties are skipped.
    private static void set(Object bean, String name, Object value) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, convert(value, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convert(value, field.getType()));
                return;
            }
        }
    }

    private static Object convert(Object value, Class<?> type) {
        // A Long goes unconverted to an int property, where reflection throws
        // IllegalArgumentException; the SDK narrows such numbers to the property's type.
        return type.isPrimitive() ? value : convertToCustomClass(value, type);
    }
}
