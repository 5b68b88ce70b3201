/*
 * Builds one App Inventor screen that reads the Name column of two Airtable tables and passes each
 * value to a per-item procedure. It opens status_view when a list row or side-menu item is tapped,
 * and HomePage on back press. run(CallContext) declares every component, property, handler and
 * event. When the REPL flag is set it applies them to the live form; otherwise it queues them in
 * four lists, which $define replays in dependency order. Component events return through
 * dispatchEvent, which finds a handler by name in form$Mnenvironment. A list tap is a two-step
 * round trip: Click asks Categories for a cell, and GotCell stores it in g$table before opening
 * status_view.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidAirtable;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
import com.google.appinventor.components.runtime.MakeroidSideMenuLayout;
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
 * Lists the status categories and, in the side menu, more tables, both read from Airtable. A tap
 * opens status_view on the chosen table. Built like bookmarks: run() queues, $define() replays.
 */
public class status_list extends Form implements Runnable {
    /**
     * Set to null at the start of run(CallContext) and to this instance in $define once run has
     * returned. It points at the form only after the declaration pass has finished.
     */
    public static status_list status_list;
    /**
     * Source file name recorded in every PairWithPosition built in the static block.
     */
    static final String YAIL = "status_list.yail";
    /**
     * The same BaseId is given to both Airtable components, so Categories and MereMahakal read
     * tables of one base and differ only in TableName.
     */
    static final String BASE_ID = "appMahakalStatus";
    /**
     * These thunks are static but assigned in the constructor, so each new status_list replaces
     * the objects left by an earlier instance. Each one is tied to its frame by the index the
     * constructor gives it.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod globalTableThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod verticalArrangement1Thunk = null;
    /**
     * Each component has two thunks. The first goes to addComponentWithinRepl when the REPL flag
     * is set. The second is queued by addToComponents and applied in $define's init-thunk pass.
     */
    static ModuleMethod verticalArrangement1Thunk2 = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1Thunk2 = null;
    static ModuleMethod listViewThunk = null;
    static ModuleMethod listViewThunk2 = null;
    static ModuleMethod sidebarThunk = null;
    static ModuleMethod sidebarThunk2 = null;
    static ModuleMethod categoriesThunk = null;
    static ModuleMethod categoriesThunk2 = null;
    static ModuleMethod mereMahakalThunk = null;
    static ModuleMethod mereMahakalThunk2 = null;
    /**
     * yailForEach applies these to each value of a GotColumn result: categoryItemProc for
     * Categories and menuItemProc for MereMahakal.
     */
    static ModuleMethod categoryItemProc = null;
    static ModuleMethod menuItemProc = null;
    /**
     * The runtime resolves components, properties, events and handlers by these names, so each
     * string must match the name its target uses. Handler symbols have the form Component$Event,
     * the names that lookupHandler builds at dispatch time.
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
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_TEXT;
    static final SimpleSymbol SYM_NUMBER;
    static final SimpleSymbol SYM_BOOLEAN;
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_PROC;
    static final SimpleSymbol SYM_STATUS_LIST;
    static final SimpleSymbol SYM_G_TABLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_INITIALIZE_HANDLER;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_HEADER_TITLE;
    static final SimpleSymbol SYM_BASE_ID;
    static final SimpleSymbol SYM_TABLE_NAME;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_LABEL1;
    static final SimpleSymbol SYM_LIST_VIEW;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_LIST_VIEW_CLICK_HANDLER;
    static final SimpleSymbol SYM_SIDEBAR;
    static final SimpleSymbol SYM_ON_MENU_ITEM_CLICK;
    static final SimpleSymbol SYM_SIDEBAR_CLICK_HANDLER;
    static final SimpleSymbol SYM_CATEGORIES;
    static final SimpleSymbol SYM_MERE_MAHAKAL;
    static final SimpleSymbol SYM_GOT_COLUMN;
    static final SimpleSymbol SYM_GOT_CELL;
    static final SimpleSymbol SYM_CATEGORIES_GOT_COLUMN_HANDLER;
    static final SimpleSymbol SYM_CATEGORIES_GOT_CELL_HANDLER;
    static final SimpleSymbol SYM_MERE_MAHAKAL_GOT_COLUMN_HANDLER;
    static final SimpleSymbol SYM_GET_COLUMN;
    static final SimpleSymbol SYM_GET_CELL;
    static final SimpleSymbol SYM_ADD_ITEM;
    static final SimpleSymbol SYM_ITEM;
    static final SimpleSymbol SYM_POSITION;
    static final SimpleSymbol SYM_TITLE_PARAM;
    static final SimpleSymbol SYM_VALUES;
    static final SimpleSymbol SYM_VALUE;
    /**
     * Fully qualified class names that Invoke.make instantiates in $define, passing the container
     * object as the constructor argument.
     */
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final FString LABEL_TYPE;
    static final FString LIST_VIEW_TYPE;
    static final FString SIDE_MENU_TYPE;
    static final FString AIRTABLE_TYPE;
    /**
     * Value given to both Height and Width of Vertical_Arrangement1.
     */
    static final IntNum FILL_PARENT;
    static final IntNum LIST_VIEW_BACKGROUND_COLOR;
    /**
     * Number argument of both GetColumn calls in status_list$Initialize.
     */
    static final IntNum MAX_RECORDS;
    /**
     * Last argument of every side-menu AddItem call made by addMenuItem.
     */
    static final IntNum MENU_GROUP;
    /**
     * Each runtime call receives one of these argument-type lists, and each argument is coerced to
     * the type in the same slot. A list's length and order must match the argument list built at
     * the call site.
     */
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final PairWithPosition OPEN_SCREEN_WITH_VALUE_ARG_TYPES;
    static final PairWithPosition GET_COLUMN_ARG_TYPES;
    static final PairWithPosition GET_CELL_ARG_TYPES;
    static final PairWithPosition LIST_ADD_ITEM_ARG_TYPES;
    static final PairWithPosition MENU_ADD_ITEM_ARG_TYPES;
    public Boolean $Stdebug$Mnform$St;
    /**
     * The components are public fields because $define sets and reads them by name through SlotSet
     * and SlotGet. Each field name must equal its component symbol.
     */
    public MakeroidAirtable Categories;
    public Label Label1;
    public MakeroidListViewImageText List_View_Image_and_Text1;
    public MakeroidAirtable MereMahakal;
    public MakeroidSideMenuLayout Sidebar;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Filled by run(CallContext) when the REPL flag is FALSE. Each add method conses onto the
     * front, so entries sit newest first until $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its event handlers. It is rebuilt under
     * the name status_list on every run(CallContext).
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives global variables such as g$table and *the-null-value* during $define's
     * global-variable pass.
     */
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects for the Java methods of the same names, built in the constructor.
     * run(CallContext) binds the handler ones under their Component$Event symbols.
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
    public final ModuleMethod status_list$Initialize;
    public final ModuleMethod status_list$BackPressed;
    public final ModuleMethod List_View_Image_and_Text1$Click;
    public final ModuleMethod Sidebar$OnMenuItemClick;
    public final ModuleMethod Categories$GotColumn;
    public final ModuleMethod Categories$GotCell;
    public final ModuleMethod MereMahakal$GotColumn;

