// Stand-in for Kawa's gnu.kawa.reflect.Invoke: (make class arg) constructs an object.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Invoke extends Procedure {
    public static final Invoke make = new Invoke();

    private Invoke() {
        super("make");
    }

    /** args[0] names the class; the constructor whose parameters take the other args is used. */
    @Override
    public Object applyN(Object[] args) throws Throwable {
        Class<?> type = Class.forName(args[0].toString());
        for (Constructor<?> constructor : type.getConstructors()) {
            Class<?>[] params = constructor.getParameterTypes();
            if (params.length == args.length - 1 && fits(params, args)) {
                try {
                    return constructor.newInstance(java.util.Arrays.copyOfRange(args, 1, args.length));
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + ".<init>");
    }

    private static boolean fits(Class<?>[] params, Object[] args) {
        for (int i = 0; i < params.length; i++) {
            // A primitive parameter never fits, since isInstance on it is always false.
            if (args[i + 1] != null && !params[i].isInstance(args[i + 1])) {
                return false;
            }
        }
        return true;
    }

    /** Calls a method and throws what the method threw, not its reflective wrapper. */
    public static Object call(Method method, Object target, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            throw e.getCause();
        }
    }
}
