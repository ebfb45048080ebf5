/*
 * Routes Kawa procedure calls into Screen1. Each apply method serves one call arity, switches on
 * the ModuleMethod's selector and runs the matching static or instance method. A selector it does
 * not know goes on to ModuleBody. Calls to methods without a result give Values.empty, and boolean
 * results come back boxed as Boolean.TRUE or Boolean.FALSE.
 */
package io.zaldatec.batuhnzkn80.geri;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.Symbol;
import gnu.mapping.Values;

/** Screen1's module frame: runs the method that each ModuleMethod's selector names. */
public class Screen1$frame extends ModuleBody {
    /**
     * The Screen1 that every instance case calls; while it is null those cases throw
     * NullPointerException, and the static cases still work.
     */
    public Screen1 $main;

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        switch (method.selector) {
            case 17: return Screen1.nullValue();
            case 18: this.$main.$define(); return Values.empty;
            case 19: return Screen1.secondInit();
            case 20: return Screen1.minuteInit();
            case 21: return Screen1.storeInit();
            case 22: return Screen1.screenProps();
            case 23: return Screen1.bgCreateProps();
            case 24: return Screen1.bgAddProps();
            case 25: return this.$main.BG$Click();
            case 26: return this.$main.BG$LongClick();
            case 27: return Screen1.minCreateProps();
            case 28: return Screen1.minAddProps();
            case 29: return Screen1.dotsCreateProps();
            case 30: return Screen1.dotsAddProps();
            case 31: return Screen1.secCreateProps();
            case 32: return Screen1.secAddProps();
            case 33: return Screen1.timeCreateProps();
            case 34: return Screen1.timeAddProps();
            case 35: return this.$main.Time$Timer();
            default: return super.apply0(method);
        }
    }

    @Override
    public Object apply1(ModuleMethod method, Object arg1) throws Throwable {
        switch (method.selector) {
            case 1: return this.$main.getSimpleName(arg1);
            case 2: this.$main.androidLogForm(arg1); return Values.empty;
            // Selector 4 is served both here and in apply2, so one procedure takes one or two
            // arguments and reaches the lookupInFormEnvironment overload of that arity.
            case 4: return this.$main.lookupInFormEnvironment((Symbol) arg1);
            case 6: return this.$main.isBoundInFormEnvironment((Symbol) arg1) ? Boolean.TRUE : Boolean.FALSE;
            case 11: this.$main.addToFormDoAfterCreation(arg1); return Values.empty;
            case 12: this.$main.sendError(arg1); return Values.empty;
            case 13: this.$main.processException(arg1); return Values.empty;
            default: return super.apply1(method, arg1);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) throws Throwable {
        switch (method.selector) {
            case 3: this.$main.addToFormEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 4: return this.$main.lookupInFormEnvironment((Symbol) arg1, arg2);
            case 7: this.$main.addToGlobalVarEnvironment((Symbol) arg1, arg2); return Values.empty;
            case 8: this.$main.addToEvents(arg1, arg2); return Values.empty;
            case 10: this.$main.addToGlobalVars(arg1, arg2); return Values.empty;
            case 16: return this.$main.lookupHandler(arg1, arg2);
            default: return super.apply2(method, arg1, arg2);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        switch (method.selector) {
            case 9: this.$main.addToComponents(arg1, arg2, arg3, arg4); return Values.empty;
            case 14: return this.$main.dispatchEvent((Component) arg1, text(arg2), text(arg3), (Object[]) arg4) ? Boolean.TRUE : Boolean.FALSE;
            // Compared by reference, any value other than the Boolean.FALSE instance counts as
            // true, null included, since only #f is false in Scheme.
            case 15: this.$main.dispatchGenericEvent((Component) arg1, text(arg2), arg3 != Boolean.FALSE, (Object[]) arg4); return Values.empty;
            default: return super.apply4(method, arg1, arg2, arg3, arg4);
        }
    }

    /**
     * Keeps null as null rather than the text "null", and turns any other value into its toString,
     * so the casts above get Java Strings.
     */
    private static String text(Object value) {
        return value == null ? null : value.toString();
    }
}
