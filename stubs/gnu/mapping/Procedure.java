// Stand-in for Kawa's gnu.mapping.Procedure: the members this app calls.
package gnu.mapping;

public abstract class Procedure {
    private final String name;

    public Procedure(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** Nothing here reads a procedure's properties, so none are kept. */
    public void setProperty(Object key, Object value) {}

    public Object apply0() throws Throwable {
        return applyN(new Object[0]);
    }

    public Object apply1(Object arg1) throws Throwable {
        return applyN(new Object[] { arg1 });
    }

    public Object apply2(Object arg1, Object arg2) throws Throwable {
        return applyN(new Object[] { arg1, arg2 });
    }

    public Object apply3(Object arg1, Object arg2, Object arg3) throws Throwable {
        return applyN(new Object[] { arg1, arg2, arg3 });
    }

    public Object apply4(Object arg1, Object arg2, Object arg3, Object arg4) throws Throwable {
        return applyN(new Object[] { arg1, arg2, arg3, arg4 });
    }

    public abstract Object applyN(Object[] args) throws Throwable;
}
