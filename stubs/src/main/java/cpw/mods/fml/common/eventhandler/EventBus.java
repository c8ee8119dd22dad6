// Stand-in for the host: the event bus; handlers are the @SubscribeEvent methods of registered objects.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.*;
import java.util.*;

public class EventBus {
    private final List<Object> targets = new ArrayList<Object>();
    private final List<Method> methods = new ArrayList<Method>();
    // The event type each method takes.
    private final List<Class<?>> types = new ArrayList<Class<?>>();

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && method.getParameterTypes().length == 1) {
                targets.add(target);
                methods.add(method);
                types.add(method.getParameterTypes()[0]);
            }
        }
    }

    // Returns true when a handler cancelled the event.
    public boolean post(Event event) {
        for (int i = 0; i < methods.size(); i++) {
            if (types.get(i).isInstance(event) && !event.isCanceled()) {
                try {
                    methods.get(i).invoke(targets.get(i), event);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCanceled();
    }
}
