// Stand-in for Kawa's gnu.kawa.functions.GetNamedPart: (object:name) gives a procedure that calls
// the object's public method of that name.
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;
import java.lang.reflect.Method;

public class GetNamedPart extends Procedure {
    public static final GetNamedPart getNamedPart = new GetNamedPart();

    private GetNamedPart() {
        super("get-named-part");
    }

    @Override
    public Object applyN(Object[] args) {
        Object object = args[0];
        String name = args[1].toString();
        return new Procedure(name) {
            @Override
            public Object applyN(Object[] methodArgs) throws Throwable {
                // The first method with that name and arity wins; Kawa chooses among overloads by
                // argument type.
                for (Method method : object.getClass().getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == methodArgs.length) {
                        return Invoke.call(method, object, methodArgs);
                    }
                }
                throw new NoSuchMethodException(name);
            }
        };
    }
}
