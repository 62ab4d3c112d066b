// Stand-in for Forge's EventBus: dispatches a posted event to each @SubscribeEvent method whose
// parameter type accepts it (and, for a generic event, whose type argument matches). A registered Class contributes its static methods, an object its
// instance methods.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class EventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getDeclaredMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class) && m.getParameterCount() == 1
                    && Modifier.isStatic(m.getModifiers()) == statics) {
                m.setAccessible(true);
                listeners.add(new Object[]{statics ? null : target, m});
            }
        }
    }

    public void post(Event event) {
        for (Object[] l : new ArrayList<>(listeners)) {
            Method m = (Method) l[1];
            if (m.getParameterTypes()[0].isInstance(event) && matchesGeneric(m, event)) {
                try {
                    m.invoke(l[0], event);
                } catch (ReflectiveOperationException e) {
                    throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                }
            }
        }
    }

    /** A listener of a generic event hears only events of its own type argument. */
    private static boolean matchesGeneric(Method m, Event event) {
        java.lang.reflect.Type param = m.getGenericParameterTypes()[0];
        if (!(event instanceof GenericEvent) || !(param instanceof java.lang.reflect.ParameterizedType))
            return true;
        java.lang.reflect.Type arg = ((java.lang.reflect.ParameterizedType) param).getActualTypeArguments()[0];
        if (arg instanceof java.lang.reflect.ParameterizedType)
            arg = ((java.lang.reflect.ParameterizedType) arg).getRawType();
        return !(arg instanceof Class) || arg == ((GenericEvent<?>) event).getGenericType();
    }
}
