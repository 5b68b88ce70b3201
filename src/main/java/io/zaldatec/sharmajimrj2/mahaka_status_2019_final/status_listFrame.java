/*
 * Routes calls on the status_list form's procedures, each identified by an integer selector, to
 * the Java method behind it. The matchN methods check argument types for N arguments, then load
 * the arguments, the procedure and a count into a CallContext. The applyN methods cast the
 * arguments and call either an instance method on $main or a static method on status_list.
 * Selectors not listed fall through to the ModuleBody versions, and no three-argument methods are
 * overridden. Any Throwable raised inside apply1, apply2 and apply4 passes to the caller unchanged
 * through rethrow.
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
 * Dispatches the module methods of the status_list form by their selector.
 */
public class status_listFrame extends ModuleBody
{
  /**
   * The form instance that every instance-method case calls through. If it is still null when such
   * a selector is applied, the call fails with a NullPointerException; cases that call status_list
   * statically do not use it.
   */
  status_list $main;

  /**
   * Declares Throwable itself, so unlike the other applyN methods it needs no try block or
   * rethrow.
   */
  public Object apply0(ModuleMethod method) throws Throwable
  {
    switch (method.selector)
    {
    default: 
      return super.apply0(method);
    case 18: 
      this.$main.$define();
      // Values.empty serves as the result for every case whose target returns nothing, here and in
      // the other applyN methods.
      return Values.empty;
    case 17: 
      return status_list.nullValue();
    case 19: 
      return status_list.emptyString();
    case 21: 
      return this.$main.status_list$Initialize();
    case 22: 
      return this.$main.status_list$BackPressed();
    case 23: 
      return status_list.setVerticalArrangement1Size();
    case 20: 
      return status_list.setFormProperties();
    case 34: 
      return status_list.setCategoriesTable2();
    case 31: 
      return status_list.setSidebarTitle2();
    case 24: 
      return status_list.setVerticalArrangement1Size2();
    case 28: 
      return status_list.setListViewBackground2();
    case 39: 
      return status_list.setMereMahakalTable2();
    case 33: 
      return status_list.setCategoriesTable();
    case 38: 
      return status_list.setMereMahakalTable();
    case 26: 
      return status_list.setLabel1Text2();
    case 30: 
      return status_list.setSidebarTitle();
    case 25: 
      return status_list.setLabel1Text();
    case 27: 
      return status_list.setListViewBackground();
    }
  }

