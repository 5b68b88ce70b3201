/*
 * Routes calls on the form's ModuleMethod objects back to Java methods by selector number. Each
 * matchN accepts a selector that takes N arguments, checking argument types for some of them,
 * stores the arguments and procedure in the CallContext and returns 0; the matching applyN then
 * casts the arguments and calls the bookmarks method. The selectors are the ones assigned in the
 * bookmarks constructor, so adding or renumbering a ModuleMethod there needs the same number in
 * both the match and apply switch for its argument count. Selectors not handled at a given count
 * fall through to the ModuleBody superclass.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Holds no screen state of its own; every instance method call goes through the form field.
 */
public class bookmarksFrame extends ModuleBody {
    /**
     * Set by the bookmarks constructor right after this frame is created; the static-method
     * selectors work without it.
     */
    bookmarks form;

    @Override
    public Object apply1(ModuleMethod method, Object arg) {
        try {
            Object result;
            switch (method.selector) {
                case 1:
                    result = form.getSimpleName(arg);
                    break;
                case 2:
                    form.androidLogForm(arg);
                    result = Values.empty;
                    break;
                // Selector 4 with one argument uses the default Boolean.FALSE for an unbound name.
                case 4:
                    {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                        }
                        result = form.lookupInFormEnvironment(symbol);
                        break;
                    }
                case 6:
                    {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                        }
                        // Converts the Java boolean to Scheme booleans so callers can test against
                        // Boolean.FALSE.
                        result = form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                        break;
                    }
                case 11:
                    form.addToFormDoAfterCreation(arg);
                    result = Values.empty;
                    break;
                case 12:
                    form.sendError(arg);
                    result = Values.empty;
                    break;
                case 13:
                    form.processException(arg);
                    result = Values.empty;
                    break;
                // Static call, so this case does not need the form field.
                case 21:
                    result = bookmarks.addBookmarkItem(arg);
                    break;
                case 31:
                    result = form.Notifier1$AfterChoosing(arg);
                    break;
                default:
                    result = super.apply1(method, arg);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            // Exceptions from the form's methods leave unchanged instead of being wrapped.
            throw rethrow(thrown);
        }
    }

    @Override
    public int match1(ModuleMethod proc, Object value1, CallContext context) {
        switch (proc.selector) {
            case 1:
            case 2:
            case 11:
            case 12:
            case 21:
            case 31:
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            case 4:
            case 6:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            // processException itself takes any Object, so the Throwable check here is the only
            // type gate for selector 13.
            case 13:
                if (!(value1 instanceof Throwable)) {
                    return -786431;
                }
                context.value1 = value1;
                context.proc = proc;
                context.pc = 1;
                return 0;
            default:
                return super.match1(proc, value1, context);
        }
    }

    @Override
    public Object apply2(ModuleMethod method, Object arg1, Object arg2) {
        try {
            Object result;
            switch (method.selector) {
                case 3:
                    {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "add-to-form-environment", 1, arg1);
                        }
                        form.addToFormEnvironment(symbol, arg2);
                        result = Values.empty;
                        break;
                    }
                case 4:
                    {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
                        }
                        result = form.lookupInFormEnvironment(symbol, arg2);
                        break;
                    }
                case 7:
                    {
                        Symbol symbol;
                        try {
                            symbol = (Symbol) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
                        }
                        form.addToGlobalVarEnvironment(symbol, arg2);
                        result = Values.empty;
                        break;
                    }
                case 8:
                    form.addToEvents(arg1, arg2);
                    result = Values.empty;
                    break;
                case 10:
                    form.addToGlobalVars(arg1, arg2);
                    result = Values.empty;
                    break;
                case 16:
                    result = form.lookupHandler(arg1, arg2);
                    break;
                default:
                    result = super.apply2(method, arg1, arg2);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int match2(ModuleMethod proc, Object value1, Object value2, CallContext context) {
        switch (proc.selector) {
            case 3:
            case 4:
            case 7:
                if (!(value1 instanceof Symbol)) {
                    return -786431;
                }
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            case 8:
            case 10:
            case 16:
                context.value1 = value1;
                context.value2 = value2;
                context.proc = proc;
                context.pc = 2;
                return 0;
            default:
                return super.match2(proc, value1, value2, context);
        }
    }

    @Override
    public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4) {
        try {
            Object result;
            switch (method.selector) {
                case 9:
                    form.addToComponents(arg1, arg2, arg3, arg4);
                    result = Values.empty;
                    break;
                case 14:
                    {
                        Component component;
                        try {
                            component = (Component) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 1, arg1);
                        }
                        String componentName;
                        try {
                            componentName = (String) arg2;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 2, arg2);
                        }
                        String eventName;
                        try {
                            eventName = (String) arg3;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 3, arg3);
                        }
                        Object[] args;
                        try {
                            args = (Object[]) arg4;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchEvent", 4, arg4);
                        }
                        result = form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                        break;
                    }
                case 15:
                    {
                        Component component;
                        try {
                            component = (Component) arg1;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
                        }
                        String eventName;
                        try {
                            eventName = (String) arg2;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
                        }
                        // Any value other than Boolean.FALSE counts as true, so match4 does not
                        // check the third argument for selector 15.
                        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
                        Object[] args;
                        try {
                            args = (Object[]) arg4;
                        } catch (ClassCastException e) {
                            throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
                        }
                        form.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
                        result = Values.empty;
                        break;
                    }
                // The Click handler's four event arguments are passed through untouched;
                // sanitizing happens inside the handler.
                case 28:
                    result = form.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
                    break;
                default:
                    result = super.apply4(method, arg1, arg2, arg3, arg4);
                    break;
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The checks for 14 and 15 follow apply4's casts. Each failed position returns its own code.
     */
    @Override
    public int match4(ModuleMethod proc, Object value1, Object value2, Object value3, Object value4,
            CallContext context) {
        switch (proc.selector) {
            // Selectors 9 and 28 accept any four values; apply4 passes them on without casts.
            case 9:
            case 28:
                context.value1 = value1;
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            case 14:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                if (!(value3 instanceof String)) {
                    return -786429;
                }
                context.value3 = value3;
                if (!(value4 instanceof Object[])) {
                    return -786428;
                }
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            // The third argument is not type-checked because apply4 only compares it with
            // Boolean.FALSE.
            case 15:
                if (!(value1 instanceof Component)) {
                    return -786431;
                }
                context.value1 = value1;
                if (!(value2 instanceof String)) {
                    return -786430;
                }
                context.value2 = value2;
                context.value3 = value3;
                context.value4 = value4;
                context.proc = proc;
                context.pc = 4;
                return 0;
            default:
                return super.match4(proc, value1, value2, value3, value4, context);
        }
    }

    @Override
    public Object apply0(ModuleMethod method) throws Throwable {
        Object result;
        switch (method.selector) {
            case 17:
                result = bookmarks.nullValue();
                break;
            case 18:
                form.$define();
                result = Values.empty;
                break;
            case 19:
                result = bookmarks.emptyString();
                break;
            case 20:
                result = bookmarks.setFormProperties();
                break;
            case 22:
                result = form.bookmarks$Initialize();
                break;
            case 23:
                result = form.bookmarks$BackPressed();
                break;
            case 24:
                result = bookmarks.setVerticalArrangementSize();
                break;
            case 25:
                result = bookmarks.setVerticalArrangementSize2();
                break;
            case 26:
                result = bookmarks.setListViewBackground();
                break;
            case 27:
                result = bookmarks.setListViewBackground2();
                break;
            case 29:
                result = bookmarks.setNotifierColors();
                break;
            case 30:
                result = bookmarks.setNotifierColors2();
                break;
            default:
                result = super.apply0(method);
                break;
        }
        return result;
    }

    @Override
    public int match0(ModuleMethod proc, CallContext context) {
        switch (proc.selector) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 29:
            case 30:
                context.proc = proc;
                context.pc = 0;
                return 0;
            default:
                return super.match0(proc, context);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
