// Stand-in for App Inventor's runtime: holds only what this app calls.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

/** Which component events each form handles, and their delivery. */
public class EventDispatcher {
    private static final HashMap<HandlesEventDispatching, LinkedHashSet<List<String>>> registry = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registry.computeIfAbsent(form, key -> new LinkedHashSet<>()).add(Arrays.asList(componentName, eventName));
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        registry.getOrDefault(form, new LinkedHashSet<>()).remove(Arrays.asList(componentName, eventName));
    }

    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Hands the event to the component's form under each component name it was registered for; says whether one ran it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        HandlesEventDispatching form = component.getDispatchDelegate();
        boolean handled = false;
        for (List<String> entry : new ArrayList<>(registry.getOrDefault(form, new LinkedHashSet<>()))) {
            if (entry.get(1).equals(eventName)) {
                handled |= form.dispatchEvent(component, entry.get(0), eventName, args);
            }
        }
        form.dispatchGenericEvent(component, eventName, !handled, args);
        return handled;
    }
}
