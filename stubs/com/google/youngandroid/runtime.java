// Stand-in for App Inventor's YAIL runtime (com.google.youngandroid.runtime): holds only what this app calls.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.util.Arrays;

/** The runtime of a packaged app: the Companion's live REPL is not rebuilt. */
public class runtime implements Runnable {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static Object $Stthis$Mnform$St;
    private static final Object NOT_COERCIBLE = new Object();

    /** YAIL's =: numbers, or text that reads as one, by value; anything else by equal?. */
    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object applyN(Object[] args) {
            Number x = asNumber(args[0]);
            Number y = asNumber(args[1]);
            return x != null && y != null ? x.doubleValue() == y.doubleValue() : IsEqual.apply(args[0], args[1]);
        }
    };

    /** The module body: its definitions are the static fields above. */
    @Override
    public void run() {
    }

    public static void initRuntime() {
        setThisForm();
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    private static Environment formEnvironment(String field) throws Throwable {
        return (Environment) SlotGet.field.apply2($Stthis$Mnform$St, field);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) throws Throwable {
        Environment globals = formEnvironment("global$Mnvar$Mnenvironment");
        return globals.isBound(name) ? globals.get(name) : defaultValue;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) throws Throwable {
        formEnvironment("form$Mnenvironment").put(name, value);
        return null;
    }

    /** Makes the component in its container, binds it to its name, then runs its property thunk. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object init) throws Throwable {
        Object component = Invoke.make.apply2(type, component(containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment((Symbol) name, component);
        // App Inventor's runtime skips a false thunk. This stub casts it, so a false thunk throws
        // ClassCastException.
        return ((Procedure) init).apply0();
    }

    /** Calls the component's setter of that name with the value coerced to the type. */
    public static Object setAndCoerceProperty$Ex(Object component, Symbol property, Object value, Symbol type) throws Throwable {
        Object coerced = coerce(value, type);
        if (coerced == NOT_COERCIBLE) {
            throw new YailRuntimeError("Property setter " + property + " was expecting a " + type + ", but got " + value, "Bad property value");
        }
        return ((Procedure) GetNamedPart.getNamedPart.apply2(component(component), property)).apply1(coerced);
    }

    public static Object getProperty$1(Object component, Symbol property) throws Throwable {
        return ((Procedure) GetNamedPart.getNamedPart.apply2(component(component), property)).apply0();
    }

    /** A component given by name is looked up in the form's environment. */
    private static Object component(Object component) throws Throwable {
        return component instanceof Symbol ? formEnvironment("form$Mnenvironment").get((Symbol) component) : component;
    }

    /** Applies the primitive to its arguments, each coerced to its type; the block's name tells an argument it can't take. */
    public static Object callYailPrimitive(Object primitive, Object args, Object types, String name) throws Throwable {
        Object[] values = ((LList) args).toArray();
        for (int i = 0; i < values.length; i++, types = ((Pair) types).getCdr()) {
            Object coerced = coerce(values[i], (Symbol) ((Pair) types).getCar());
            if (coerced == NOT_COERCIBLE) {
                throw new YailRuntimeError("The operation " + name + " cannot accept the arguments: " + Arrays.toString(((LList) args).toArray()), "Bad arguments to " + name);
            }
            values[i] = coerced;
        }
        return ((Procedure) primitive).applyN(values);
    }

    /** The value as a number, text, boolean or any; NOT_COERCIBLE where it can't be. */
    private static Object coerce(Object value, Symbol type) {
        switch (type.getName()) {
            case "number":
                Number number = asNumber(value);
                return number == null ? NOT_COERCIBLE : number;
            case "text":
                if (value instanceof Double && (Double) value == Math.rint((Double) value)) {
                    return Long.toString(((Double) value).longValue());
                }
                return value == null ? NOT_COERCIBLE : value.toString();
            case "boolean":
                return value instanceof Boolean ? value : NOT_COERCIBLE;
            default:
                return value;
        }
    }

    /** A number as it is, and text that reads as a number as that number; else null. */
    private static Number asNumber(Object value) {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (!(value instanceof CharSequence)) {
            return null;
        }
        String text = value.toString().trim();
        try {
            return IntNum.make(Long.parseLong(text));
        } catch (NumberFormatException notWhole) {
            try {
                return Double.valueOf(text);
            } catch (NumberFormatException notNumber) {
                return null;
            }
        }
    }
}
