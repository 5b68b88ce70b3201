/*
 * Builds and runs a launcher screen on the App Inventor runtime, using Kawa Scheme structures: a
 * vertical arrangement holds a title label and a nested arrangement of five buttons, and the form
 * also holds non-visible Sharing and ActivityStarter components. run(CallContext) either applies
 * each property, handler and component at once when the runtime reports a REPL session, or queues
 * them in cons lists on this instance. $define() then replays those queues in a fixed order.
 * Events come back through dispatchEvent, which finds handlers by name in form$Mnenvironment and
 * sends failures to processException or PermissionDenied.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.functions.IsEqual;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * The launcher screen: opens the status list and the bookmarks, shares and opens the app's store
 * page, and exits. Built like bookmarks: run() queues, $define() replays.
 */
public class HomePage extends Form implements Runnable {
    /**
     * Static handle to the live screen. run(CallContext) clears it, and $define() sets it to this
     * once run has queued everything.
     */
    public static HomePage HomePage;
    /**
     * Source name used only as the file part of TEXT_ARG_TYPES' position metadata.
     */
    static final String YAIL = "HomePage.yail";
    /**
     * Store URI used in two places: it is appended to the share text in Button3$Click and set as
     * DataUri in update$Click.
     */
    static final String STORE_LINK = "market://details?id=io.zaldatec.sharmajimrj2.mahaka_status_2019_final";
    /**
     * Zero-argument method that $define() registers as the value thunk of the *the-null-value*
     * global.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Wrapped in a Promise and queued in form$Mndo$Mnafter$Mncreation outside a REPL session, so
     * the form properties are applied only when $define() forces it.
     */
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Each component has two zero-argument property thunks. The first is passed to
     * addComponentWithinRepl; the second is queued with addToComponents and applied by $define()
     * only after every component exists.
     */
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod verticalArrangement1Thunk2 = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1Thunk2 = null;
    static ModuleMethod verticalArrangement2Thunk = null;
    static ModuleMethod verticalArrangement2Thunk2 = null;
    static ModuleMethod button1Thunk = null;
    static ModuleMethod button1Thunk2 = null;
    static ModuleMethod button2Thunk = null;
    static ModuleMethod button2Thunk2 = null;
    static ModuleMethod button3Thunk = null;
    static ModuleMethod button3Thunk2 = null;
    static ModuleMethod updateThunk = null;
    static ModuleMethod updateThunk2 = null;
    static ModuleMethod button4Thunk = null;
    static ModuleMethod button4Thunk2 = null;
    /**
     * These are interned Kawa symbols: readResolve returns the shared symbol for each name. That
     * makes them the same keys in form$Mnenvironment as symbols that dispatchEvent and
     * lookupHandler later build from strings with misc.string$To$Symbol.
     */
    static final SimpleSymbol SYM_LOOKUP_HANDLER;
    static final SimpleSymbol SYM_DISPATCH_GENERIC_EVENT;
    static final SimpleSymbol SYM_DISPATCH_EVENT;
    static final SimpleSymbol SYM_SEND_ERROR;
    static final SimpleSymbol SYM_ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol SYM_ADD_TO_COMPONENTS;
    static final SimpleSymbol SYM_ADD_TO_EVENTS;
    static final SimpleSymbol SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol SYM_IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol SYM_ANDROID_LOG_FORM;
    static final SimpleSymbol SYM_GET_SIMPLE_NAME;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_NUMBER;
    static final SimpleSymbol SYM_HOME_PAGE;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_BACKGROUND_IMAGE;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_WIDTH;
    /**
     * App Inventor's fill-parent length code. It is used for the Height and Width of the
     * arrangements and coerced as a number.
     */
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
    static final SimpleSymbol SYM_LABEL1;
    static final SimpleSymbol SYM_BUTTON1;
    static final SimpleSymbol SYM_BUTTON2;
    static final SimpleSymbol SYM_BUTTON3;
    static final SimpleSymbol SYM_UPDATE;
    static final SimpleSymbol SYM_BUTTON4;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_BUTTON1_CLICK_HANDLER;
    static final SimpleSymbol SYM_BUTTON2_CLICK_HANDLER;
    static final SimpleSymbol SYM_BUTTON3_CLICK_HANDLER;
    static final SimpleSymbol SYM_UPDATE_CLICK_HANDLER;
    static final SimpleSymbol SYM_BUTTON4_CLICK_HANDLER;
    static final SimpleSymbol SYM_SHARING;
    static final SimpleSymbol SYM_SHARE_MESSAGE;
    static final SimpleSymbol SYM_ACTIVITY_STARTER;
    static final SimpleSymbol SYM_ACTION;
    static final SimpleSymbol SYM_DATA_URI;
    static final SimpleSymbol SYM_START_ACTIVITY;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    /**
     * Fully qualified class names. In $define(), Invoke.make builds each component from one of
     * these, with its container as the constructor argument.
     */
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final FString LABEL_TYPE;
    static final FString BUTTON_TYPE;
    static final FString SHARING_TYPE;
    static final FString ACTIVITY_STARTER_TYPE;
    /** One text argument: open another screen, ShareMessage. */
    static final PairWithPosition TEXT_ARG_TYPES;
    /**
     * Debug flag; the only assignment is to false in run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * $define() fills these component fields reflectively with SlotSet by component name, so each
     * field name must equal its component symbol, e.g. the field update for the symbol update.
     */
    public ActivityStarter ActivityStarter1;
    public Button Button1;
    public Button Button2;
    public Button Button3;
    public Button Button4;
    public Label Label1;
    public Sharing Sharing1;
    public Button update;
    public VerticalArrangement Vertical_Arrangement1;
    public VerticalArrangement Vertical_Arrangement2;
    /**
     * Queues are filled newest-first by cons. Components are (container type name initThunk)
     * lists, events are (component . event) pairs, globals are (name thunk) lists, and
     * after-creation entries are promises.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, the form itself and handler methods; every event lookup goes
     * through it. global$Mnvar$Mnenvironment holds global variable values separately.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Kawa callable wrappers over frame selectors. The last constructor argument packs the minimum
     * and maximum arity, e.g. 8194 is 2 | (2 << 12), which means exactly two arguments, while 8193
     * allows one or two.
     */
    public final ModuleMethod get$Mnsimple$Mnname;
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod dispatchGenericEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod HomePage$BackPressed;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod Button2$Click;
    public final ModuleMethod Button3$Click;
    public final ModuleMethod update$Click;
    public final ModuleMethod Button4$Click;

