// Stand-in for Kawa 1.11's gnu.kawa.functions.GetNamedPart: holds only what this app calls.
package gnu.kawa.functions;

import gnu.mapping.Procedure;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GetNamedPart {
    /** (object, method name) to the procedure that calls that public method of the object. */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Object object = args[0];
            String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(Object[] callArgs) throws Throwable {
                    // Takes the first public method whose name and parameter count fit, in
                    // getMethods' unspecified order, without choosing among overloads by argument
                    // types as Kawa does.
                    for (Method method : object.getClass().getMethods()) {
                        Class<?>[] types = method.getParameterTypes();
                        if (method.getName().equals(name) && types.length == callArgs.length) {
                            for (int i = 0; i < types.length; i++) {
                                callArgs[i] = narrow(callArgs[i], types[i]);
                            }
                            try {
                                return method.invoke(object, callArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                        }
                    }
                    throw new NoSuchMethodException(object.getClass().getName() + "." + name);
                }
            };
        }
    };

    /** A number converted to the parameter's numeric type. */
    private static Object narrow(Object arg, Class<?> type) {
        if (!(arg instanceof Number)) {
            return arg;
        }
        Number number = (Number) arg;
        if (type == int.class) {
            return number.intValue();
        }
        if (type == long.class) {
            return number.longValue();
        }
        if (type == float.class) {
            return number.floatValue();
        }
        return type == double.class ? number.doubleValue() : arg;
    }
}
