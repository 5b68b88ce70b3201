// Stand-in for App Inventor's runtime module: the calls that compiled screens make to set
// properties, call component methods and primitives, and reach the current form's environments.
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.YailList;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.reflect.Invoke;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.IntNum;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

public class runtime extends ModuleBody {
    public static final runtime $instance = new runtime();
    /** There is no live-testing REPL here. */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
    public static Object $Stthis$Mnform$St;
    public static Object $Stthe$Mnnull$Mnvalue$St = null;
    public static final ModuleMethod make$Mnyail$Mnlist = new ModuleMethod($instance, 1, "make-yail-list", -4096);
    public static final ModuleMethod yail$Mnequal$Qu = new ModuleMethod($instance, 2, "yail-equal?", -4096);
    public static final ModuleMethod open$Mnanother$Mnscreen = new ModuleMethod($instance, 3, "open-another-screen", -4096);
    public static final ModuleMethod open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue =
            new ModuleMethod($instance, 4, "open-another-screen-with-start-value", -4096);
    public static final ModuleMethod get$Mnstart$Mnvalue = new ModuleMethod($instance, 5, "get-start-value", -4096);
    public static final ModuleMethod close$Mnapplication = new ModuleMethod($instance, 6, "close-application", -4096);
    public static final ModuleMethod yail$Mnlist$Mnlength = new ModuleMethod($instance, 7, "yail-list-length", -4096);
    public static final ModuleMethod add$Mnitems$Mnto$Mnlist = new ModuleMethod($instance, 8, "add-items-to-list", -4096);
    /** What a coercion gives for a value that does not fit its type. */
    private static final Object NON_COERCIBLE = new Object();

    @Override
    public Object applyN(ModuleMethod method, Object[] args) {
        Form form = (Form) $Stthis$Mnform$St;
        switch (method.selector) {
            case 1:
                return new YailList(Arrays.asList(args));
            case 2:
                // Values are compared by their text here, so 1 and 1.0 are unequal; App Inventor's
                // yail-equal? compares numbers, and numeric strings, by value, which makes those
                // equal.
                return String.valueOf(args[0]).equals(String.valueOf(args[1]));
            case 3:
                form.switchForm(args[0].toString());
                return null;
            case 4:
                form.switchFormWithStartValue(args[0].toString(), args[1]);
                return null;
            case 5:
                return form.getStartValue();
            case 6:
                form.finishApplication();
                return null;
            case 7:
                return IntNum.make(((List<?>) args[0]).size());
            default:
                ((YailList) args[0]).addAll(Arrays.asList(args).subList(1, args.length));
                return null;
        }
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    /** component is a component or the symbol it is bound to in the current form. */
    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) {
        Object target = component instanceof Symbol ? lookupInCurrentFormEnvironment((Symbol) component) : component;
        Object coerced = coerce(value, type);
        if (coerced == NON_COERCIBLE) {
            signalRuntimeError("Property setter " + property + " was expecting a " + type + " but got " + value,
                    "Problem with property setter");
        }
        return invoke(target, property.toString(), new Object[] { coerced });
    }

    public static Object callComponentMethod(Object componentName, Object methodName, Object args, Object types) {
        Object component = lookupInCurrentFormEnvironment((Symbol) componentName);
        return sanitizeComponentData(invoke(component, methodName.toString(), coerceArgs(methodName, args, types)));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) {
        try {
            return ((Procedure) procedure).applyN(coerceArgs(name, args, types));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public static Object yailForEach(Object procedure, Object list) {
        Object items = coerce(list, "list");
        if (items == NON_COERCIBLE) {
            return signalRuntimeError("The second argument to foreach is not a list: " + list, "Bad list argument to foreach");
        }
        for (Object item : (YailList) items) {
            try {
                ((Procedure) procedure).apply1(item);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }
        return null;
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Symbol name, Object value) {
        environment("global$Mnvar$Mnenvironment").put(name, value);
        return null;
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Symbol name, Object defaultValue) {
        Environment environment = environment("global$Mnvar$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : defaultValue;
    }

    public static Object addToCurrentFormEnvironment(Symbol name, Object value) {
        environment("form$Mnenvironment").put(name, value);
        return null;
    }

    public static Object addComponentWithinRepl(Object containerName, Object type, Object componentName, Object initThunk) {
        return signalRuntimeError("There is no REPL to add " + componentName + " in", "No REPL");
    }

    /** Java lists become YailList; other values pass unchanged. */
    public static Object sanitizeComponentData(Object data) {
        return data instanceof List && !(data instanceof YailList) ? new YailList((List<?>) data) : data;
    }

    public static Object signalRuntimeError(Object message, Object errorType) {
        throw new YailRuntimeError(String.valueOf(message), String.valueOf(errorType));
    }

    public static Object getDisplayRepresentation(Object value) {
        // Uses Java's toString, so a list shows as [a, b]; App Inventor displays lists in Scheme
        // form, as (a b).
        return String.valueOf(value);
    }

    private static Object lookupInCurrentFormEnvironment(Symbol name) {
        Environment environment = environment("form$Mnenvironment");
        return environment.isBound(name) ? environment.get(name) : Boolean.FALSE;
    }

    /** The current form's environment in the screen field of that name. */
    private static Environment environment(String field) {
        try {
            return (Environment) $Stthis$Mnform$St.getClass().getField(field).get($Stthis$Mnform$St);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object[] coerceArgs(Object name, Object args, Object types) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            Object coerced = coerce(values[i], typeNames[i]);
            if (coerced == NON_COERCIBLE) {
                signalRuntimeError("The operation " + name + " cannot accept the arguments: " + Arrays.toString(values),
                        "Bad arguments to " + name);
            }
            values[i] = coerced;
        }
        return values;
    }

    private static Object coerce(Object value, Object type) {
        switch (type.toString()) {
            case "text":
                return value == null ? NON_COERCIBLE : value.toString();
            case "number":
                if (value instanceof Number) {
                    return value;
                }
                try {
                    return new BigDecimal(String.valueOf(value).trim());
                } catch (NumberFormatException e) {
                    return NON_COERCIBLE;
                }
            case "boolean":
                return value instanceof Boolean ? value : NON_COERCIBLE;
            case "list":
                return value instanceof List ? sanitizeComponentData(value) : NON_COERCIBLE;
            // Other types, such as component, pass unchanged here; App Inventor's runtime turns a
            // component's name into the component itself.
            default:
                return value;
        }
    }

    /** Calls the target's public method of that name and arity, fitting numbers to its parameters. */
    private static Object invoke(Object target, String name, Object[] args) {
        for (Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                Class<?>[] params = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    args[i] = fit(params[i], args[i]);
                }
                try {
                    return Invoke.call(method, target, args);
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }
        }
        return signalRuntimeError("No method " + name + " with " + args.length + " arguments on " + target, "Invalid method");
    }

    private static Object fit(Class<?> param, Object arg) {
        if (!(arg instanceof Number)) {
            return arg;
        }
        Number number = (Number) arg;
        if (param == int.class) {
            return number.intValue();
        }
        return param == float.class ? (Object) number.floatValue() : number;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