    static {
        // readResolve returns the interned symbol, so each field is identical to any other
        // occurrence of the same name and symbol comparisons by identity succeed.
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
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_PROC = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
            SYM_STATUS_LIST = (SimpleSymbol) new SimpleSymbol("status_list").readResolve();
            SYM_G_TABLE = (SimpleSymbol) new SimpleSymbol("g$table").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("status_list$Initialize").readResolve();
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("status_list$BackPressed").readResolve();
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_HEADER_TITLE = (SimpleSymbol) new SimpleSymbol("HeaderTitle").readResolve();
            SYM_BASE_ID = (SimpleSymbol) new SimpleSymbol("BaseId").readResolve();
            SYM_TABLE_NAME = (SimpleSymbol) new SimpleSymbol("TableName").readResolve();
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            SYM_LIST_VIEW = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1").readResolve();
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_LIST_VIEW_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1$Click").readResolve();
            SYM_SIDEBAR = (SimpleSymbol) new SimpleSymbol("Sidebar").readResolve();
            SYM_ON_MENU_ITEM_CLICK = (SimpleSymbol) new SimpleSymbol("OnMenuItemClick").readResolve();
            SYM_SIDEBAR_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("Sidebar$OnMenuItemClick").readResolve();
            SYM_CATEGORIES = (SimpleSymbol) new SimpleSymbol("Categories").readResolve();
            SYM_MERE_MAHAKAL = (SimpleSymbol) new SimpleSymbol("MereMahakal").readResolve();
            SYM_GOT_COLUMN = (SimpleSymbol) new SimpleSymbol("GotColumn").readResolve();
            SYM_GOT_CELL = (SimpleSymbol) new SimpleSymbol("GotCell").readResolve();
            SYM_CATEGORIES_GOT_COLUMN_HANDLER = (SimpleSymbol) new SimpleSymbol("Categories$GotColumn").readResolve();
            SYM_CATEGORIES_GOT_CELL_HANDLER = (SimpleSymbol) new SimpleSymbol("Categories$GotCell").readResolve();
            SYM_MERE_MAHAKAL_GOT_COLUMN_HANDLER = (SimpleSymbol) new SimpleSymbol("MereMahakal$GotColumn").readResolve();
            SYM_GET_COLUMN = (SimpleSymbol) new SimpleSymbol("GetColumn").readResolve();
            SYM_GET_CELL = (SimpleSymbol) new SimpleSymbol("GetCell").readResolve();
            SYM_ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
            SYM_ITEM = (SimpleSymbol) new SimpleSymbol("$item").readResolve();
            SYM_POSITION = (SimpleSymbol) new SimpleSymbol("$position").readResolve();
            SYM_TITLE_PARAM = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
            SYM_VALUES = (SimpleSymbol) new SimpleSymbol("$values").readResolve();
            SYM_VALUE = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
            SIDE_MENU_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidSideMenuLayout");
            AIRTABLE_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidAirtable");
            FILL_PARENT = IntNum.make(-2);
            // Built from a two-word int array; it is set as the list view's BackgroundColor.
            LIST_VIEW_BACKGROUND_COLOR = IntNum.make(new int[] { -6381922, 0 });
            MAX_RECORDS = IntNum.make(100);
            MENU_GROUP = IntNum.make(0);
            // Each list is a chain of PairWithPosition cells ending in LList.Empty. The last two
            // arguments of each make record the YAIL file and a position in it. This one has a
            // single text slot for the screen name.
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 4210);
            // Two slots for opening a screen with a start value: the screen name as text and the
            // value as any.
            OPEN_SCREEN_WITH_VALUE_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_ANY, LList.Empty, YAIL, 8320),
                    YAIL, 8315);
            // Matches GetColumn("Name", 100): text, then number.
            GET_COLUMN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_NUMBER, LList.Empty, YAIL, 12430),
                    YAIL, 12425);
            // Matches GetCell(position, "Table"): number, then text, the reverse of GetColumn's
            // order.
            GET_CELL_ARG_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 16540),
                    YAIL, 16535);
            // Three text slots for the list view's AddItem, matching addCategoryItem's
            // ("mahakal-favicon.jpg", item, "").
            LIST_ADD_ITEM_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 20660), YAIL, 20655), YAIL, 20650);
            // Five slots for the side menu's AddItem, matching the list addMenuItem builds: item,
            // image file, TRUE, FALSE and MENU_GROUP.
            MENU_ADD_ITEM_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_BOOLEAN, PairWithPosition.make(SYM_BOOLEAN,
                    PairWithPosition.make(SYM_NUMBER, LList.Empty, YAIL, 24790), YAIL, 24785), YAIL, 24780), YAIL, 24775), YAIL, 24770);
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged rather than wrapping it.
            throw rethrow(thrown);
        }
    }

    /**
     * Declaration pass. Each step tests the REPL flag. When the flag is not FALSE, the change is
     * applied to the running form at once and any result is written to context.consumer. Otherwise
     * the step is queued for $define. In the queued case, a component's container must be declared
     * before the component, because the reversal in $define keeps this order.
     */
    public final void run(CallContext context) throws Throwable {
        // When run() is the caller, this is VoidConsumer, so every value written in the REPL
        // branches is discarded.
        Consumer result = context.consumer;
        // Runs the runtime module body before any runtime field, such as the REPL flag, is read
        // below.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The environments are named from the form symbol: status_list and
        // status_list-global-vars.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_STATUS_LIST));
        FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_STATUS_LIST), "-global-vars" });
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        status_list = null;
        form$Mnname$Mnsymbol = SYM_STATUS_LIST;
        // The queues are emptied first, so entries from an earlier run are not replayed a second
        // time.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$table starts as an empty string. In the compiled case, globalTableThunk is queued
            // and its result becomes the initial value during $define.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TABLE, ""), result);
        } else {
            addToGlobalVars(SYM_G_TABLE, globalTableThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_STATUS_LIST, SYM_TITLE, "Status", SYM_TEXT), result);
        } else {
            // Wrapped in a Promise so misc.force in $define runs it after every component and
            // global variable exists.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under its Component$Event symbol, and its event is then
            // registered for delegation. dispatchEvent unregisters an event whose component name
            // is not bound in the form environment.
            runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, status_list$Initialize);
        } else {
            addToFormEnvironment(SYM_INITIALIZE_HANDLER, status_list$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The component and event names here are plain strings and must match the symbol
            // strings used for the handlers.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "status_list", "Initialize");
        } else {
            addToEvents(SYM_STATUS_LIST, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, status_list$BackPressed);
        } else {
            addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, status_list$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "status_list", "BackPressed");
        } else {
            addToEvents(SYM_STATUS_LIST, SYM_BACK_PRESSED);
        }
        // Cleared before the component is declared. In the compiled case, $define sets it again
        // through SlotSet.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Vertical_Arrangement1 sits directly in the form. Label1 and the list view name it as
            // their container, so it is queued before them.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_LIST, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk), result);
        } else {
            addToComponents(SYM_STATUS_LIST, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk2);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Container is Vertical_Arrangement1, not the form, so creating Label1 depends on the
            // arrangement being bound first.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL1, label1Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LABEL_TYPE, SYM_LABEL1, label1Thunk2);
        }
        List_View_Image_and_Text1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, LIST_VIEW_TYPE, SYM_LIST_VIEW, listViewThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, LIST_VIEW_TYPE, SYM_LIST_VIEW, listViewThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_LIST_VIEW_CLICK_HANDLER, List_View_Image_and_Text1$Click);
        } else {
            addToFormEnvironment(SYM_LIST_VIEW_CLICK_HANDLER, List_View_Image_and_Text1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "List_View_Image_and_Text1", "Click");
        } else {
            addToEvents(SYM_LIST_VIEW, SYM_CLICK);
        }
        Sidebar = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Sidebar's container is the form itself.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_LIST, SIDE_MENU_TYPE, SYM_SIDEBAR, sidebarThunk), result);
        } else {
            addToComponents(SYM_STATUS_LIST, SIDE_MENU_TYPE, SYM_SIDEBAR, sidebarThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SIDEBAR_CLICK_HANDLER, Sidebar$OnMenuItemClick);
        } else {
            addToFormEnvironment(SYM_SIDEBAR_CLICK_HANDLER, Sidebar$OnMenuItemClick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Sidebar", "OnMenuItemClick");
        } else {
            addToEvents(SYM_SIDEBAR, SYM_ON_MENU_ITEM_CLICK);
        }
        // Both Airtable components are declared with the form as their container.
        Categories = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_LIST, AIRTABLE_TYPE, SYM_CATEGORIES, categoriesThunk), result);
        } else {
            addToComponents(SYM_STATUS_LIST, AIRTABLE_TYPE, SYM_CATEGORIES, categoriesThunk2);
        }
        // Categories gets two handlers: GotColumn fills the list, and GotCell completes the tap
        // round trip started by the list's Click.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CATEGORIES_GOT_COLUMN_HANDLER, Categories$GotColumn);
        } else {
            addToFormEnvironment(SYM_CATEGORIES_GOT_COLUMN_HANDLER, Categories$GotColumn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Categories", "GotColumn");
        } else {
            addToEvents(SYM_CATEGORIES, SYM_GOT_COLUMN);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_CATEGORIES_GOT_CELL_HANDLER, Categories$GotCell);
        } else {
            addToFormEnvironment(SYM_CATEGORIES_GOT_CELL_HANDLER, Categories$GotCell);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Categories", "GotCell");
        } else {
            addToEvents(SYM_CATEGORIES, SYM_GOT_CELL);
        }
        MereMahakal = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_LIST, AIRTABLE_TYPE, SYM_MERE_MAHAKAL, mereMahakalThunk), result);
        } else {
            addToComponents(SYM_STATUS_LIST, AIRTABLE_TYPE, SYM_MERE_MAHAKAL, mereMahakalThunk2);
        }
        // MereMahakal gets only GotColumn, because side-menu taps open status_view without a
        // second Airtable call.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_MERE_MAHAKAL_GOT_COLUMN_HANDLER, MereMahakal$GotColumn);
        } else {
            addToFormEnvironment(SYM_MERE_MAHAKAL_GOT_COLUMN_HANDLER, MereMahakal$GotColumn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MereMahakal", "GotColumn");
        } else {
            addToEvents(SYM_MERE_MAHAKAL, SYM_GOT_COLUMN);
        }
        runtime.initRuntime();
    }

    static Object nullValue() {
        return null;
    }

    static String emptyString() {
        return "";
    }

    /**
     * Sets the same Title value that run's REPL branch applies directly.
     */
    static Object setFormProperties() {
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS_LIST, SYM_TITLE, "Status", SYM_TEXT);
    }

    /**
     * Starts both Airtable reads with column "Name" and 100. The data does not come back here; it
     * arrives in Categories$GotColumn and MereMahakal$GotColumn. Only the second call's result is
     * returned.
     */
    public Object status_list$Initialize() throws Throwable {
        // Makes this form the runtime's current one, so the symbol-based calls that follow resolve
        // against its environment. Every handler below starts the same way.
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_CATEGORIES, SYM_GET_COLUMN, LList.list2("Name", MAX_RECORDS), GET_COLUMN_ARG_TYPES);
        return runtime.callComponentMethod(SYM_MERE_MAHAKAL, SYM_GET_COLUMN, LList.list2("Name", MAX_RECORDS), GET_COLUMN_ARG_TYPES);
    }

    public Object status_list$BackPressed() throws Throwable {
        runtime.setThisForm();
        // The screen name "HomePage" is passed as text, the single slot of OPEN_SCREEN_ARG_TYPES.
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HomePage"), OPEN_SCREEN_ARG_TYPES,
                "open another screen");
    }

    /**
     * Sets the same two properties to the same values as setVerticalArrangement1Size2.
     */
    static Object setVerticalArrangement1Size() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement1Size2() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Sets the same text as setLabel1Text2.
     */
    static Object setLabel1Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Categories", SYM_TEXT);
    }

    static Object setLabel1Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "Categories", SYM_TEXT);
    }

    /**
     * Sets the same color as setListViewBackground2.
     */
    static Object setListViewBackground() {
        return runtime.setAndCoerceProperty$Ex(SYM_LIST_VIEW, SYM_BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR, SYM_NUMBER);
    }

    static Object setListViewBackground2() {
        return runtime.setAndCoerceProperty$Ex(SYM_LIST_VIEW, SYM_BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR, SYM_NUMBER);
    }

    /**
     * Only the position is used: it becomes the row number of GetCell on Categories, with column
     * "Table". The other three arguments are passed through sanitizeComponentData and their
     * results are dropped. For example, a position of 3 sends GetCell(3, "Table"), and the reply
     * reaches Categories$GotCell.
     */
    public Object List_View_Image_and_Text1$Click(Object position, Object title, Object subtitle, Object image) throws Throwable {
        Object sanitizedPosition = runtime.sanitizeComponentData(position);
        runtime.sanitizeComponentData(title);
        runtime.sanitizeComponentData(subtitle);
        runtime.sanitizeComponentData(image);
        runtime.setThisForm();
        // A Package after sanitizing is treated as an unbound variable. The runtime signals an
        // error naming $position, and its return value, if any, replaces the position.
        if (sanitizedPosition instanceof Package) {
            sanitizedPosition = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_POSITION), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.callComponentMethod(SYM_CATEGORIES, SYM_GET_CELL, LList.list2(sanitizedPosition, "Table"), GET_CELL_ARG_TYPES);
    }

    /**
     * Sets the same header title as setSidebarTitle2.
     */
    static Object setSidebarTitle() {
        return runtime.setAndCoerceProperty$Ex(SYM_SIDEBAR, SYM_HEADER_TITLE, "Mere Mahakal", SYM_TEXT);
    }

    static Object setSidebarTitle2() {
        return runtime.setAndCoerceProperty$Ex(SYM_SIDEBAR, SYM_HEADER_TITLE, "Mere Mahakal", SYM_TEXT);
    }

    /**
     * The tapped menu title itself becomes status_view's start value. Unlike a list tap, no
     * Airtable request is made first.
     */
    public Object Sidebar$OnMenuItemClick(Object title) throws Throwable {
        Object sanitizedTitle = runtime.sanitizeComponentData(title);
        runtime.setThisForm();
        if (sanitizedTitle instanceof Package) {
            sanitizedTitle = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_TITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("status_view", sanitizedTitle),
                OPEN_SCREEN_WITH_VALUE_ARG_TYPES, "open another screen with start value");
    }

    /**
     * Sets the same BaseId and TableName as setCategoriesTable2. The table name is set after the
     * base.
     */
    static Object setCategoriesTable() {
        runtime.setAndCoerceProperty$Ex(SYM_CATEGORIES, SYM_BASE_ID, BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CATEGORIES, SYM_TABLE_NAME, "Categories", SYM_TEXT);
    }

    static Object setCategoriesTable2() {
        runtime.setAndCoerceProperty$Ex(SYM_CATEGORIES, SYM_BASE_ID, BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_CATEGORIES, SYM_TABLE_NAME, "Categories", SYM_TEXT);
    }

    /**
     * Static, so it reaches the list view only through runtime.callComponentMethod by symbol. It
     * adds one entry with arguments ("mahakal-favicon.jpg", item, ""), all coerced to text.
     */
    public static Object addCategoryItem(Object item) {
        // The same unbound-variable guard as in the handlers, here naming $item.
        if (item instanceof Package) {
            item = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_ITEM), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.callComponentMethod(SYM_LIST_VIEW, SYM_ADD_ITEM, LList.list3("mahakal-favicon.jpg", item, ""), LIST_ADD_ITEM_ARG_TYPES);
    }

    /**
     * Only values is used; the response code, row ids and created times are sanitized and then
     * dropped. yailForEach applies categoryItemProc to each element, so a column of five names
     * gives five calls and an empty list gives none.
     */
    public Object Categories$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
        runtime.sanitizeComponentData(responseCode);
        Object sanitizedValues = runtime.sanitizeComponentData(values);
        runtime.sanitizeComponentData(rowIds);
        runtime.sanitizeComponentData(createdTimes);
        runtime.setThisForm();
        if (sanitizedValues instanceof Package) {
            sanitizedValues = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_VALUES), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.yailForEach(categoryItemProc, sanitizedValues);
    }

    /**
     * Stores the cell in g$table, reads it back with the null value as default, and opens
     * status_view with what it read. The write comes first, so the read returns the cell just
     * received. g$table keeps that value until the next GotCell.
     */
    public Object Categories$GotCell(Object responseCode, Object value, Object rowId, Object createdTime) throws Throwable {
        runtime.sanitizeComponentData(responseCode);
        Object sanitizedValue = runtime.sanitizeComponentData(value);
        runtime.sanitizeComponentData(rowId);
        runtime.sanitizeComponentData(createdTime);
        runtime.setThisForm();
        if (sanitizedValue instanceof Package) {
            sanitizedValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_VALUE), " is not bound in the current context" }), "Unbound Variable");
        }
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TABLE, sanitizedValue);
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen$Mnwith$Mnstart$Mnvalue, LList.list2("status_view",
                runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_G_TABLE, runtime.$Stthe$Mnnull$Mnvalue$St)),
                OPEN_SCREEN_WITH_VALUE_ARG_TYPES, "open another screen with start value");
    }

    /**
     * Sets the same BaseId and TableName as setMereMahakalTable2.
     */
    static Object setMereMahakalTable() {
        runtime.setAndCoerceProperty$Ex(SYM_MERE_MAHAKAL, SYM_BASE_ID, BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_MERE_MAHAKAL, SYM_TABLE_NAME, "MereMahakal", SYM_TEXT);
    }

    static Object setMereMahakalTable2() {
        runtime.setAndCoerceProperty$Ex(SYM_MERE_MAHAKAL, SYM_BASE_ID, BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_MERE_MAHAKAL, SYM_TABLE_NAME, "MereMahakal", SYM_TEXT);
    }

    /**
     * Static like addCategoryItem. The side menu's AddItem takes five arguments, in a different
     * order from the list view's three.
     */
    public static Object addMenuItem(Object item) {
        if (item instanceof Package) {
            item = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_ITEM), " is not bound in the current context" }), "Unbound Variable");
        }
        // list1 makes the head pair and chain4 appends four more pairs after it, so menuItemArgs
        // becomes (item "mahakal-favicon.jpg" #t #f 0). chain4's own return value, the last pair,
        // is not needed.
        Pair menuItemArgs = LList.list1(item);
        LList.chain4(menuItemArgs, "mahakal-favicon.jpg", Boolean.TRUE, Boolean.FALSE, MENU_GROUP);
        return runtime.callComponentMethod(SYM_SIDEBAR, SYM_ADD_ITEM, menuItemArgs, MENU_ADD_ITEM_ARG_TYPES);
    }

    /**
     * Same pattern as Categories$GotColumn: only values is used, and menuItemProc is applied to
     * each element in order.
     */
    public Object MereMahakal$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
        runtime.sanitizeComponentData(responseCode);
        Object sanitizedValues = runtime.sanitizeComponentData(values);
        runtime.sanitizeComponentData(rowIds);
        runtime.sanitizeComponentData(createdTimes);
        runtime.setThisForm();
        if (sanitizedValues instanceof Package) {
            sanitizedValues = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_VALUES), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.yailForEach(menuItemProc, sanitizedValues);
    }

    public status_list() {
        // Registers this module instance with Kawa's module table before any procedure objects are
        // built.
        ModuleInfo.register(this);
        status_listFrame frame = new status_listFrame();
        // Gives the frame a path back to this instance, which the instance-method procedures need.
        frame.$main = this;
        // The last argument matches each method's parameter count: 0 for none, 4097 for one, 8194
        // for two and 16388 for four. lookup-in-form-environment uses 8193 because it has one- and
        // two-argument forms.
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
        // The static thunk fields are overwritten here on every construction, unlike the final
        // instance fields.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        $define = new ModuleMethod(frame, 18, "$define", 0);
        globalTableThunk = new ModuleMethod(frame, 19, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        status_list$Initialize = new ModuleMethod(frame, 21, SYM_INITIALIZE_HANDLER, 0);
        status_list$BackPressed = new ModuleMethod(frame, 22, SYM_BACK_PRESSED_HANDLER, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 23, null, 0);
        verticalArrangement1Thunk2 = new ModuleMethod(frame, 24, null, 0);
        label1Thunk = new ModuleMethod(frame, 25, null, 0);
        label1Thunk2 = new ModuleMethod(frame, 26, null, 0);
        listViewThunk = new ModuleMethod(frame, 27, null, 0);
        listViewThunk2 = new ModuleMethod(frame, 28, null, 0);
        List_View_Image_and_Text1$Click = new ModuleMethod(frame, 29, SYM_LIST_VIEW_CLICK_HANDLER, 16388);
        sidebarThunk = new ModuleMethod(frame, 30, null, 0);
        sidebarThunk2 = new ModuleMethod(frame, 31, null, 0);
        Sidebar$OnMenuItemClick = new ModuleMethod(frame, 32, SYM_SIDEBAR_CLICK_HANDLER, 4097);
        categoriesThunk = new ModuleMethod(frame, 33, null, 0);
        categoriesThunk2 = new ModuleMethod(frame, 34, null, 0);
        categoryItemProc = new ModuleMethod(frame, 35, SYM_PROC, 4097);
        Categories$GotColumn = new ModuleMethod(frame, 36, SYM_CATEGORIES_GOT_COLUMN_HANDLER, 16388);
        Categories$GotCell = new ModuleMethod(frame, 37, SYM_CATEGORIES_GOT_CELL_HANDLER, 16388);
        mereMahakalThunk = new ModuleMethod(frame, 38, null, 0);
        mereMahakalThunk2 = new ModuleMethod(frame, 39, null, 0);
        menuItemProc = new ModuleMethod(frame, 40, SYM_PROC, 4097);
        MereMahakal$GotColumn = new ModuleMethod(frame, 41, SYM_MERE_MAHAKAL_GOT_COLUMN_HANDLER, 16388);
    }

    /**
     * Used by dispatchGenericEvent to build handler names. A null object raises
     * NullPointerException.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    public void androidLogForm(Object message) {}

    /**
     * Environment.put replaces any existing binding, so declaring a name twice keeps the later
     * value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Tolerates a null environment, such as before run has created it, by returning the default.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this does not check for a null environment.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Each entry is a pair (component . event), which $define splits with car and cdr.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Each entry is a four-element list. $define reads the container with car, the type with cadr,
     * the name with caddr and the init thunk with cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Each entry is (symbol thunk). The thunk is applied in $define, not here.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Entries are forced in $define in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes null through instead of calling toString on it.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * getMessage is fetched by name through Kawa's named-part lookup, so any object with that
     * method works without a cast. The alert's type is the YailRuntimeError's error type, or
     * "Runtime Error" otherwise. Any failure inside is rethrown unchanged.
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

    /**
     * Returns true only when a handler ran without throwing. There are three outcomes: the name is
     * unbound, so the event is unregistered; the name is bound to a different object, so it is
     * ignored; or the handler is applied to the event arguments.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // A registered event whose component name is not bound is withdrawn, so the dispatcher
        // stops routing it to this form.
        if (isBoundInFormEnvironment(registeredObject)) {
            // The identity check ensures that only the component object bound under this name runs
            // its handlers.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                // The handler is found under the full event name, matching the Component$Event
                // symbols bound in run.
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The args array is turned into a list starting at index 0, and the handler is
                    // applied to it, so its length must equal the handler's arity.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only a PermissionNeeded event raised by the form itself goes to the error
                    // alert. Any other permission failure goes to PermissionDenied with the
                    // permission that was needed.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Looks up a handler named any$<class>$<event>. For a GotColumn from Categories, that is
     * any$MakeroidAirtable$GotColumn. None of the names bound in this file start with any$, so for
     * them the lookup gives FALSE and nothing runs.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$",
                getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
                // The handler receives the component, then TRUE or FALSE for notAlreadyHandled,
                // then the event arguments.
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
     * Builds the symbol with EventDispatcher.makeFullEventName and returns FALSE when no such
     * handler is bound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
                == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Runs the declaration pass, binds the form, registers queued events, then builds everything
     * else in order: components, global variables, after-creation promises, init thunks, and
     * finally callInitialize on each component.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in the declaration pass is reported rather than rethrown. Setup
                // continues with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            status_list = this;
            // The form is bound under status_list before any component is created, because
            // top-level components name it as their container.
            addToFormEnvironment(SYM_STATUS_LIST, this);
            LList events = events$Mnto$Mnregister;
            Pair eventPair;
            // Registered in list order, the reverse of queuing order. Each entry is (component .
            // event).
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
                // Reversing restores declaration order. Queuing leaves MereMahakal first and
                // Vertical_Arrangement1 last; after the reverse, Vertical_Arrangement1 comes
                // first, ahead of Label1 and the list view that use it as their container.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // Queued after the reversal above but before the globals are reversed. The list
                // ((*the-null-value* …) (g$table …)) therefore becomes g$table first and
                // *the-null-value* second.
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                Pair componentPair;
                for (Object rest = components; rest != LList.Empty; rest = componentPair.getCdr()) {
                    try {
                        componentPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = componentPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    Object componentType = lists.cadr.apply1(componentInfo);
                    Object containerName = lists.car.apply1(componentInfo);
                    Symbol containerSymbol;
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // An unbound container name returns FALSE, which then becomes the constructor
                    // argument. The container must be created earlier in this loop.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new object in the public field of the same name so handlers and
                    // the last loop can reach it.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binding the component lets later components find it as their container and
                    // lets dispatchEvent match it by identity.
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
                    // Each value thunk is applied now, and its result, not the thunk, is stored in
                    // the global-variable environment.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Forces each queued Promise once, in queuing order, after all components and
                // globals exist.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                // Property setters run only after every component exists. An entry whose thunk is
                // FALSE is skipped.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                // callInitialize is the last pass, made on each component field in creation order
                // after all of its properties are set.
                for (Object rest = components; rest != LList.Empty; rest = callPair.getCdr()) {
                    try {
                        callPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = callPair.getCar();
                    Object componentName = lists.caddr.apply1(componentInfo);
                    callInitialize(SlotGet.field.apply2(this, componentName));
                }
                return;
            } catch (YailRuntimeError exception) {
                // A YailRuntimeError in any creation pass is shown to the user and skips the
                // remaining passes.
                processException(exception);
            }
        } catch (Throwable thrown) {
            // Any other throwable is rethrown unchanged.
            throw rethrow(thrown);
        }
    }

    /**
     * Defaults to FALSE rather than null, so callers such as dispatchGenericEvent test the result
     * against FALSE.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs the declaration pass with a discarding consumer, so values written in the REPL branches
     * are not sent anywhere.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // The caller's consumer is saved first so it can be handed back to runCleanup.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Gets the captured failure, or null, together with the saved consumer.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Casting to the type variable lets a checked Throwable leave methods that do not declare it.
     * The method never returns; its RuntimeException return type only lets callers write throw
     * rethrow(t).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
