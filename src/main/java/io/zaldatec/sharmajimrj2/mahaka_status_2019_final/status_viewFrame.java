/*
 * Routes Kawa procedure calls for the status_view form to their Java targets by argument count and
 * selector number. For each call, a matchN method checks the count and, for some selectors, the
 * argument types, then stores the arguments and the procedure in the CallContext with pc set to
 * the count. The applyN method of the same arity switches on the same selector, casts where needed
 * and calls either an instance method on $main or a static method of status_view. Selectors not
 * listed in a switch fall through to the ModuleBody superclass. Instance targets need $main to be
 * assigned before any such call.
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
 * Dispatch frame for the status_view form: each ModuleMethod carries a selector number, and the
 * apply/match pairs below route that number to a form method or a static thunk. A selector must
 * mean the same target in its match method and its apply method of the same arity, or a call that
 * passes matching runs the wrong code.
 */
public class status_viewFrame
  extends ModuleBody
{
  /**
   * The form instance that receives every instance-method call below. It is read on each such call
   * and never assigned in this class, so it must be set before selector 18, an event handler or
   * any other instance-target selector is dispatched, or that call throws NullPointerException.
   */
  status_view $main;
  
  /**
   * Zero-argument calls. Each selector returns its target's result directly, except 18, whose
   * target returns nothing. The set of selectors handled here must equal the set accepted in
   * match0.
   */
  public Object apply0(ModuleMethod method)
    throws Throwable
  {
    switch (method.selector)
    {
    case 17: 
      return status_view.nullValue();
    case 18: 
      // $define produces no value, so Values.empty is returned as the Scheme result of the call.
      this.$main.$define();
      return Values.empty;
    case 19: 
      return status_view.initialIndex();
    case 20: 
      return status_view.initialTotal();
    case 21: 
      return status_view.emptyString();
    case 22: 
      return status_view.setFormProperties();
    case 23: 
      // Event handlers such as BackPressed, Initialize and the Click handlers are instance methods
      // reached through $main, while the property setters and the initial values are static
      // methods of status_view.
      return this.$main.status_view$BackPressed();
    case 24: 
      return this.$main.status_view$Initialize();
    case 25: 
      return status_view.setVerticalArrangement1Size();
    case 26: 
      return status_view.setVerticalArrangement1Size2();
    case 27: 
      return status_view.setVerticalArrangement2WidthAndColor();
    case 28: 
      return status_view.setVerticalArrangement2WidthAndColor2();
    case 29: 
      return status_view.setLabel1FontAndText();
    case 30: 
      return status_view.setLabel1FontAndText2();
    case 31: 
      return status_view.setLabel2Text();
    case 32: 
      return status_view.setLabel2Text2();
    case 33: 
      return status_view.setHorizontalArrangement1Width();
    case 34: 
      return status_view.setHorizontalArrangement1Width2();
    case 35: 
      return status_view.setPreviousText();
    case 36: 
      return status_view.setPreviousText2();
    case 37: 
      return this.$main.previous$Click();
    case 38: 
      return status_view.setNextText();
    case 39: 
      return status_view.setNextText2();
    case 40: 
      return this.$main.next$Click();
    case 41: 
      return status_view.setHorizontalArrangement2Width();
    case 42: 
      return status_view.setHorizontalArrangement2Width2();
    case 43: 
      return status_view.setVerticalArrangement3Width();
    case 44: 
      return status_view.setVerticalArrangement3Width2();
    case 45: 
      return status_view.setShareText();
    case 46: 
      return status_view.setShareText2();
    case 47: 
      return this.$main.share$Click();
    case 48: 
      return status_view.setVerticalArrangement4Width();
    case 49: 
      return status_view.setVerticalArrangement4Width2();
    case 50: 
      return status_view.setCopyText();
    case 51: 
      return status_view.setCopyText2();
    case 52: 
      return this.$main.copy$Click();
    case 53: 
      return status_view.setVerticalArrangement5Width();
    case 54: 
      return status_view.setVerticalArrangement5Width2();
    case 55: 
      return status_view.setBookmarkText();
    case 56: 
      return status_view.setBookmarkText2();
    case 57: 
      return this.$main.bookmark$Click();
    case 58: 
      return status_view.setNotifierColors();
    case 59: 
      return status_view.setNotifierColors2();
    case 60: 
      return status_view.setSpreadsheetTable();
    case 61: 
      return status_view.setSpreadsheetTable2();
    // The numbering skips 62 and 63 here and in match0 because those spreadsheet handlers take
    // four arguments and are routed through apply4.
    case 64: 
      return status_view.setTinyDbNamespace();
    case 65: 
      return status_view.setTinyDbNamespace2();
    }
    return super.apply0(method);
  }
  
  /**
   * Accepts every zero-argument selector without checks, since there are no arguments to
   * type-check. It records the procedure and sets pc to 0, which ties the later apply step to
   * apply0. A return value of 0 means the call was accepted.
   */
  public int match0(ModuleMethod method, CallContext context)
  {
    switch (method.selector)
    {
    case 17: 
    case 18: 
    case 19: 
    case 20: 
    case 21: 
    case 22: 
    case 23: 
    case 24: 
    case 25: 
    case 26: 
    case 27: 
    case 28: 
    case 29: 
    case 30: 
    case 31: 
    case 32: 
    case 33: 
    case 34: 
    case 35: 
    case 36: 
    case 37: 
    case 38: 
    case 39: 
    case 40: 
    case 41: 
    case 42: 
    case 43: 
    case 44: 
    case 45: 
    case 46: 
    case 47: 
    case 48: 
    case 49: 
    case 50: 
    case 51: 
    case 52: 
    case 53: 
    case 54: 
    case 55: 
    case 56: 
    case 57: 
    case 58: 
    case 59: 
    case 60: 
    case 61: 
    case 64: 
    case 65: 
      context.proc = method;
      context.pc = 0;
      return 0;
    }
    return super.match0(method, context);
  }
  
  /**
   * One-argument entry point. Any Throwable, including checked ones from the form methods, is
   * rethrown unchanged through rethrow and is not wrapped.
   */
  public Object apply1(ModuleMethod method, Object arg)
  {
    try
    {
      switch (method.selector)
      {
    case 1: 
      return this.$main.getSimpleName(arg);
    case 2: 
      // androidLogForm returns nothing, so the call yields Values.empty. Cases 11, 12 and 13 do
      // the same.
      this.$main.androidLogForm(arg);
      return Values.empty;
    // match1 already requires a Symbol for this selector, but a direct call with any other value
    // reaches this cast. That call is reported as WrongType on argument 1 of
    // lookup-in-form-environment instead of a bare ClassCastException.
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
        // The primitive result is boxed as Boolean.TRUE or Boolean.FALSE because apply1 must
        // return an Object.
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
      return super.apply1(method, arg);
    }
    catch (Throwable thrown)
    {
      // rethrow has a RuntimeException return type only so that this line can be a throw
      // statement. The original throwable, including any WrongType built above, is what actually
      // propagates.
      throw rethrow(thrown);
    }
  }
  
  /**
   * Selectors 1, 2, 11 and 12 accept any value. Selectors 4 and 6 require a Symbol, matching the
   * casts in apply1. For 13, the Throwable test happens only here; apply1 passes arg on uncast.
   */
  public int match1(ModuleMethod method, Object value1, CallContext context)
  {
    switch (method.selector)
    {
    case 1: 
    case 2: 
    case 11: 
    case 12: 
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 4: 
    case 6: 
      if (!(value1 instanceof Symbol)) {
        // A rejected argument returns a nonzero code before value1, proc or pc are written, so the
        // context is left as it was.
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    case 13: 
      if (!(value1 instanceof Throwable)) {
        return -786431;
      }
      context.value1 = value1;
      context.proc = method;
      context.pc = 1;
      return 0;
    }
    return super.match1(method, value1, context);
  }
  
  /**
   * Two-argument entry point. Selector 4 appears here as well as in apply1, so the same procedure
   * works with one or two arguments. The second form passes arg2 through to
   * lookupInFormEnvironment.
   */
  public Object apply2(ModuleMethod method, Object arg1, Object arg2)
  {
    try
    {
      switch (method.selector)
      {
    // Only arg1 is cast; arg2 is passed to addToFormEnvironment as any Object. Selector 7 follows
    // the same pattern.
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
    // Selectors 8, 10 and 16 cast nothing and hand both arguments on as Objects. Only 16 returns
    // its target's result.
    case 8: 
      this.$main.addToEvents(arg1, arg2);
      return Values.empty;
    case 10: 
      this.$main.addToGlobalVars(arg1, arg2);
      return Values.empty;
    case 16: 
      return this.$main.lookupHandler(arg1, arg2);
      }
      return super.apply2(method, arg1, arg2);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * The default branch is written first, but switch case order has no effect on matching.
   * Selectors 3, 4 and 7 require a Symbol as the first argument, in step with the casts in apply2.
   * Selectors 8, 10 and 16 accept any pair. A success sets pc to 2.
   */
  public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
  {
    switch (method.selector)
    {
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
  
  /**
   * Selectors 9, 62 and 63 pass all four arguments uncast. Selectors 14 and 15 cast in order, so
   * the first bad argument is the one reported. For example, a non-String event name given to 14
   * throws WrongType with position 3.
   */
  public Object apply4(ModuleMethod method, Object arg1, Object arg2, Object arg3, Object arg4)
  {
    try
    {
      switch (method.selector)
      {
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
        // The boolean from dispatchEvent is boxed so that it can be returned as an Object.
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
        // anything other than #f counts as true
        boolean notAlreadyHandled = arg3 != Boolean.FALSE;
        Object[] args;
        try
        {
          // match4 lets any fourth value through for selector 15, so this cast is the only type
          // check on arg4. A value that is not an Object[] throws WrongType at position 4.
          args = (Object[])arg4;
        }
        catch (ClassCastException e)
        {
          throw new WrongType(e, "dispatchGenericEvent", 4, arg4);
        }
        this.$main.dispatchGenericEvent(component, eventName, notAlreadyHandled, args);
        return Values.empty;
      }
    case 62: 
      return this.$main.Spreadsheet1$GotColumn(arg1, arg2, arg3, arg4);
    case 63: 
      return this.$main.Spreadsheet1$GotCell(arg1, arg2, arg3, arg4);
      }
      return super.apply4(method, arg1, arg2, arg3, arg4);
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }
  
  /**
   * Selectors 9, 62 and 63 accept any four values. Selector 14 checks each argument and stores it
   * once it passes. A failure on a later argument therefore leaves the earlier values in the
   * context, while proc and pc stay unset.
   */
  public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
  {
    switch (method.selector)
    {
    case 9: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 14: 
      // Selectors 14 and 15 test against the casts performed in apply4; keep the two in step.
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        // Each argument position has its own rejection code, so a failure on value2 returns a
        // different code from a failure on value1.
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
      context.proc = method;
      context.pc = 4;
      return 0;
    case 15: 
      if (!(value1 instanceof Component)) {
        return -786431;
      }
      context.value1 = value1;
      if (!(value2 instanceof String)) {
        return -786430;
      }
      context.value2 = value2;
      // value3 is not type-checked because apply4 only compares it with Boolean.FALSE and never
      // casts it.
      context.value3 = value3;
      // the fourth argument is accepted without a type check
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 62: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    case 63: 
      context.value1 = value1;
      context.value2 = value2;
      context.value3 = value3;
      context.value4 = value4;
      context.proc = method;
      context.pc = 4;
      return 0;
    }
    return super.match4(method, value1, value2, value3, value4, context);
  }
  
  // Rethrows any throwable without declaring it (unchecked generic cast).
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
    throws T
  {
    // The cast to T is unchecked and never fails at run time, so the throwable leaves with its own
    // class and the method never returns normally.
    throw (T)thrown;
  }
}
