// Stand-in for Kawa 1.11's gnu.kawa.reflect.Invoke: holds only what this app calls.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

public class Invoke {
    /** (class name, arguments…) to a new instance through the public constructor that takes them. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = Class.forName(args[0].toString());
            search:
            for (Constructor<?> constructor : type.getConstructors()) {
                Class<?>[] types = constructor.getParameterTypes();
                if (types.length != args.length - 1) {
                    continue;
                }
                for (int i = 0; i < types.length; i++) {
                    // isInstance is false for every primitive parameter type, so a constructor
                    // taking int never matches here, whereas Kawa converts arguments.
                    if (!types[i].isInstance(args[i + 1])) {
                        continue search;
                    }
                }
                try {
                    return constructor.newInstance((Object[]) Arrays.copyOfRange(args, 1, args.length));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
            throw new NoSuchMethodException("no constructor of " + type.getName() + " for these arguments");
        }
    };
}