    static {
        // Builds every constant at class load. Any failure is rethrown unchanged through rethrow
        // rather than wrapped.
        try {
            SYM_LOOKUP_HANDLER = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            SYM_DISPATCH_GENERIC_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            SYM_DISPATCH_EVENT = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            SYM_SEND_ERROR = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            SYM_ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            SYM_ADD_TO_GLOBAL_VARS = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            SYM_ADD_TO_COMPONENTS = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            SYM_ADD_TO_EVENTS = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            SYM_IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            SYM_LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            SYM_ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            SYM_ANDROID_LOG_FORM = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            SYM_GET_SIMPLE_NAME = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            SYM_HOME_PAGE = (SimpleSymbol) new SimpleSymbol("HomePage").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("HomePage$BackPressed").readResolve();
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            FILL_PARENT = IntNum.make(-2);
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            SYM_BUTTON1 = (SimpleSymbol) new SimpleSymbol("Button1").readResolve();
            SYM_BUTTON2 = (SimpleSymbol) new SimpleSymbol("Button2").readResolve();
            SYM_BUTTON3 = (SimpleSymbol) new SimpleSymbol("Button3").readResolve();
            SYM_UPDATE = (SimpleSymbol) new SimpleSymbol("update").readResolve();
            SYM_BUTTON4 = (SimpleSymbol) new SimpleSymbol("Button4").readResolve();
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_BUTTON1_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button1$Click").readResolve();
            SYM_BUTTON2_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button2$Click").readResolve();
            SYM_BUTTON3_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button3$Click").readResolve();
            SYM_UPDATE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("update$Click").readResolve();
            SYM_BUTTON4_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Button4$Click").readResolve();
            SYM_SHARING = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            SYM_SHARE_MESSAGE = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            SYM_ACTIVITY_STARTER = (SimpleSymbol) new SimpleSymbol("ActivityStarter1").readResolve();
            SYM_ACTION = (SimpleSymbol) new SimpleSymbol("Action").readResolve();
            SYM_DATA_URI = (SimpleSymbol) new SimpleSymbol("DataUri").readResolve();
            SYM_START_ACTIVITY = (SimpleSymbol) new SimpleSymbol("StartActivity").readResolve();
            // Name of the one global variable that $define() always registers.
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            SHARING_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
            ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            // A one-element list holding the type symbol text, used as the argument-type list for
            // single-string calls. The file name and position only mark a source location.
            TEXT_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 131151);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares this screen block by block. Each block tests runtime.$Stthis$Mnis$Mnthe$Mnrepl$St:
     * when it is not false, the property, handler or component is applied to the current REPL form
     * at once and any result is written to the caller's consumer. Otherwise the block queues it on
     * this instance for $define(). Every component block is followed by its handler and event
     * blocks, and the blocks run in declaration order, so the queues hold parents before children
     * once reversed.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer result = context.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Environments are named after the form symbol, giving HomePage and HomePage-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_HOME_PAGE));
        FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_HOME_PAGE), "-global-vars" });
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        // Stays null until $define() finishes the queued work and assigns this.
        HomePage = null;
        form$Mnname$Mnsymbol = SYM_HOME_PAGE;
        // Each run starts with empty queues, so a repeated call does not re-register earlier
        // entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In a REPL session the four form properties are set now. Otherwise the same work is
        // deferred through formPropertiesThunk in a Promise, which $define() forces after
        // components and globals exist.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_APP_NAME, "Shayari_App", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_BACKGROUND_IMAGE, "HomePage_PNG.jpg", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_TITLE, "Home", SYM_TEXT), result);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Binds the back-button handler under HomePage$BackPressed, the full event name that
            // lookupHandler builds from HomePage and BackPressed.
            runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, HomePage$BackPressed);
        } else {
            addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, HomePage$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "HomePage",
                    "BackPressed");
        } else {
            // Queued as the pair (HomePage . BackPressed). $define() turns both halves back into
            // strings for registration.
            addToEvents(SYM_HOME_PAGE, SYM_BACK_PRESSED);
        }
        // Each component field is cleared before its block. On the queued path it is reassigned
        // only when $define() creates the component.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1,
                    verticalArrangement1Thunk), result);
        } else {
            // The container symbol comes first. The form holds Vertical_Arrangement1, which must
            // be created before Label1 and Vertical_Arrangement2 can look it up as their
            // container.
            addToComponents(SYM_HOME_PAGE, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk2);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL1, label1Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL1, label1Thunk2);
        }
        Vertical_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_TYPE,
                    SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Thunk), result);
        } else {
            // Nested inside Vertical_Arrangement1, so it must be queued after that arrangement.
            // The five buttons below all name it as their container.
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Thunk2);
        }
        Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON1, button1Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON1, button1Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON1_CLICK_HANDLER, Button1$Click);
        } else {
            // Handler binding for Button1. dispatchEvent needs both the component binding and this
            // handler binding before it runs the click.
            addToFormEnvironment(SYM_BUTTON1_CLICK_HANDLER, Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button1", "Click");
        } else {
            // Queued as (Button1 . Click); events are registered for delegation by name only,
            // without checking that the component exists yet.
            addToEvents(SYM_BUTTON1, SYM_CLICK);
        }
        Button2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON2, button2Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON2, button2Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON2_CLICK_HANDLER, Button2$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON2_CLICK_HANDLER, Button2$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button2", "Click");
        } else {
            addToEvents(SYM_BUTTON2, SYM_CLICK);
        }
        Button3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON3, button3Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON3, button3Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON3_CLICK_HANDLER, Button3$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON3_CLICK_HANDLER, Button3$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button3", "Click");
        } else {
            addToEvents(SYM_BUTTON3, SYM_CLICK);
        }
        update = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_UPDATE, updateThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_UPDATE, updateThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_UPDATE_CLICK_HANDLER, update$Click);
        } else {
            addToFormEnvironment(SYM_UPDATE_CLICK_HANDLER, update$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "update", "Click");
        } else {
            addToEvents(SYM_UPDATE, SYM_CLICK);
        }
        Button4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON4, button4Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, BUTTON_TYPE, SYM_BUTTON4, button4Thunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BUTTON4_CLICK_HANDLER, Button4$Click);
        } else {
            addToFormEnvironment(SYM_BUTTON4_CLICK_HANDLER, Button4$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Button4", "Click");
        } else {
            addToEvents(SYM_BUTTON4, SYM_CLICK);
        }
        // Non-visible components hang directly off the form. They pass Boolean.FALSE instead of a
        // property thunk, and $define() skips that value in its init loop.
        Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME_PAGE, SHARING_TYPE, SYM_SHARING, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_HOME_PAGE, SHARING_TYPE, SYM_SHARING, Boolean.FALSE);
        }
        ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HOME_PAGE, ACTIVITY_STARTER_TYPE, SYM_ACTIVITY_STARTER, Boolean.FALSE),
                    result);
        } else {
            addToComponents(SYM_HOME_PAGE, ACTIVITY_STARTER_TYPE, SYM_ACTIVITY_STARTER, Boolean.FALSE);
        }
        runtime.initRuntime();
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Sets four form properties in order, each coerced as text. The Title call's result is
     * returned as the method's value.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_APP_NAME, "Shayari_App", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_BACKGROUND_IMAGE, "HomePage_PNG.jpg", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_HOME_PAGE, SYM_TITLE, "Home", SYM_TEXT);
    }

    /**
     * The back button closes the whole application. setThisForm is called first so that this form
     * is current when the primitive runs.
     */
    public Object HomePage$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Makes Vertical_Arrangement1 fill its parent in both directions. Height is set before width,
     * and only the width result is returned.
     */
    static Object setVerticalArrangement1Size() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Performs the same two assignments as setVerticalArrangement1Size, as a separate method.
     */
    static Object setVerticalArrangement1Size2() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * SYM_TEXT_PROPERTY is the capitalised property name Text, while SYM_TEXT is the coercion
     * type.
     */
    static Object setLabel1Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Mahakal Status", SYM_TEXT);
    }

    static Object setLabel1Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Mahakal Status", SYM_TEXT);
    }

    /**
     * Only the width is made to fill the parent here; this method sets no height.
     */
    static Object setVerticalArrangement2Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement2Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setButton1Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Status", SYM_TEXT);
    }

    static Object setButton1Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON1, SYM_TEXT_PROPERTY, "Status", SYM_TEXT);
    }

    /**
     * Opens the screen named status_list. The name travels as a one-element argument list checked
     * against TEXT_ARG_TYPES, and the last string labels the call.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("status_list"), TEXT_ARG_TYPES,
                "open another screen");
    }

    static Object setButton2Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "My Bookmarks", SYM_TEXT);
    }

    static Object setButton2Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON2, SYM_TEXT_PROPERTY, "My Bookmarks", SYM_TEXT);
    }

    /**
     * Same call as Button1$Click, but opens the screen named bookmarks.
     */
    public Object Button2$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("bookmarks"), TEXT_ARG_TYPES,
                "open another screen");
    }

    static Object setButton3Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "Share App", SYM_TEXT);
    }

    static Object setButton3Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON3, SYM_TEXT_PROPERTY, "Share App", SYM_TEXT);
    }

    /**
     * Shares one string, a fixed prefix followed by STORE_LINK, passed as the single text argument
     * of Sharing1's ShareMessage.
     */
    public Object Button3$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_SHARING, SYM_SHARE_MESSAGE,
                LList.list1(strings.stringAppend(new Object[] { "Get the Mahakal Status app: ", STORE_LINK })), TEXT_ARG_TYPES);
    }

    static Object setUpdateText() {
        return runtime.setAndCoerceProperty$Ex(SYM_UPDATE, SYM_TEXT_PROPERTY, "Update", SYM_TEXT);
    }

    static Object setUpdateText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_UPDATE, SYM_TEXT_PROPERTY, "Update", SYM_TEXT);
    }

    /**
     * Action and DataUri must be set on ActivityStarter1 before StartActivity, which takes no
     * arguments and uses those two properties to open STORE_LINK.
     */
    public Object update$Click() throws Throwable {
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER, SYM_ACTION, "android.intent.action.VIEW", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_ACTIVITY_STARTER, SYM_DATA_URI, STORE_LINK, SYM_TEXT);
        return runtime.callComponentMethod(SYM_ACTIVITY_STARTER, SYM_START_ACTIVITY, LList.Empty, LList.Empty);
    }

    static Object setButton4Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_PROPERTY, "Exit", SYM_TEXT);
    }

    static Object setButton4Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_BUTTON4, SYM_TEXT_PROPERTY, "Exit", SYM_TEXT);
    }

    /**
     * Exit button: makes the same close-application call as the back button.
     */
    public Object Button4$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
    }

    /**
     * Builds the callable wrappers and links the frame back to this form first. The static thunk
     * fields are reassigned on every construction, so they always refer to the most recently built
     * instance.
     */
    public HomePage() {
        ModuleInfo.register(this);
        HomePageFrame frame = new HomePageFrame();
        frame.$main = this;
        get$Mnsimple$Mnname = new ModuleMethod(frame, 1, SYM_GET_SIMPLE_NAME, 4097);
        android$Mnlog$Mnform = new ModuleMethod(frame, 2, SYM_ANDROID_LOG_FORM, 4097);
        add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, SYM_ADD_TO_FORM_ENVIRONMENT, 8194);
        lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, SYM_LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, SYM_IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, SYM_ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        add$Mnto$Mnevents = new ModuleMethod(frame, 8, SYM_ADD_TO_EVENTS, 8194);
        add$Mnto$Mncomponents = new ModuleMethod(frame, 9, SYM_ADD_TO_COMPONENTS, 16388);
        add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, SYM_ADD_TO_GLOBAL_VARS, 8194);
        add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, SYM_ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        send$Mnerror = new ModuleMethod(frame, 12, SYM_SEND_ERROR, 4097);
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
        // Selectors 17 onward take no arguments. Handler wrappers carry their full event name as
        // their Kawa name, while the property thunks have none.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        $define = new ModuleMethod(frame, 18, "$define", 0);
        formPropertiesThunk = new ModuleMethod(frame, 19, null, 0);
        HomePage$BackPressed = new ModuleMethod(frame, 20, SYM_BACK_PRESSED_HANDLER, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 21, null, 0);
        verticalArrangement1Thunk2 = new ModuleMethod(frame, 22, null, 0);
        label1Thunk = new ModuleMethod(frame, 23, null, 0);
        label1Thunk2 = new ModuleMethod(frame, 24, null, 0);
        verticalArrangement2Thunk = new ModuleMethod(frame, 25, null, 0);
        verticalArrangement2Thunk2 = new ModuleMethod(frame, 26, null, 0);
        button1Thunk = new ModuleMethod(frame, 27, null, 0);
        button1Thunk2 = new ModuleMethod(frame, 28, null, 0);
        Button1$Click = new ModuleMethod(frame, 29, SYM_BUTTON1_CLICK_HANDLER, 0);
        button2Thunk = new ModuleMethod(frame, 30, null, 0);
        button2Thunk2 = new ModuleMethod(frame, 31, null, 0);
        Button2$Click = new ModuleMethod(frame, 32, SYM_BUTTON2_CLICK_HANDLER, 0);
        button3Thunk = new ModuleMethod(frame, 33, null, 0);
        button3Thunk2 = new ModuleMethod(frame, 34, null, 0);
        Button3$Click = new ModuleMethod(frame, 35, SYM_BUTTON3_CLICK_HANDLER, 0);
        updateThunk = new ModuleMethod(frame, 36, null, 0);
        updateThunk2 = new ModuleMethod(frame, 37, null, 0);
        update$Click = new ModuleMethod(frame, 38, SYM_UPDATE_CLICK_HANDLER, 0);
        button4Thunk = new ModuleMethod(frame, 39, null, 0);
        button4Thunk2 = new ModuleMethod(frame, 40, null, 0);
        Button4$Click = new ModuleMethod(frame, 41, SYM_BUTTON4_CLICK_HANDLER, 0);
    }

    /**
     * Returns the unqualified class name, e.g. Button for a Button component; dispatchGenericEvent
     * builds any$ handler names from it.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Takes the message and does nothing with it.
     */
    public void androidLogForm(Object message) {}

    public void addToFormEnvironment(Symbol name, Object object) {
        // In Kawa's format, each ~A inserts the display form of the next argument, here the name,
        // the environment and the value.
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue both before run(CallContext) has built the environment and when the
     * name is unbound. For example, looking up Button1 before $define() creates it yields the
     * default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike the two-argument lookup, this assumes run(CallContext) has already set
     * form$Mnenvironment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    public void addToEvents(Object componentName, Object eventName) {
        // Prepends, so the newest event comes first; $define() registers events in this reversed
        // order without reversing the list.
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        // Prepends; $define() reverses the list to recover declaration order, which places every
        // container before its children.
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    public void sendError(Object error) {
        // Passes the error's string form, or null for a null error, to RetValManager.
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Reads the message by calling getMessage through Kawa's named-part lookup. It then shows a
     * runtime error alert titled with the YAIL error type when there is one, and Runtime Error
     * otherwise. Any failure while doing this is rethrown unchanged.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // Converts the registered name to an interned symbol so it matches the symbols bound by
        // addToFormEnvironment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // There are three outcomes. If the name is unbound, delegation is removed and false is
        // returned. If it is bound to an object other than the sender, the event is ignored. If it
        // matches, the handler runs with the event arguments.
        if (isBoundInFormEnvironment(registeredObject)) {
            // This identity check ensures the event came from the component currently bound under
            // that name, not from another object registered under the same name.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // Applies the handler to the arguments as a list; each click handler shown
                    // takes none, so a click arrives as an empty list.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure in the form's own PermissionNeeded event is shown
                    // through processException. Any other permission failure goes to
                    // PermissionDenied with the name of the missing permission.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is logged, printed and alerted, and the event counts as
                    // not handled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // Removes the delegation so later events for this name no longer reach this form.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // The generic handler name is any$, the class simple name, $ and the event, e.g.
        // any$Button$Click for a Button's Click.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$",
                getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // The lookup defaults to Boolean.FALSE, so when no generic handler is bound this step is
        // skipped.
        if (handler != Boolean.FALSE) {
            try {
                // The arguments are the component, the notAlreadyHandled flag as a Scheme boolean,
                // then the event arguments. For example, a click on Button1 that no specific
                // handler took is applied as (Button1 #t).
                Scheme.apply.apply2(handler,
                        lists.cons(componentObject,
                        lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (PermissionException exception) {
                exception.printStackTrace();
                if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(exception);
                } else {
                    PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                }
            } catch (Throwable exception) {
                androidLogForm(exception.getMessage());
                exception.printStackTrace();
                processException(exception);
            }
        }
    }

    /**
     * Builds the full event name with EventDispatcher.makeFullEventName, e.g. Button1 and Click
     * give the symbol Button1$Click bound in run(CallContext). A missing handler comes back as
     * Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
                == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Completes the screen in a fixed order: run the queued work, publish the form, register
     * events, create components parent-first, evaluate globals, force the after-creation promises,
     * apply the property thunks, then call callInitialize on every component. Property thunks run
     * only after every component exists, and initialization runs only after all properties are
     * set. In a REPL session the queues stay empty, so only the form binding and the null global
     * take effect here.
     */
    @Override
    public void $define() {
        try {
            // Kawa's default language must be Scheme before any Scheme procedure below is applied.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception while queuing is alerted, but construction continues with whatever
                // was queued before it.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            HomePage = this;
            // Binds the form under HomePage so that components whose container is the form resolve
            // to it in the creation loop.
            addToFormEnvironment(SYM_HOME_PAGE, this);
            LList events = events$Mnto$Mnregister;
            Pair eventPair;
            // Walks the cons list by hand; a tail that is not a pair becomes a Kawa WrongType
            // error.
            for (Object rest = events; rest != LList.Empty; rest = eventPair.getCdr()) {
                try {
                    eventPair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                Object eventInfo = eventPair.getCar();
                Object componentName = lists.car.apply1(eventInfo);
                Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this,
                        componentName == null ? null : componentName.toString(),
                        eventName == null ? null : eventName.toString());
            }
            try {
                // Reversed once and reused by the two later loops, so creation, property thunks
                // and callInitialize all see the same parent-first order.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // The only global this screen registers. It is consed after any globals queued by
                // run, so reversing the list puts it last.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    // Entries are (container type name initThunk): car is the container, cadr the
                    // type, caddr the name and cadddr the thunk.
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // The container must already be bound. The reversed order ensures this for
                    // every container named in run(CallContext), since each is queued before its
                    // children.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Kawa's make instantiates the class named by componentType, passing the
                    // container as the constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field whose name matches the component
                    // symbol.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                LList globalVars = lists.reverse(global$Mnvars$Mnto$Mncreate);
                Pair varPair;
                for (Object rest = globalVars; rest != LList.Empty; rest = varPair.getCdr()) {
                    try {
                        varPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object varVal = varPair.getCar();
                    Object var = lists.car.apply1(varVal);
                    Object valThunk = lists.cadr.apply1(varVal);
                    Symbol varSymbol;
                    try {
                        varSymbol = (Symbol) var;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-global-var-environment", 0, var);
                    }
                    // Applies each global's thunk now and binds the result in the global
                    // environment.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forces each promise in queue order; on the queued path the only one is the
                    // form-property promise from run(CallContext).
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Boolean.FALSE marks components that have no property thunk, such as Sharing1
                    // and ActivityStarter1.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    // Reads each component back from its field by name and hands it to
                    // callInitialize.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                // A YAIL runtime error anywhere in creation is alerted and stops the remaining
                // steps. Other throwables reach the outer rethrow.
                processException(exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * One-argument form that returns Boolean.FALSE on a miss, the value dispatchGenericEvent tests
     * for.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point. It swaps in VoidConsumer so the values run(CallContext) writes are
     * dropped, and it catches any throwable rather than letting it escape. It then hands the saved
     * consumer and that throwable to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Rethrows any throwable unchanged, checked or not, because the cast to T is erased at
     * runtime. The RuntimeException return type lets callers write throw rethrow(e), so the
     * compiler sees that path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
