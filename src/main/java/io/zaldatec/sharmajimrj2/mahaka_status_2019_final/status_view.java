/*
 * Builds a screen that pages through the values of a "Status" column, fetched by a
 * MakeroidAirtable component, one value at a time, and offers share, copy and bookmark actions on
 * the value shown. run() declares three globals (g$index, g$total, g$text), a tree of layout
 * components, and the event handlers. In a REPL session each declaration is applied to the current
 * form at once; otherwise it is recorded for $define(), which creates the components, binds the
 * globals, applies property thunks and then initializes each component. At runtime, Initialize
 * requests the column, GotColumn records its length and requests cell 1, and GotCell shows that
 * cell's text. Previous and Next keep g$index within 1..g$total before requesting another cell,
 * and dispatchEvent finds each handler by name in the form environment.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceTools;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.MakeroidAirtable;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.kawa.functions.AddOp;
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
 * Shows the statuses of the table named by the start value one at a time, with Previous, Next,
 * Share, Copy and Bookmark. Built like bookmarks: run() queues, $define() replays.
 */
public class status_view extends Form implements Runnable {
    /**
     * Shared pointer to the live screen. run() clears it to null, and $define() sets it to this
     * only after run() has returned, so it stays null while declarations are being recorded.
     */
    public static status_view status_view;
    /**
     * File name given to every PairWithPosition built in the static block.
     */
    static final String YAIL = "status_view.yail";
    /**
     * These zero-argument ModuleMethods are static but are assigned in the instance constructor,
     * so each new status_view replaces them. $define() applies this one to give *the-null-value*
     * its starting value.
     */
    static ModuleMethod nullValueThunk = null;
    /**
     * Value thunks for the three globals. When not in a REPL, run() records them with
     * addToGlobalVars, and $define() applies each one once to get the starting binding.
     */
    static ModuleMethod globalIndexThunk = null;
    static ModuleMethod globalTotalThunk = null;
    static ModuleMethod globalTextThunk = null;
    /**
     * Wrapped in a Promise by run(), so $define() forces it exactly once after all components
     * exist.
     */
    static ModuleMethod formPropertiesThunk = null;
    /**
     * Each component gets two thunks. run() hands the first of each pair to addComponentWithinRepl
     * in a REPL session and the second to addToComponents for $define(), which applies it after
     * every component has been constructed.
     */
    static ModuleMethod verticalArrangement1Thunk = null;
    static ModuleMethod verticalArrangement1Thunk2 = null;
    static ModuleMethod verticalArrangement2Thunk = null;
    static ModuleMethod verticalArrangement2Thunk2 = null;
    static ModuleMethod label1Thunk = null;
    static ModuleMethod label1Thunk2 = null;
    static ModuleMethod label2Thunk = null;
    static ModuleMethod label2Thunk2 = null;
    static ModuleMethod horizontalArrangement1Thunk = null;
    static ModuleMethod horizontalArrangement1Thunk2 = null;
    static ModuleMethod previousThunk = null;
    static ModuleMethod previousThunk2 = null;
    static ModuleMethod nextThunk = null;
    static ModuleMethod nextThunk2 = null;
    static ModuleMethod horizontalArrangement2Thunk = null;
    static ModuleMethod horizontalArrangement2Thunk2 = null;
    static ModuleMethod verticalArrangement3Thunk = null;
    static ModuleMethod verticalArrangement3Thunk2 = null;
    static ModuleMethod shareThunk = null;
    static ModuleMethod shareThunk2 = null;
    static ModuleMethod verticalArrangement4Thunk = null;
    static ModuleMethod verticalArrangement4Thunk2 = null;
    static ModuleMethod copyThunk = null;
    static ModuleMethod copyThunk2 = null;
    static ModuleMethod verticalArrangement5Thunk = null;
    static ModuleMethod verticalArrangement5Thunk2 = null;
    static ModuleMethod bookmarkThunk = null;
    static ModuleMethod bookmarkThunk2 = null;
    static ModuleMethod notifierThunk = null;
    static ModuleMethod notifierThunk2 = null;
    static ModuleMethod spreadsheetThunk = null;
    static ModuleMethod spreadsheetThunk2 = null;
    static ModuleMethod tinyDbThunk = null;
    static ModuleMethod tinyDbThunk2 = null;
    /**
     * Interned symbols used as keys in the form and global environments and as component, property
     * and event names. Handler lookup compares them by identity, so each is resolved to its shared
     * instance in the static block.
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
    static final SimpleSymbol SYM_LIST;
    static final SimpleSymbol SYM_STATUS_VIEW;
    static final SimpleSymbol SYM_G_INDEX;
    static final SimpleSymbol SYM_G_TOTAL;
    static final SimpleSymbol SYM_G_TEXT;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_INITIALIZE_HANDLER;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_WIDTH;
    static final SimpleSymbol SYM_TEXT_PROPERTY;
    static final SimpleSymbol SYM_FONT_SIZE;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_LIGHT_THEME;
    static final SimpleSymbol SYM_BASE_ID;
    static final SimpleSymbol SYM_TABLE_NAME;
    static final SimpleSymbol SYM_NAMESPACE;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_GOT_COLUMN;
    static final SimpleSymbol SYM_GOT_CELL;
    static final SimpleSymbol SYM_GET_COLUMN;
    static final SimpleSymbol SYM_GET_CELL;
    static final SimpleSymbol SYM_SHOW_ALERT;
    static final SimpleSymbol SYM_SHARE_MESSAGE;
    static final SimpleSymbol SYM_COPY;
    static final SimpleSymbol SYM_GET_VALUE;
    static final SimpleSymbol SYM_STORE_VALUE;
    static final SimpleSymbol SYM_VALUES;
    static final SimpleSymbol SYM_VALUE;
    static final SimpleSymbol SYM_PREVIOUS_CLICK_HANDLER;
    static final SimpleSymbol SYM_NEXT_CLICK_HANDLER;
    static final SimpleSymbol SYM_SHARE_CLICK_HANDLER;
    static final SimpleSymbol SYM_COPY_CLICK_HANDLER;
    static final SimpleSymbol SYM_BOOKMARK_CLICK_HANDLER;
    static final SimpleSymbol SYM_GOT_COLUMN_HANDLER;
    static final SimpleSymbol SYM_GOT_CELL_HANDLER;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT2;
    static final SimpleSymbol SYM_LABEL1;
    static final SimpleSymbol SYM_LABEL2;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT1;
    static final SimpleSymbol SYM_PREVIOUS;
    static final SimpleSymbol SYM_NEXT;
    static final SimpleSymbol SYM_HORIZONTAL_ARRANGEMENT2;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT3;
    static final SimpleSymbol SYM_SHARE;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT4;
    static final SimpleSymbol SYM_COPY_BUTTON;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT5;
    static final SimpleSymbol SYM_BOOKMARK;
    static final SimpleSymbol SYM_NOTIFIER;
    static final SimpleSymbol SYM_SPREADSHEET;
    static final SimpleSymbol SYM_TINY_DB;
    static final SimpleSymbol SYM_SHARING;
    static final SimpleSymbol SYM_DEVICE_TOOLS;
    /**
     * Fully qualified component class names. $define() passes each one with its container to
     * Invoke.make to construct the component.
     */
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final FString HORIZONTAL_ARRANGEMENT_TYPE;
    static final FString LABEL_TYPE;
    static final FString BUTTON_TYPE;
    static final FString NOTIFIER_TYPE;
    static final FString AIRTABLE_TYPE;
    static final FString TINY_DB_TYPE;
    static final FString SHARING_TYPE;
    static final FString DEVICE_TOOLS_TYPE;
    /**
     * Numeric constants. ONE and ZERO seed and bound the index. MAX_RECORDS is the numeric second
     * argument to GetColumn. The three colour and size values are passed unchanged as property
     * values.
     */
    static final IntNum FILL_PARENT;
    static final IntNum ONE;
    static final IntNum ZERO;
    static final IntNum MAX_RECORDS;
    static final IntNum STATUS_FONT_SIZE;
    static final IntNum STATUS_BACKGROUND_COLOR;
    static final IntNum NOTIFIER_BACKGROUND_COLOR;
    /**
     * Argument-type lists for callYailPrimitive and callComponentMethod, with one symbol per
     * argument in call order. For example, NUMBERS_ARG_TYPES is (number number) for the two
     * operands of >, <, + and -, and GET_CELL_ARG_TYPES is (number text) for GetCell(index,
     * column).
     */
    static final PairWithPosition TEXT_ARG_TYPES;
    static final PairWithPosition LIST_ARG_TYPES;
    static final PairWithPosition NUMBERS_ARG_TYPES;
    static final PairWithPosition JOIN_ARG_TYPES;
    static final PairWithPosition GET_COLUMN_ARG_TYPES;
    static final PairWithPosition GET_CELL_ARG_TYPES;
    static final PairWithPosition COPY_ARG_TYPES;
    static final PairWithPosition TAG_VALUE_ARG_TYPES;
    static final PairWithPosition ADD_ITEMS_ARG_TYPES;
    /**
     * Debug flag. run() sets it to FALSE, and nothing shown here reads it.
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields. run() sets each one to null, and $define() fills it through SlotSet using
     * the component's symbol name. Each field name must therefore match its symbol exactly (for
     * example, the field copy matches the symbol "copy"); otherwise setting the field fails.
     */
    public VerticalArrangement Vertical_Arrangement1;
    public VerticalArrangement Vertical_Arrangement2;
    public Label Label1;
    public Label Label2;
    public HorizontalArrangement Horizontal_Arrangement1;
    public Button previous;
    public Button next;
    public HorizontalArrangement Horizontal_Arrangement2;
    public VerticalArrangement Vertical_Arrangement3;
    public Button share;
    public VerticalArrangement Vertical_Arrangement4;
    public Button copy;
    public VerticalArrangement Vertical_Arrangement5;
    public Button bookmark;
    public Notifier Notifier1;
    public MakeroidAirtable Spreadsheet1;
    public TinyDB Tiny_DB1;
    public Sharing Sharing1;
    public DeviceTools Device_Tools1;
    /**
     * Declaration queues that run() fills by consing onto the front, so each holds its entries
     * newest first until $define() reverses it.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to components, handlers and the form itself. It is created in run() and read by
     * lookupInFormEnvironment and dispatchEvent.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Procedure objects wrapping the form's helpers and handlers. The constructor creates them,
     * each with a fixed id and arity on the shared frame.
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
    public final ModuleMethod status_view$BackPressed;
    public final ModuleMethod status_view$Initialize;
    public final ModuleMethod previous$Click;
    public final ModuleMethod next$Click;
    public final ModuleMethod share$Click;
    public final ModuleMethod copy$Click;
    public final ModuleMethod bookmark$Click;
    public final ModuleMethod Spreadsheet1$GotColumn;
    public final ModuleMethod Spreadsheet1$GotCell;

    static {
        // Any failure while building the constants is rethrown unchecked through rethrow, so class
        // loading fails with the underlying exception.
        try {
            // readResolve returns the shared symbol instance for this name, so identity
            // comparisons against symbols of the same name built elsewhere succeed.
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
            SYM_LIST = (SimpleSymbol) new SimpleSymbol("list").readResolve();
            SYM_STATUS_VIEW = (SimpleSymbol) new SimpleSymbol("status_view").readResolve();
            SYM_G_INDEX = (SimpleSymbol) new SimpleSymbol("g$index").readResolve();
            SYM_G_TOTAL = (SimpleSymbol) new SimpleSymbol("g$total").readResolve();
            SYM_G_TEXT = (SimpleSymbol) new SimpleSymbol("g$text").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("status_view$Initialize").readResolve();
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("status_view$BackPressed").readResolve();
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            SYM_TEXT_PROPERTY = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            SYM_FONT_SIZE = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            SYM_LIGHT_THEME = (SimpleSymbol) new SimpleSymbol("LightTheme").readResolve();
            SYM_BASE_ID = (SimpleSymbol) new SimpleSymbol("BaseId").readResolve();
            SYM_TABLE_NAME = (SimpleSymbol) new SimpleSymbol("TableName").readResolve();
            SYM_NAMESPACE = (SimpleSymbol) new SimpleSymbol("Namespace").readResolve();
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_GOT_COLUMN = (SimpleSymbol) new SimpleSymbol("GotColumn").readResolve();
            SYM_GOT_CELL = (SimpleSymbol) new SimpleSymbol("GotCell").readResolve();
            SYM_GET_COLUMN = (SimpleSymbol) new SimpleSymbol("GetColumn").readResolve();
            SYM_GET_CELL = (SimpleSymbol) new SimpleSymbol("GetCell").readResolve();
            SYM_SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            SYM_SHARE_MESSAGE = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            SYM_COPY = (SimpleSymbol) new SimpleSymbol("Copy").readResolve();
            SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            SYM_STORE_VALUE = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
            SYM_VALUES = (SimpleSymbol) new SimpleSymbol("$values").readResolve();
            SYM_VALUE = (SimpleSymbol) new SimpleSymbol("$value").readResolve();
            SYM_PREVIOUS_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("previous$Click").readResolve();
            SYM_NEXT_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("next$Click").readResolve();
            SYM_SHARE_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("share$Click").readResolve();
            SYM_COPY_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("copy$Click").readResolve();
            SYM_BOOKMARK_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("bookmark$Click").readResolve();
            SYM_GOT_COLUMN_HANDLER = (SimpleSymbol) new SimpleSymbol("Spreadsheet1$GotColumn").readResolve();
            SYM_GOT_CELL_HANDLER = (SimpleSymbol) new SimpleSymbol("Spreadsheet1$GotCell").readResolve();
            SYM_VERTICAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            SYM_VERTICAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement2").readResolve();
            SYM_LABEL1 = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
            SYM_LABEL2 = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT1 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement1").readResolve();
            SYM_PREVIOUS = (SimpleSymbol) new SimpleSymbol("previous").readResolve();
            SYM_NEXT = (SimpleSymbol) new SimpleSymbol("next").readResolve();
            SYM_HORIZONTAL_ARRANGEMENT2 = (SimpleSymbol) new SimpleSymbol("Horizontal_Arrangement2").readResolve();
            SYM_VERTICAL_ARRANGEMENT3 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement3").readResolve();
            SYM_SHARE = (SimpleSymbol) new SimpleSymbol("share").readResolve();
            SYM_VERTICAL_ARRANGEMENT4 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement4").readResolve();
            SYM_COPY_BUTTON = (SimpleSymbol) new SimpleSymbol("copy").readResolve();
            SYM_VERTICAL_ARRANGEMENT5 = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement5").readResolve();
            SYM_BOOKMARK = (SimpleSymbol) new SimpleSymbol("bookmark").readResolve();
            SYM_NOTIFIER = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            SYM_SPREADSHEET = (SimpleSymbol) new SimpleSymbol("Spreadsheet1").readResolve();
            SYM_TINY_DB = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            SYM_SHARING = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            SYM_DEVICE_TOOLS = (SimpleSymbol) new SimpleSymbol("Device_Tools1").readResolve();
            // These type names must match real component classes, because Invoke.make loads them
            // by name in $define().
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            HORIZONTAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            LABEL_TYPE = new FString("com.google.appinventor.components.runtime.Label");
            BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            AIRTABLE_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidAirtable");
            TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            SHARING_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
            DEVICE_TOOLS_TYPE = new FString("com.google.appinventor.components.runtime.DeviceTools");
            // Value passed as Height and Width for every arrangement that should fill its parent.
            FILL_PARENT = IntNum.make(-2);
            ONE = IntNum.make(1);
            ZERO = IntNum.make(0);
            // Sent as the numeric second argument of GetColumn in Initialize.
            MAX_RECORDS = IntNum.make(1000);
            STATUS_FONT_SIZE = IntNum.make(20);
            // These two values are built from int word arrays rather than a single int, and are
            // passed unchanged as BackgroundColor properties.
            STATUS_BACKGROUND_COLOR = IntNum.make(new int[] { -1, 0 });
            NOTIFIER_BACKGROUND_COLOR = IntNum.make(new int[] { -1565085, 0 });
            // A one-element type list, (text), used for every single-text-argument call such as
            // ShowAlert, ShareMessage and open another screen.
            TEXT_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 4103);
            LIST_ARG_TYPES = PairWithPosition.make(SYM_LIST, LList.Empty, YAIL, 4103);
            NUMBERS_ARG_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_NUMBER, LList.Empty, YAIL, 8199), YAIL, 4103);
            // A three-element type list for the join in GotCell, one text per piece: index,
            // separator, total.
            JOIN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 12295), YAIL, 8199), YAIL, 4103);
            GET_COLUMN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_NUMBER, LList.Empty, YAIL, 8199), YAIL, 4103);
            GET_CELL_ARG_TYPES = PairWithPosition.make(SYM_NUMBER, PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 8199), YAIL, 4103);
            COPY_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_TEXT, LList.Empty, YAIL, 8199), YAIL, 4103);
            TAG_VALUE_ARG_TYPES = PairWithPosition.make(SYM_TEXT, PairWithPosition.make(SYM_ANY, LList.Empty, YAIL, 8199), YAIL, 4103);
            ADD_ITEMS_ARG_TYPES = PairWithPosition.make(SYM_LIST, PairWithPosition.make(SYM_ANY, LList.Empty, YAIL, 8199), YAIL, 4103);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares the screen in a fixed order: globals, form title, form handlers, then the
     * components parent before child, with each button's handler right after it. $define() later
     * creates components in this order, so a container must be declared before anything placed in
     * it.
     */
    public final void run(CallContext context) throws Throwable {
        // Values written to result are discarded when called through run(), which installs a
        // VoidConsumer first.
        Consumer result = context.consumer;
        // Runs the runtime module's body so that its statics, including the REPL flag tested
        // below, are set before use.
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // The form environment is named "status_view", and the global-variable environment below
        // is named "status_view-global-vars".
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_STATUS_VIEW));
        FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_STATUS_VIEW), "-global-vars" });
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        status_view = null;
        form$Mnname$Mnsymbol = SYM_STATUS_VIEW;
        // Empties every queue so that a repeated run() starts from nothing and does not append to
        // earlier entries.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In a REPL session the runtime flag is non-FALSE, and each declaration takes effect on
        // the current form right away instead of being queued.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$index starts at 1. Even before any data arrives, Previous sees 1 > 1 as false and
            // shows "This is the first status".
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_INDEX, ONE), result);
        } else {
            addToGlobalVars(SYM_G_INDEX, globalIndexThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$total starts at 0, so Next sees 1 < 0 as false and shows "This is the last status"
            // until GotColumn sets the real length.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TOTAL, ZERO), result);
        } else {
            addToGlobalVars(SYM_G_TOTAL, globalTotalThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // g$text starts as "", so Share, Copy or Bookmark pressed before any GotCell act on an
            // empty string.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TEXT, ""), result);
        } else {
            addToGlobalVars(SYM_G_TEXT, globalTextThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_STATUS_VIEW, SYM_TITLE, "Status", SYM_TEXT), result);
        } else {
            // The title is set through a Promise that $define() forces after components exist,
            // rather than at declaration time.
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Each handler is bound under a component$Event symbol, the form that lookupHandler
            // rebuilds from the dispatched component and event names.
            runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, status_view$BackPressed);
        } else {
            addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, status_view$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "status_view", "BackPressed");
        } else {
            // Queues the (component . event) pair. $define() walks these pairs to register each
            // event for delegation to this form.
            addToEvents(SYM_STATUS_VIEW, SYM_BACK_PRESSED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, status_view$Initialize);
        } else {
            addToFormEnvironment(SYM_INITIALIZE_HANDLER, status_view$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "status_view", "Initialize");
        } else {
            addToEvents(SYM_STATUS_VIEW, SYM_INITIALIZE);
        }
        // The field is cleared here and filled only when $define() constructs the component.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Vertical_Arrangement1 is the root layout, and its container is the form itself.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT1, verticalArrangement1Thunk2);
        }
        Vertical_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Vertical_Arrangement2 sits inside Vertical_Arrangement1, which must already be in
            // the form environment when $define() looks the container up.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT2, verticalArrangement2Thunk2);
        }
        Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label1 shows the current status text, and Label2 below it shows the position as
            // "index / total".
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL1, label1Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL1, label1Thunk2);
        }
        Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL2, label2Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT2, LABEL_TYPE, SYM_LABEL2, label2Thunk2);
        }
        Horizontal_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horizontal_Arrangement1 holds the Previous and Next buttons.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT1, horizontalArrangement1Thunk2);
        }
        previous = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, SYM_PREVIOUS, previousThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, SYM_PREVIOUS, previousThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Every button follows the same three steps: declare the component, bind its Click
            // handler, then register Click for delegation.
            runtime.addToCurrentFormEnvironment(SYM_PREVIOUS_CLICK_HANDLER, previous$Click);
        } else {
            addToFormEnvironment(SYM_PREVIOUS_CLICK_HANDLER, previous$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "previous", "Click");
        } else {
            addToEvents(SYM_PREVIOUS, SYM_CLICK);
        }
        next = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, SYM_NEXT, nextThunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT1, BUTTON_TYPE, SYM_NEXT, nextThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_NEXT_CLICK_HANDLER, next$Click);
        } else {
            addToFormEnvironment(SYM_NEXT_CLICK_HANDLER, next$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "next", "Click");
        } else {
            addToEvents(SYM_NEXT, SYM_CLICK);
        }
        Horizontal_Arrangement2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Horizontal_Arrangement2 holds three vertical arrangements, each wrapping one button:
            // share, copy and bookmark.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT1, HORIZONTAL_ARRANGEMENT_TYPE, SYM_HORIZONTAL_ARRANGEMENT2, horizontalArrangement2Thunk2);
        }
        Vertical_Arrangement3 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT3, verticalArrangement3Thunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT3, verticalArrangement3Thunk2);
        }
        share = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT3, BUTTON_TYPE, SYM_SHARE, shareThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT3, BUTTON_TYPE, SYM_SHARE, shareThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_SHARE_CLICK_HANDLER, share$Click);
        } else {
            addToFormEnvironment(SYM_SHARE_CLICK_HANDLER, share$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "share", "Click");
        } else {
            addToEvents(SYM_SHARE, SYM_CLICK);
        }
        Vertical_Arrangement4 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT4, verticalArrangement4Thunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT4, verticalArrangement4Thunk2);
        }
        copy = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT4, BUTTON_TYPE, SYM_COPY_BUTTON, copyThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT4, BUTTON_TYPE, SYM_COPY_BUTTON, copyThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_COPY_CLICK_HANDLER, copy$Click);
        } else {
            addToFormEnvironment(SYM_COPY_CLICK_HANDLER, copy$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "copy", "Click");
        } else {
            addToEvents(SYM_COPY_BUTTON, SYM_CLICK);
        }
        Vertical_Arrangement5 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT5, verticalArrangement5Thunk), result);
        } else {
            addToComponents(SYM_HORIZONTAL_ARRANGEMENT2, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT5, verticalArrangement5Thunk2);
        }
        bookmark = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT5, BUTTON_TYPE, SYM_BOOKMARK, bookmarkThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT5, BUTTON_TYPE, SYM_BOOKMARK, bookmarkThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BOOKMARK_CLICK_HANDLER, bookmark$Click);
        } else {
            addToFormEnvironment(SYM_BOOKMARK_CLICK_HANDLER, bookmark$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bookmark", "Click");
        } else {
            addToEvents(SYM_BOOKMARK, SYM_CLICK);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The non-visible components have the form as their container.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, NOTIFIER_TYPE, SYM_NOTIFIER, notifierThunk), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, NOTIFIER_TYPE, SYM_NOTIFIER, notifierThunk2);
        }
        Spreadsheet1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Spreadsheet1 is the only component with two handled events: GotColumn for the whole
            // column and GotCell for one value.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, AIRTABLE_TYPE, SYM_SPREADSHEET, spreadsheetThunk), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, AIRTABLE_TYPE, SYM_SPREADSHEET, spreadsheetThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_GOT_COLUMN_HANDLER, Spreadsheet1$GotColumn);
        } else {
            addToFormEnvironment(SYM_GOT_COLUMN_HANDLER, Spreadsheet1$GotColumn);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spreadsheet1", "GotColumn");
        } else {
            addToEvents(SYM_SPREADSHEET, SYM_GOT_COLUMN);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_GOT_CELL_HANDLER, Spreadsheet1$GotCell);
        } else {
            addToFormEnvironment(SYM_GOT_CELL_HANDLER, Spreadsheet1$GotCell);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Spreadsheet1", "GotCell");
        } else {
            addToEvents(SYM_SPREADSHEET, SYM_GOT_CELL);
        }
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, TINY_DB_TYPE, SYM_TINY_DB, tinyDbThunk), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, TINY_DB_TYPE, SYM_TINY_DB, tinyDbThunk2);
        }
        Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Sharing1 and Device_Tools1 get Boolean.FALSE instead of an init thunk, and $define()
            // skips FALSE thunks.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, SHARING_TYPE, SYM_SHARING, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, SHARING_TYPE, SYM_SHARING, Boolean.FALSE);
        }
        Device_Tools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_STATUS_VIEW, DEVICE_TOOLS_TYPE, SYM_DEVICE_TOOLS, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_STATUS_VIEW, DEVICE_TOOLS_TYPE, SYM_DEVICE_TOOLS, Boolean.FALSE);
        }
        // Runs after every declaration has been applied or queued.
        runtime.initRuntime();
    }

    /**
     * Returns Java null.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Gives the same starting value, ONE, that the REPL branch of run() binds to g$index.
     */
    static Object initialIndex() {
        return ONE;
    }

    /**
     * Gives the same starting value, ZERO, that the REPL branch binds to g$total.
     */
    static Object initialTotal() {
        return ZERO;
    }

    /**
     * Gives the same empty string that the REPL branch binds to g$text.
     */
    static Object emptyString() {
        return "";
    }

    /**
     * Makes the same Title call as the REPL branch of run().
     */
    static Object setFormProperties() {
        return runtime.setAndCoerceProperty$Ex(SYM_STATUS_VIEW, SYM_TITLE, "Status", SYM_TEXT);
    }

    /**
     * Reads a screen global. If the name is unbound, it returns the runtime's null value instead
     * of failing, so handlers can read g$ variables at any time.
     */
    static Object global(Symbol name) {
        return runtime.lookupGlobalVarInCurrentFormEnvironment(name, runtime.$Stthe$Mnnull$Mnvalue$St);
    }

    /**
     * Back is handled by opening the "status_list" screen by name.
     */
    public Object status_view$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("status_list"), TEXT_ARG_TYPES, "open another screen");
    }

    /**
     * Points Spreadsheet1 at the table named by the screen's start value, then requests its
     * "Status" column. The reply is handled in Spreadsheet1$GotColumn.
     */
    public Object status_view$Initialize() throws Throwable {
        runtime.setThisForm();
        // This replaces the fixed TableName "Status" set by setSpreadsheetTable. Because GetColumn
        // is called right after in the same handler, the request uses the start-value table.
        runtime.setAndCoerceProperty$Ex(SYM_SPREADSHEET, SYM_TABLE_NAME,
                runtime.callYailPrimitive(runtime.get$Mnstart$Mnvalue, LList.Empty, LList.Empty, "get start value"), SYM_TEXT);
        return runtime.callComponentMethod(SYM_SPREADSHEET, SYM_GET_COLUMN, LList.list2("Status", MAX_RECORDS), GET_COLUMN_ARG_TYPES);
    }

    /**
     * Makes Vertical_Arrangement1 fill its parent in both directions, with Height set before
     * Width.
     */
    static Object setVerticalArrangement1Size() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Identical to setVerticalArrangement1Size.
     */
    static Object setVerticalArrangement1Size2() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Makes Vertical_Arrangement2 span the full width and gives it the STATUS_BACKGROUND_COLOR
     * background.
     */
    static Object setVerticalArrangement2WidthAndColor() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_BACKGROUND_COLOR, STATUS_BACKGROUND_COLOR, SYM_NUMBER);
    }

    /**
     * Identical to setVerticalArrangement2WidthAndColor.
     */
    static Object setVerticalArrangement2WidthAndColor2() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT2, SYM_BACKGROUND_COLOR, STATUS_BACKGROUND_COLOR, SYM_NUMBER);
    }

    /**
     * Sets Label1's font size to 20 and clears its text. GotCell or GotColumn fills it later.
     */
    static Object setLabel1FontAndText() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, STATUS_FONT_SIZE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "", SYM_TEXT);
    }

    static Object setLabel1FontAndText2() {
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_FONT_SIZE, STATUS_FONT_SIZE, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "", SYM_TEXT);
    }

    /**
     * Clears Label2. It stays empty when GotColumn finds no values, since only GotCell writes it.
     */
    static Object setLabel2Text() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "", SYM_TEXT);
    }

    static Object setLabel2Text2() {
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, "", SYM_TEXT);
    }

    static Object setHorizontalArrangement1Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setHorizontalArrangement1Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT1, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Labels the previous button. setPreviousText2 below does the same.
     */
    static Object setPreviousText() {
        return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT_PROPERTY, "Previous", SYM_TEXT);
    }

    static Object setPreviousText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_PREVIOUS, SYM_TEXT_PROPERTY, "Previous", SYM_TEXT);
    }

    /**
     * Steps back one status. It moves g$index first and then asks for that cell, so the label
     * changes only once GotCell arrives.
     */
    public Object previous$Click() throws Throwable {
        runtime.setThisForm();
        // Trace: with g$index 3, 3 > 1 holds, g$index becomes 2, and GetCell(2, "Status") is sent.
        // With g$index 1 the test fails and the alert is shown.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(global(SYM_G_INDEX), ONE), NUMBERS_ARG_TYPES, ">") != Boolean.FALSE) {
            // The index is decremented before GetCell so that the cell requested is the new
            // position, not the one already shown.
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_INDEX,
                    runtime.callYailPrimitive(AddOp.$Mn, LList.list2(global(SYM_G_INDEX), ONE), NUMBERS_ARG_TYPES, "-"));
            return runtime.callComponentMethod(SYM_SPREADSHEET, SYM_GET_CELL, LList.list2(global(SYM_G_INDEX), "Status"), GET_CELL_ARG_TYPES);
        }
        // Reached whenever g$index is 1 or less, including before any data has loaded.
        return runtime.callComponentMethod(SYM_NOTIFIER, SYM_SHOW_ALERT, LList.list1("This is the first status"), TEXT_ARG_TYPES);
    }

    static Object setNextText() {
        return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT_PROPERTY, "Next", SYM_TEXT);
    }

    static Object setNextText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_NEXT, SYM_TEXT_PROPERTY, "Next", SYM_TEXT);
    }

    /**
     * Steps forward one status. This is the mirror of previous$Click, bounded above by g$total
     * instead of below by 1.
     */
    public Object next$Click() throws Throwable {
        runtime.setThisForm();
        // Trace: with g$index 4 and g$total 5, 4 < 5 holds, g$index becomes 5, and cell 5 is
        // requested. On the next press 5 < 5 fails and the alert shows. With g$total 0 the test
        // always fails.
        if (runtime.callYailPrimitive(Scheme.numLss, LList.list2(global(SYM_G_INDEX), global(SYM_G_TOTAL)), NUMBERS_ARG_TYPES, "<")
                != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_INDEX,
                    runtime.callYailPrimitive(AddOp.$Pl, LList.list2(global(SYM_G_INDEX), ONE), NUMBERS_ARG_TYPES, "+"));
            return runtime.callComponentMethod(SYM_SPREADSHEET, SYM_GET_CELL, LList.list2(global(SYM_G_INDEX), "Status"), GET_CELL_ARG_TYPES);
        }
        // Also reached when the column was empty, because 1 < 0 is false.
        return runtime.callComponentMethod(SYM_NOTIFIER, SYM_SHOW_ALERT, LList.list1("This is the last status"), TEXT_ARG_TYPES);
    }

    /**
     * Makes Horizontal_Arrangement2 span the full width. setHorizontalArrangement2Width2 is
     * identical.
     */
    static Object setHorizontalArrangement2Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setHorizontalArrangement2Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_HORIZONTAL_ARRANGEMENT2, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement3Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement3Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT3, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Labels the share button. The next method is identical.
     */
    static Object setShareText() {
        return runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_TEXT_PROPERTY, "Share", SYM_TEXT);
    }

    static Object setShareText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_SHARE, SYM_TEXT_PROPERTY, "Share", SYM_TEXT);
    }

    /**
     * Shares the text last stored in g$text by GotCell, which is "" if no cell has arrived yet.
     */
    public Object share$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callComponentMethod(SYM_SHARING, SYM_SHARE_MESSAGE, LList.list1(global(SYM_G_TEXT)), TEXT_ARG_TYPES);
    }

    static Object setVerticalArrangement4Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement4Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT4, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Labels the copy button. The next method is identical.
     */
    static Object setCopyText() {
        return runtime.setAndCoerceProperty$Ex(SYM_COPY_BUTTON, SYM_TEXT_PROPERTY, "Copy", SYM_TEXT);
    }

    static Object setCopyText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_COPY_BUTTON, SYM_TEXT_PROPERTY, "Copy", SYM_TEXT);
    }

    /**
     * Copies g$text through Device_Tools1 and then shows an alert with the same message text that
     * was passed to Copy.
     */
    public Object copy$Click() throws Throwable {
        runtime.setThisForm();
        // Copy takes two texts: the value to copy, and then a message.
        runtime.callComponentMethod(SYM_DEVICE_TOOLS, SYM_COPY, LList.list2(global(SYM_G_TEXT), "Text Copied to clipbord"), COPY_ARG_TYPES);
        return runtime.callComponentMethod(SYM_NOTIFIER, SYM_SHOW_ALERT, LList.list1("Text Copied to clipbord"), TEXT_ARG_TYPES);
    }

    static Object setVerticalArrangement5Width() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT5, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangement5Width2() {
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT5, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Labels the bookmark button. The next method is identical.
     */
    static Object setBookmarkText() {
        return runtime.setAndCoerceProperty$Ex(SYM_BOOKMARK, SYM_TEXT_PROPERTY, "Bookmark", SYM_TEXT);
    }

    static Object setBookmarkText2() {
        return runtime.setAndCoerceProperty$Ex(SYM_BOOKMARK, SYM_TEXT_PROPERTY, "Bookmark", SYM_TEXT);
    }

    /** Appends the shown status to the TinyDB list "Book" that bookmarks reads. */
    public Object bookmark$Click() throws Throwable {
        runtime.setThisForm();
        // Reads the current "Book" list, using a fresh empty list as the default when the tag has
        // no stored value yet.
        Object list = runtime.callComponentMethod(SYM_TINY_DB, SYM_GET_VALUE,
                LList.list2("Book", runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.Empty, LList.Empty, "make a list")),
                TAG_VALUE_ARG_TYPES);
        // The same list object is stored back below, so the append must change it in place.
        // Pressing Bookmark twice on one status adds the text twice, because nothing checks for
        // duplicates.
        runtime.callYailPrimitive(runtime.add$Mnitems$Mnto$Mnlist, LList.list2(list, global(SYM_G_TEXT)), ADD_ITEMS_ARG_TYPES,
                "add items to list");
        // Stores under "Book" in the namespace set by setTinyDbNamespace, "TinyDB1".
        runtime.callComponentMethod(SYM_TINY_DB, SYM_STORE_VALUE, LList.list2("Book", list), TAG_VALUE_ARG_TYPES);
        return runtime.callComponentMethod(SYM_NOTIFIER, SYM_SHOW_ALERT, LList.list1("Added to bookmarks"), TEXT_ARG_TYPES);
    }

    /**
     * Gives the notifier the NOTIFIER_BACKGROUND_COLOR background and turns on its light theme.
     * setNotifierColors2 is identical.
     */
    static Object setNotifierColors() {
        runtime.setAndCoerceProperty$Ex(SYM_NOTIFIER, SYM_BACKGROUND_COLOR, NOTIFIER_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_NOTIFIER, SYM_LIGHT_THEME, Boolean.TRUE, SYM_BOOLEAN);
    }

    static Object setNotifierColors2() {
        runtime.setAndCoerceProperty$Ex(SYM_NOTIFIER, SYM_BACKGROUND_COLOR, NOTIFIER_BACKGROUND_COLOR, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_NOTIFIER, SYM_LIGHT_THEME, Boolean.TRUE, SYM_BOOLEAN);
    }

    /**
     * Uses the base id shared from status_list and a default table "Status", which Initialize
     * replaces with the start value.
     */
    static Object setSpreadsheetTable() {
        runtime.setAndCoerceProperty$Ex(SYM_SPREADSHEET, SYM_BASE_ID, status_list.BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SPREADSHEET, SYM_TABLE_NAME, "Status", SYM_TEXT);
    }

    static Object setSpreadsheetTable2() {
        runtime.setAndCoerceProperty$Ex(SYM_SPREADSHEET, SYM_BASE_ID, status_list.BASE_ID, SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_SPREADSHEET, SYM_TABLE_NAME, "Status", SYM_TEXT);
    }

    /**
     * Receives the fetched column. It stores the column's length and resets to the first entry,
     * then either requests cell 1 or reports that nothing was found.
     */
    public Object Spreadsheet1$GotColumn(Object responseCode, Object values, Object rowIds, Object createdTimes) throws Throwable {
        runtime.sanitizeComponentData(responseCode);
        // Each argument is passed through sanitizeComponentData. Only the values list is used
        // afterwards.
        Object sanitizedValues = runtime.sanitizeComponentData(values);
        runtime.sanitizeComponentData(rowIds);
        runtime.sanitizeComponentData(createdTimes);
        runtime.setThisForm();
        if (sanitizedValues instanceof Package) {
            sanitizedValues = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_VALUES), " is not bound in the current context" }), "Unbound Variable");
        }
        // g$total becomes the list length. For example, a column of 7 values sets g$total to 7.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TOTAL,
                runtime.callYailPrimitive(runtime.yail$Mnlist$Mnlength, LList.list1(sanitizedValues), LIST_ARG_TYPES, "length of list"));
        // Resetting to 1 means a fresh column always starts at its first entry, even if Previous
        // or Next had moved the index earlier.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_INDEX, ONE);
        // With g$total 7, 7 > 0 holds and GetCell(1, "Status") is sent. With an empty column, 0 >
        // 0 fails and Label1 gets the notice.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(global(SYM_G_TOTAL), ZERO), NUMBERS_ARG_TYPES, ">") != Boolean.FALSE) {
            return runtime.callComponentMethod(SYM_SPREADSHEET, SYM_GET_CELL, LList.list2(global(SYM_G_INDEX), "Status"), GET_CELL_ARG_TYPES);
        }
        // Label2 is not touched here, so after an empty column it keeps its previous text.
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, "No status found", SYM_TEXT);
    }

    /**
     * Receives one cell's value. It stores the value for share, copy and bookmark, shows it in
     * Label1, and writes the position into Label2.
     */
    public Object Spreadsheet1$GotCell(Object responseCode, Object value, Object rowId, Object createdTime) throws Throwable {
        runtime.sanitizeComponentData(responseCode);
        Object sanitizedValue = runtime.sanitizeComponentData(value);
        runtime.sanitizeComponentData(rowId);
        runtime.sanitizeComponentData(createdTime);
        runtime.setThisForm();
        if (sanitizedValue instanceof Package) {
            sanitizedValue = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_VALUE), " is not bound in the current context" }), "Unbound Variable");
        }
        // g$text must be set before Label1 is written, because Label1 reads it back through
        // global().
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_G_TEXT, sanitizedValue);
        runtime.setAndCoerceProperty$Ex(SYM_LABEL1, SYM_TEXT_PROPERTY, global(SYM_G_TEXT), SYM_TEXT);
        // Joins index, separator and total. For example, g$index 2 and g$total 7 give "2 / 7".
        return runtime.setAndCoerceProperty$Ex(SYM_LABEL2, SYM_TEXT_PROPERTY, runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list3(global(SYM_G_INDEX), " / ", global(SYM_G_TOTAL)), JOIN_ARG_TYPES, "join"), SYM_TEXT);
    }

    /**
     * Sets the TinyDB namespace to "TinyDB1". bookmark$Click's GetValue and StoreValue for "Book"
     * both work inside it. setTinyDbNamespace2 is identical.
     */
    static Object setTinyDbNamespace() {
        return runtime.setAndCoerceProperty$Ex(SYM_TINY_DB, SYM_NAMESPACE, "TinyDB1", SYM_TEXT);
    }

    static Object setTinyDbNamespace2() {
        return runtime.setAndCoerceProperty$Ex(SYM_TINY_DB, SYM_NAMESPACE, "TinyDB1", SYM_TEXT);
    }

    /**
     * Creates the procedure objects for every helper, handler and thunk, all sharing one frame
     * whose $main points back here.
     */
    public status_view() {
        // Registers this module instance with Kawa's module registry.
        ModuleInfo.register(this);
        status_viewFrame frame = new status_viewFrame();
        // Calls made through these ModuleMethods reach the frame, which uses this link to reach
        // this screen instance.
        frame.$main = this;
        // The last argument packs arity as (max << 12) | min. 4097 is exactly one argument, 8194
        // exactly two, 16388 exactly four, 8193 one or two, and 0 none.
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
        // This one is named by a plain string, while the others use interned symbols.
        process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        dispatchEvent = new ModuleMethod(frame, 14, SYM_DISPATCH_EVENT, 16388);
        dispatchGenericEvent = new ModuleMethod(frame, 15, SYM_DISPATCH_GENERIC_EVENT, 16388);
        lookup$Mnhandler = new ModuleMethod(frame, 16, SYM_LOOKUP_HANDLER, 8194);
        // The thunks have no name and take no arguments. The frame tells them apart by their
        // numeric id.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        $define = new ModuleMethod(frame, 18, "$define", 0);
        globalIndexThunk = new ModuleMethod(frame, 19, null, 0);
        globalTotalThunk = new ModuleMethod(frame, 20, null, 0);
        globalTextThunk = new ModuleMethod(frame, 21, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 22, null, 0);
        status_view$BackPressed = new ModuleMethod(frame, 23, SYM_BACK_PRESSED_HANDLER, 0);
        status_view$Initialize = new ModuleMethod(frame, 24, SYM_INITIALIZE_HANDLER, 0);
        verticalArrangement1Thunk = new ModuleMethod(frame, 25, null, 0);
        verticalArrangement1Thunk2 = new ModuleMethod(frame, 26, null, 0);
        verticalArrangement2Thunk = new ModuleMethod(frame, 27, null, 0);
        verticalArrangement2Thunk2 = new ModuleMethod(frame, 28, null, 0);
        label1Thunk = new ModuleMethod(frame, 29, null, 0);
        label1Thunk2 = new ModuleMethod(frame, 30, null, 0);
        label2Thunk = new ModuleMethod(frame, 31, null, 0);
        label2Thunk2 = new ModuleMethod(frame, 32, null, 0);
        horizontalArrangement1Thunk = new ModuleMethod(frame, 33, null, 0);
        horizontalArrangement1Thunk2 = new ModuleMethod(frame, 34, null, 0);
        previousThunk = new ModuleMethod(frame, 35, null, 0);
        previousThunk2 = new ModuleMethod(frame, 36, null, 0);
        previous$Click = new ModuleMethod(frame, 37, SYM_PREVIOUS_CLICK_HANDLER, 0);
        nextThunk = new ModuleMethod(frame, 38, null, 0);
        nextThunk2 = new ModuleMethod(frame, 39, null, 0);
        next$Click = new ModuleMethod(frame, 40, SYM_NEXT_CLICK_HANDLER, 0);
        horizontalArrangement2Thunk = new ModuleMethod(frame, 41, null, 0);
        horizontalArrangement2Thunk2 = new ModuleMethod(frame, 42, null, 0);
        verticalArrangement3Thunk = new ModuleMethod(frame, 43, null, 0);
        verticalArrangement3Thunk2 = new ModuleMethod(frame, 44, null, 0);
        shareThunk = new ModuleMethod(frame, 45, null, 0);
        shareThunk2 = new ModuleMethod(frame, 46, null, 0);
        share$Click = new ModuleMethod(frame, 47, SYM_SHARE_CLICK_HANDLER, 0);
        verticalArrangement4Thunk = new ModuleMethod(frame, 48, null, 0);
        verticalArrangement4Thunk2 = new ModuleMethod(frame, 49, null, 0);
        copyThunk = new ModuleMethod(frame, 50, null, 0);
        copyThunk2 = new ModuleMethod(frame, 51, null, 0);
        copy$Click = new ModuleMethod(frame, 52, SYM_COPY_CLICK_HANDLER, 0);
        verticalArrangement5Thunk = new ModuleMethod(frame, 53, null, 0);
        verticalArrangement5Thunk2 = new ModuleMethod(frame, 54, null, 0);
        bookmarkThunk = new ModuleMethod(frame, 55, null, 0);
        bookmarkThunk2 = new ModuleMethod(frame, 56, null, 0);
        bookmark$Click = new ModuleMethod(frame, 57, SYM_BOOKMARK_CLICK_HANDLER, 0);
        notifierThunk = new ModuleMethod(frame, 58, null, 0);
        notifierThunk2 = new ModuleMethod(frame, 59, null, 0);
        spreadsheetThunk = new ModuleMethod(frame, 60, null, 0);
        spreadsheetThunk2 = new ModuleMethod(frame, 61, null, 0);
        // The two Spreadsheet1 handlers take four arguments, matching the four values their events
        // deliver.
        Spreadsheet1$GotColumn = new ModuleMethod(frame, 62, SYM_GOT_COLUMN_HANDLER, 16388);
        Spreadsheet1$GotCell = new ModuleMethod(frame, 63, SYM_GOT_CELL_HANDLER, 16388);
        tinyDbThunk = new ModuleMethod(frame, 64, null, 0);
        tinyDbThunk2 = new ModuleMethod(frame, 65, null, 0);
    }

    /**
     * Gives the class's simple name, for example Button for a button component.
     * dispatchGenericEvent uses it to build handler names.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Has an empty body, so log messages passed to it go nowhere.
     */
    public void androidLogForm(Object message) {}

    /**
     * put replaces any earlier binding, so binding the same name twice keeps the later value.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns the default both when the name is unbound and when run() has not yet created the
     * environment.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Unlike lookupInFormEnvironment, this has no null guard, so it needs run() to have created
     * form$Mnenvironment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Binds a global variable's starting value. $define() calls it once per queued global.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Records a (component . event) pair at the front of the queue.
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Records a four-element entry (container type name initThunk). $define() reads these entries
     * with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Records a two-element entry (name valueThunk). $define() applies the thunk to get the
     * starting value.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Records a Promise that $define() forces after globals are bound.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is passed on as a null message.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows an alert with the exception's message and an error type, using YailRuntimeError's own
     * type or else "Runtime Error", plus an "End Application" button.
     */
    public void processException(Object ex) {
        try {
            // Gets the message by calling getMessage by name on the exception object.
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, SYM_GET_MESSAGE));
            RuntimeErrorAlert.alert(this,
                    message == null ? null : message.toString(),
                    ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error",
                    "End Application");
        } catch (Throwable thrown) {
            // Any failure while showing the alert is rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Runs the handler for one delegated event. It returns true only when the handler finished
     * without throwing.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        // The registered name is turned into a symbol, such as "next", so it can be looked up in
        // the form environment.
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        // An unbound name means no such component exists on this form, so the delegation is
        // removed and later events for it stop arriving.
        if (isBoundInFormEnvironment(registeredObject)) {
            // The bound object must be the very component that fired. Otherwise the event is
            // ignored and false is returned.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    // The event's argument array becomes the handler's argument list. GotColumn
                    // and GotCell each receive four.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // Only the form's own PermissionNeeded event gets the error alert. Every other
                    // permission failure goes to PermissionDenied with the permission that was
                    // needed.
                    if (this == componentObject && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(exception);
                    } else {
                        PermissionDenied(componentObject, eventName, exception.getPermissionNeeded());
                    }
                    handled = false;
                } catch (Throwable exception) {
                    // Any other failure is logged and shown through processException, and the
                    // event counts as not handled.
                    androidLogForm(exception.getMessage());
                    exception.printStackTrace();
                    processException(exception);
                    handled = false;
                }
            } else {
                handled = false;
            }
        } else {
            // Unbound component: the registration is dropped here.
            EventDispatcher.unregisterEventForDelegation(this, registeredComponentName, eventName);
            handled = false;
        }
        return handled;
    }

    /**
     * Offers an event to a catch-all handler bound under "any$" + simple class name + "$" + event
     * name.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // For example, a Button Click looks up any$Button$Click. run() binds no any$ names, so the
        // lookup returns FALSE unless such a name is added.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$",
                getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        // FALSE is the default from the one-argument lookupInFormEnvironment and means no
        // catch-all handler exists.
        if (handler != Boolean.FALSE) {
            try {
                // A catch-all handler receives the component, then whether the event was not
                // already handled, then the event's own arguments.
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
     * Handlers are bound in run() under names like next$Click. A handler is found only when
     * makeFullEventName builds that same string from the component and event names.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
                == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Builds the live screen from the queues that run() filled. Components are constructed in
     * declaration order, then globals are bound, after-creation thunks forced, init thunks
     * applied, and finally each component is initialized.
     */
    @Override
    public void $define() {
        try {
            // Sets Scheme as the default language before run() executes any declarations.
            Language.setDefaults(Scheme.getInstance());
            try {
                // A failure in run() is reported but does not stop construction, so $define()
                // continues with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            status_view = this;
            // The form is bound under its own name first, because the first component's container
            // is "status_view" and must be found by lookup.
            addToFormEnvironment(SYM_STATUS_VIEW, this);
            // The event queue is walked newest first, without reversing, so events are registered
            // in the reverse of their declaration order.
            LList events = events$Mnto$Mnregister;
            Pair eventPair;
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
                // Reversing restores declaration order, which puts each container ahead of the
                // components placed inside it.
                LList components = lists.reverse(components$Mnto$Mncreate);
                // This is consed onto the front of the global queue, so after the reverse below
                // *the-null-value* is bound last, after g$index, g$total and g$text.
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
                    // Entries of the wrong shape raise WrongType, naming the procedure whose
                    // argument was bad.
                    try {
                        containerSymbol = (Symbol) containerName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "lookup-in-form-environment", 0, containerName);
                    }
                    // Finds the already-constructed container. A container that is not yet bound
                    // would come back as the FALSE default.
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Constructs the component from its class name, passing the container object
                    // as the sole constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the component in the field whose name matches the component symbol,
                    // which is how fields like next and Label1 get set.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    Symbol componentSymbol;
                    try {
                        componentSymbol = (Symbol) componentName;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "add-to-form-environment", 0, componentName);
                    }
                    // Binds the component by name so that later containers and dispatchEvent can
                    // find it.
                    addToFormEnvironment(componentSymbol, componentObject);
                }
                // Globals are bound only after all components exist, in declaration order:
                // g$index, g$total, g$text, then *the-null-value*.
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
                    // Each value thunk is applied once, and its result becomes the starting
                    // binding.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // After-creation Promises are forced in declaration order. Here that is only the
                // form Title.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    // Forcing a Promise evaluates it at most once.
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                // Second pass over the same component list. Property thunks run only now, after
                // every component exists.
                for (Object rest = components; rest != LList.Empty; rest = initPair.getCdr()) {
                    try {
                        initPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    Object componentInfo = initPair.getCar();
                    Object initThunk = lists.cadddr.apply1(componentInfo);
                    // Components declared with FALSE, Sharing1 and Device_Tools1, have no property
                    // thunk and are skipped.
                    if (initThunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(initThunk);
                    }
                }
                Pair callPair;
                // Third pass: each component is read back from its field and given its Initialize
                // call, in declaration order.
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
                processException(exception);
            }
        } catch (Throwable thrown) {
            // Anything else is rethrown unchecked.
            throw rethrow(thrown);
        }
    }

    /**
     * Returns FALSE for unbound names. dispatchGenericEvent relies on this to tell "no handler"
     * apart from a real one.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runs the declarations with all writeValues output discarded, then restores the caller's
     * consumer.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // Swaps in a VoidConsumer so the values written by REPL-branch calls are dropped.
        context.consumer = VoidConsumer.instance;
        Throwable failure;
        try {
            run(context);
            failure = null;
        } catch (Throwable thrown) {
            failure = thrown;
        }
        // Hands over the saved consumer and any failure. runCleanup puts the consumer back and
        // rethrows the failure, if there is one.
        ModuleBody.runCleanup(context, failure, consumer);
    }

    /**
     * Throws any Throwable, checked or not, without wrapping. Its return type only lets callers
     * write throw rethrow(e) so the compiler sees the branch end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
