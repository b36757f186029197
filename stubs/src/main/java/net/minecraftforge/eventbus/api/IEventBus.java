// Stand-in for the host, not its code.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

// calls each @SubscribeEvent method whose parameter takes the event (a generic event also by its generic type)
public class IEventBus {
    private final List<Object[]> listeners = new ArrayList<>();

    public void register(Object target) {
        boolean statics = target instanceof Class;
        for (Method method : (statics ? (Class<?>) target : target.getClass()).getDeclaredMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == statics) {
                method.setAccessible(true);
                listeners.add(new Object[] {method, statics ? null : target});
            }
        }
    }

    public boolean post(Event event) {
        for (Object[] listener : listeners) {
            Method method = (Method) listener[0];
            if (!method.getParameterTypes()[0].isInstance(event))
                continue;
            Type param = method.getGenericParameterTypes()[0];
            if (event instanceof GenericEvent && param instanceof ParameterizedType) {
                Type generic = ((ParameterizedType) param).getActualTypeArguments()[0];
                if (generic instanceof ParameterizedType)
                    generic = ((ParameterizedType) generic).getRawType();
                if (generic != ((GenericEvent<?>) event).getGenericType())
                    continue;
            }
            try { method.invoke(listener[1], event); } catch (InvocationTargetException e) { throw new RuntimeException(e.getCause()); } catch (IllegalAccessException e) { throw new RuntimeException(e); }
        }
        // Always returns false, whereas Forge's bus returns whether the event was cancelled; this
        // stub also ignores cancellation and listener priority.
        return false;
    }
}
