/*
 * Routes calls on HomePage procedures by selector number. Each matchN checks N arguments against
 * the procedure's expected types; on success it stores them with the procedure in the CallContext
 * and returns 0. The applyN of the same arity then casts the arguments and forwards them to the
 * HomePage instance in $main or to a static HomePage method. Selectors with no case in a given
 * matchN or applyN fall to the ModuleBody default for that arity. Methods without a result answer
 * Values.empty, and boolean results come back as Boolean.TRUE or Boolean.FALSE.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class HomePageFrame extends ModuleBody
{
  /**
   * The HomePage instance that every non-static selector forwards to; it must be set before such a
   * selector is applied, as a null here makes the call throw NullPointerException, which then
   * leaves through rethrow.
   */
  HomePage $main;
  
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      // Cases 1, 2, 11, 12 and 13 pass the argument on uncast, while cases 4 and 6 first cast it
      // to Symbol.
      switch (method.selector) {
      default: 
        return super.apply1(method, arg);
      case 1: 
        return this.$main.getSimpleName(arg);
      case 2: 
        this.$main.androidLogForm(arg);
        // Void HomePage methods answer Values.empty, the no-result value, rather than null.
        return Values.empty;
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          // WrongType carries the procedure name and the 1-based argument index, so a String
          // passed here reports argument 1 of lookup-in-form-environment instead of a bare
          // ClassCastException.
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      case 6: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The primitive result is mapped onto the shared Boolean constants, the same instances
        // that the identity test in apply4 selector 15 compares against.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 13: 
        this.$main.processException(arg);
        return Values.empty;
      }
    }
    catch (Throwable thrown)
    {
      // Every failure, checked or not, leaves unchanged through rethrow, so the original
      // exception type reaches the caller.
      throw rethrow(thrown);
    }
  }
  
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    // On a match the argument and procedure are stored in the context, pc is set to the arity, 1,
    // and 0 is returned; cases 1, 2, 11 and 12 accept any value.
    switch (method.selector) {
    default: 
      return super.match1(method, value1, context);
    case 1: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 2: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      // A first argument that is not a Symbol is refused with this negative code, and nothing is
      // written to the context.
      return -786431;
    case 6: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    case 11: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 12: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      // Selector 13 is the only one-argument case that requires a Throwable; any other value gets
      // -786431.
      if ((value1 instanceof Throwable))
      {
        context.value1 = value1;
        context.proc = method;
        context.pc = 1;
        return 0;
      }
      return -786431;
    }
  }
  
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      // Selectors 3, 4 and 7 cast the first argument to Symbol and pass the second unchanged,
      // while 8, 10 and 16 pass both through uncast.
      switch (method.selector) {
      default: 
        return super.apply2(method, arg1, arg2);
      case 3: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-form-environment", 1, arg1);
        }
        this.$main.addToFormEnvironment(symbol, arg2);
        return Values.empty;
      }
      // Selector 4 also appears in apply1; here the call has two arguments and reaches the
      // two-argument lookupInFormEnvironment overload, so the call's arity picks the overload.
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg1);
        }
        return this.$main.lookupInFormEnvironment(symbol, arg2);
      }
      case 7: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "add-to-global-var-environment", 1, arg1);
        }
        this.$main.addToGlobalVarEnvironment(symbol, arg2);
        return Values.empty;
      }
      case 8: 
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        // This is the only two-argument case that returns the HomePage result instead of
        // Values.empty.
        return this.$main.lookupHandler(arg1, arg2);
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    // Mirrors apply2 with pc set to 2: only selectors 3, 4 and 7 check a type, requiring a Symbol
    // first argument, and the second argument is never checked.
    switch (method.selector) {
    default: 
      return super.match2(method, value1, value2, context);
    case 3: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 4: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 7: 
      if ((value1 instanceof Symbol))
      {
        context.value1 = value1;
        context.value2 = value2;
        context.proc = method;
        context.pc = 2;
        return 0;
      }
      return -786431;
    case 8: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 10: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    case 16: 
      context.value1 = value1;
      context.value2 = value2;
      context.proc = method;
      context.pc = 2;
      return 0;
    }
  }
  
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      // Selector 9 forwards four arguments uncast; 14 and 15 cast the typed arguments in order, so
      // the first one that fails is reported with its position.
      switch (method.selector) {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 9: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
      case 14: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          // The name given here is the Java method name, unlike the hyphenated names used for the
          // Symbol casts.
          throw new WrongType(e, "dispatchEvent", 1, arg1);
        }
        String componentName;
        try
        {
          componentName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 2, arg2);
        }
        String eventName;
        try
        {
          eventName = (String)arg3;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 3, arg3);
        }
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchEvent", 4, arg4);
        }
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 15: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 1, arg1);
        }
        String eventName;
        try
        {
          eventName = (String)arg2;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 2, arg2);
        }
        // Only the Boolean.FALSE object itself gives false, compared by identity; any other value,
        // including null, Boolean.TRUE or a number, gives true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector) {
    default: 
      return super.match4(method, value1, value2, value3, value4, context);
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      // Each argument is checked in turn and written to the context once it passes, so a failure
      // can leave earlier values stored; the code returned rises by one per position, from -786431
      // for the first argument to -786428 for the fourth.
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          if ((value3 instanceof String))
          {
            context.value3 = value3;
            if ((value4 instanceof Object[]))
            {
              context.value4 = value4;
              context.proc = method;
              context.pc = 4;
              return 0;
            }
            return -786428;
          }
          return -786429;
        }
        return -786430;
      }
      return -786431;
    case 15: 
      if ((value1 instanceof Component))
      {
        context.value1 = value1;
        if ((value2 instanceof String))
        {
          context.value2 = value2;
          // Only the component and event name are checked; the flag and the array are stored as
          // given, so a non-array fourth argument is first caught by the cast in apply4, which
          // throws WrongType for argument 4.
          context.value3 = value3;
          context.value4 = value4;
          context.proc = method;
          context.pc = 4;
          return 0;
        }
        return -786430;
      }
      return -786431;
    }
  }
  
  /**
   * Selectors taking no arguments: the event handlers, $define and the static thunks. Unlike the
   * other applyN methods, throwables are declared rather than rethrown.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    // Selectors 18, 20, 29, 32, 35, 38 and 41 call through $main and so need it set, while the
    // rest call static HomePage methods; each case returns the called method's result except 18,
    // which returns Values.empty.
    switch (method.selector) {
    default: 
      return super.apply0(method);
    case 17: 
      return HomePage.nullValue();
    case 18: 
      this.$main.$define();
      return Values.empty;
    case 19: 
      return HomePage.setFormProperties();
    case 20: 
      return this.$main.HomePage$BackPressed();
    case 21: 
      return HomePage.setVerticalArrangement1Size();
    case 22: 
      return HomePage.setVerticalArrangement1Size2();
    case 23: 
      return HomePage.setLabel1Text();
    case 24: 
      return HomePage.setLabel1Text2();
    case 25: 
      return HomePage.setVerticalArrangement2Width();
    case 26: 
      return HomePage.setVerticalArrangement2Width2();
    case 27: 
      return HomePage.setButton1Text();
    case 28: 
      return HomePage.setButton1Text2();
    case 29: 
      return this.$main.Button1$Click();
    case 30: 
      return HomePage.setButton2Text();
    case 31: 
      return HomePage.setButton2Text2();
    case 32: 
      return this.$main.Button2$Click();
    case 33: 
      return HomePage.setButton3Text();
    case 34: 
      return HomePage.setButton3Text2();
    case 35: 
      return this.$main.Button3$Click();
    case 36: 
      return HomePage.setUpdateText();
    case 37: 
      return HomePage.setUpdateText2();
    case 38: 
      return this.$main.update$Click();
    case 39: 
      return HomePage.setButton4Text();
    case 40: 
      return HomePage.setButton4Text2();
    case 41: 
      return this.$main.Button4$Click();
    }
  }
  
  public int match0(ModuleMethod method, CallContext context)
  {
    // With no arguments to check, every selector from 17 to 41 matches: only the procedure is
    // stored, and pc is 0.
    switch (method.selector) {
    default: 
      return super.match0(method, context);
    case 17: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 18: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 19: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 20: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 21: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 22: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 23: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 24: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 25: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 26: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 27: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 28: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 29: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 30: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 31: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 32: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 33: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 34: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 35: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 36: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 37: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 38: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 39: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 40: 
      context.proc = method;
      context.pc = 0;
      return 0;
    case 41: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
  }
  
  // Rethrows any throwable unchecked, so the overrides need not declare it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The cast to T is unchecked and never fails at run time; the declared RuntimeException return
    // type lets callers write "throw rethrow(...)" so the compiler sees the branch end.
    throw (T)thrown;
  }
}