  /**
   * The outer try sends every Throwable through rethrow, including the WrongType errors built
   * below.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply1(method, arg);
      case 12: 
        this.$main.sendError(arg);
        return Values.empty;
      case 32: 
        return this.$main.Sidebar$OnMenuItemClick(arg);
      case 11: 
        this.$main.addToFormDoAfterCreation(arg);
        return Values.empty;
      case 1: 
        return this.$main.getSimpleName(arg);
      case 6: 
      {
        Symbol symbol;
        // match1 already rejects a non-Symbol for this selector. The cast is repeated so that a
        // call reaching apply1 with another type fails with a WrongType naming the procedure and
        // argument 1, not a bare ClassCastException.
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
        }
        // The Java boolean is mapped to the shared Boolean.TRUE or Boolean.FALSE constants.
        return this.$main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
      }
      case 13: 
        // match1 admits only a Throwable for selector 13, but the value is passed on here without
        // a cast.
        this.$main.processException(arg);
        return Values.empty;
      case 40: 
        return status_list.addMenuItem(arg);
      case 35: 
        return status_list.addCategoryItem(arg);
      case 2: 
        this.$main.androidLogForm(arg);
        return Values.empty;
      // Selector 4 is also handled in apply2. With one argument it calls
      // lookupInFormEnvironment(symbol); with two it also passes the second value.
      case 4: 
      {
        Symbol symbol;
        try
        {
          symbol = (Symbol)arg;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "lookup-in-form-environment", 1, arg);
        }
        return this.$main.lookupInFormEnvironment(symbol);
      }
      }
    }
    catch (Throwable thrown)
    {
      // rethrow never returns normally. Writing throw lets the compiler treat this branch as
      // ending the method, so no return value is needed.
      throw rethrow(thrown);
    }
  }

  /**
   * Only selectors 3, 7 and 4 type-check their first argument; the second argument is always
   * passed uncast.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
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
        // Selectors 8, 10 and 16 pass both values through with no casts.
        this.$main.addToEvents(arg1, arg2);
        return Values.empty;
      case 10: 
        this.$main.addToGlobalVars(arg1, arg2);
        return Values.empty;
      case 16: 
        return this.$main.lookupHandler(arg1, arg2);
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
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * Selectors 14 and 15 cast their arguments before calling. The other selectors hand all four
   * values to the target as plain Objects.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
      default: 
        return super.apply4(method, arg1, arg2, arg3, arg4);
      case 37: 
        return this.$main.Categories$GotCell(arg1, arg2, arg3, arg4);
      case 41: 
        return this.$main.MereMahakal$GotColumn(arg1, arg2, arg3, arg4);
      case 36: 
        return this.$main.Categories$GotColumn(arg1, arg2, arg3, arg4);
      case 29: 
        return this.$main.List_View_Image_and_Text1$Click(arg1, arg2, arg3, arg4);
      case 9: 
        this.$main.addToComponents(arg1, arg2, arg3, arg4);
        return Values.empty;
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
        // Any value other than Boolean.FALSE counts as true. For example, arg3 = null or an
        // Integer 0 both give notAlreadyHandled = true.
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          // match4 checks no type for this argument under selector 15, so a value that is not an
          // array is first rejected here.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
      case 14: 
      {
        Component component;
        try
        {
          component = (Component)arg1;
        }
        catch (ClassCastException e)
        {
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
        // dispatchEvent's boolean result is boxed to Boolean.TRUE or Boolean.FALSE.
        return this.$main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
      }
      }
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  /**
   * No zero-argument selector has anything to check. Each one records the procedure, sets pc to 0
   * and returns 0, meaning the call matches.
   */
  public int match0(ModuleMethod method, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match0(method, ctx);
    case 18: 
      ctx.proc = method;
      // pc holds the argument count in every matchN here: 0, 1, 2 or 4, equal to the N of the
      // applyN that handles the selector.
      ctx.pc = 0;
      return 0;
    case 17: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 19: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 21: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 22: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 23: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 20: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 34: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 31: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 24: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 28: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 39: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 33: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 38: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 26: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 30: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 25: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    case 27: 
      ctx.proc = method;
      ctx.pc = 0;
      return 0;
    }
  }

  /**
   * Most one-argument selectors accept any value. The type checks below return a negative code
   * instead of 0 when they fail.
   */
  public int match1(ModuleMethod method, Object arg, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match1(method, arg, ctx);
    case 12: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 32: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 11: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 1: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 6: 
      // Only this selector and selector 4 reject a non-Symbol argument at match time. The other
      // one-argument selectors accept any value, but 13 takes only a Throwable.
      if (!(arg instanceof Symbol)) {
        // -786431 rejects argument 1. The codes in match4 step up by one for each later position,
        // so -786430 rejects argument 2.
        return -786431;
      }
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 13: 
      // Selector 13 accepts only a Throwable. Any other value is rejected at match time rather
      // than in apply1.
      if (!(arg instanceof Throwable)) {
        return -786431;
      }
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 40: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 35: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 2: 
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    case 4: 
      if (!(arg instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg;
      ctx.proc = method;
      ctx.pc = 1;
      return 0;
    }
  }

  /**
   * Only the first argument is ever checked here, and only for selectors 3, 7 and 4, which need a
   * Symbol.
   */
  public int match2(ModuleMethod method, Object arg1, Object arg2, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match2(method, arg1, arg2, ctx);
    case 3: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 7: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 8: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 10: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 16: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    case 4: 
      if (!(arg1 instanceof Symbol)) {
        return -786431;
      }
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.proc = method;
      ctx.pc = 2;
      return 0;
    }
  }

  /**
   * Every check stops at the first failing argument. ctx.proc and ctx.pc are set only after all
   * checks pass, though value slots for earlier arguments may already be written.
   */
  public int match4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4, CallContext ctx)
  {
    switch (method.selector)
    {
    default: 
      return super.match4(method, arg1, arg2, arg3, arg4, ctx);
    case 36: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 37: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 41: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 29: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 9: 
      ctx.value1 = arg1;
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 15: 
      // For selector 15 only the Component and event-name arguments are checked. The flag and the
      // array reach apply4 unchecked.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        // -786430 marks argument 2, one above the -786431 used for argument 1.
        return -786430;
      }
      ctx.value2 = arg2;
      ctx.value3 = arg3;
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    case 14: 
      // Selector 14 checks all four arguments in order. The codes run from -786431 for argument 1
      // to -786428 for argument 4.
      if (!(arg1 instanceof Component)) {
        return -786431;
      }
      ctx.value1 = arg1;
      if (!(arg2 instanceof String)) {
        return -786430;
      }
      ctx.value2 = arg2;
      if (!(arg3 instanceof String)) {
        return -786429;
      }
      ctx.value3 = arg3;
      if (!(arg4 instanceof Object[])) {
        // -786428 marks argument 4, the args array, which must be an Object[].
        return -786428;
      }
      ctx.value4 = arg4;
      ctx.proc = method;
      ctx.pc = 4;
      return 0;
    }
  }

  // Rethrows any throwable without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // T is inferred as RuntimeException at each call site, so the compiler does not require
    // callers to declare checked exceptions. The cast is unchecked and erased, so the original
    // throwable is thrown as it is, without wrapping. The RuntimeException return type exists only
    // so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
