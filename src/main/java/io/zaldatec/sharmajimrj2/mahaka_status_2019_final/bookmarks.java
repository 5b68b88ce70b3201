/*
 * Builds and runs a screen that shows the entries stored under the TinyDB tag "Book" in an
 * image-and-text list view, and lets the user copy or share an entry after tapping it.
 * run(CallContext) declares the screen's global variable, form properties, event handlers and
 * components. Inside the REPL it applies each of these at once; otherwise it queues them on
 * pending lists that $define() later walks to create components, set globals, force property
 * promises, run per-component property thunks and call Initialize. Events reach dispatchEvent,
 * which finds the handler bound in form$Mnenvironment and applies it. The Click handler stores the
 * tapped title in the global g$text and opens a choose dialog, and AfterChoosing reads g$text back
 * to copy or share it.
 */
package io.zaldatec.sharmajimrj2.mahaka_status_2019_final;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.DeviceTools;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.MakeroidListViewImageText;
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
 * Screen form whose instance methods are also wrapped as ModuleMethod objects, so the Scheme
 * runtime can call them; bookmarksFrame maps each selector number back to a method here.
 */
public class bookmarks extends Form implements Runnable {
    /**
     * Holds the running form: run(CallContext) resets it to null and $define() sets it to this
     * only after run() returns, so code reached from run() sees null here.
     */
    public static bookmarks bookmarks;
    /**
     * Zero- and one-argument procedures passed to the runtime as value, property or per-item
     * thunks. They are static but are reassigned by every constructor call, each pointing at the
     * newest instance's frame.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod notifierThunk2 = null;
    static ModuleMethod emptyStringThunk = null;
    static ModuleMethod formPropertiesThunk = null;
    static ModuleMethod verticalArrangementThunk = null;
    static ModuleMethod verticalArrangementThunk2 = null;
    static ModuleMethod listViewThunk = null;
    static ModuleMethod listViewThunk2 = null;
    static ModuleMethod notifierThunk = null;
    static ModuleMethod bookmarkItemProc = null;
    /**
     * Interned names used to address components, properties, handlers and runtime helpers;
     * component and handler symbols must match the strings given to EventDispatcher and the names
     * of the component fields, because $define sets fields by name.
     */
    static final SimpleSymbol SYM_ANY;
    static final SimpleSymbol SYM_PROC;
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
    /**
     * Each component class name is kept twice: the *_REPL copy is passed to addComponentWithinRepl
     * and the other to addToComponents, where $define later instantiates it with Invoke.make.
     */
    static final FString DEVICE_TOOLS_TYPE;
    static final FString DEVICE_TOOLS_TYPE_REPL;
    static final FString SHARING_TYPE;
    static final FString SHARING_TYPE_REPL;
    static final SimpleSymbol SYM_AFTER_CHOOSING;
    static final SimpleSymbol SYM_AFTER_CHOOSING_HANDLER;
    static final SimpleSymbol SYM_TEXT;
    /**
     * Argument-type lists handed with each component or primitive call; each has one entry per
     * argument, e.g. COPY_ARG_TYPES has two text entries for Copy's text and message.
     */
    static final PairWithPosition SHARE_MESSAGE_ARG_TYPES;
    static final SimpleSymbol SYM_SHARE_MESSAGE;
    static final SimpleSymbol SYM_SHARING;
    static final PairWithPosition SHARE_COMPARE_ARG_TYPES;
    static final PairWithPosition SHOW_ALERT_ARG_TYPES;
    static final SimpleSymbol SYM_SHOW_ALERT;
    static final PairWithPosition COPY_ARG_TYPES;
    static final SimpleSymbol SYM_COPY;
    static final SimpleSymbol SYM_DEVICE_TOOLS;
    static final PairWithPosition COPY_COMPARE_ARG_TYPES;
    static final SimpleSymbol SYM_CHOICE;
    static final FString NOTIFIER_TYPE;
    static final SimpleSymbol SYM_LIGHT_THEME;
    /**
     * Colour values are passed as numbers through setAndCoerceProperty$Ex with the number type.
     */
    static final IntNum NOTIFIER_BACKGROUND_COLOR;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString TINY_DB_TYPE;
    static final FString TINY_DB_TYPE_REPL;
    static final SimpleSymbol SYM_CLICK;
    static final SimpleSymbol SYM_LIST_VIEW_CLICK_HANDLER;
    static final SimpleSymbol SYM_NUMBER;
    static final SimpleSymbol SYM_BOOLEAN;
    static final PairWithPosition CUSTOM_CHOOSE_DIALOG_ARG_TYPES;
    /**
     * First element of the nine-argument list that the Click handler builds for
     * CustomChooseDialog.
     */
    static final IntNum ONE;
    static final SimpleSymbol SYM_CUSTOM_CHOOSE_DIALOG;
    static final SimpleSymbol SYM_NOTIFIER;
    static final SimpleSymbol SYM_TITLE_PARAM;
    static final FString LIST_VIEW_TYPE;
    static final IntNum LIST_VIEW_BACKGROUND_COLOR;
    static final SimpleSymbol SYM_BACKGROUND_COLOR;
    static final FString LIST_VIEW_TYPE_REPL;
    static final FString VERTICAL_ARRANGEMENT_TYPE;
    static final SimpleSymbol SYM_WIDTH;
    static final IntNum FILL_PARENT;
    static final SimpleSymbol SYM_HEIGHT;
    static final SimpleSymbol SYM_VERTICAL_ARRANGEMENT;
    static final FString VERTICAL_ARRANGEMENT_TYPE_REPL;
    static final SimpleSymbol SYM_BACK_PRESSED;
    static final SimpleSymbol SYM_BACK_PRESSED_HANDLER;
    static final PairWithPosition OPEN_SCREEN_ARG_TYPES;
    static final SimpleSymbol SYM_INITIALIZE;
    static final SimpleSymbol SYM_INITIALIZE_HANDLER;
    static final PairWithPosition GET_VALUE_ARG_TYPES;
    static final PairWithPosition MAKE_LIST_ARG_TYPES;
    static final SimpleSymbol SYM_GET_VALUE;
    static final SimpleSymbol SYM_TINY_DB;
    static final PairWithPosition ADD_ITEM_ARG_TYPES;
    static final SimpleSymbol SYM_ITEM;
    static final SimpleSymbol SYM_ADD_ITEM;
    static final SimpleSymbol SYM_CLEAR_LIST;
    static final SimpleSymbol SYM_LIST_VIEW;
    static final SimpleSymbol SYM_TITLE_BAR_SUBTITLE;
    static final SimpleSymbol SYM_TITLE;
    static final SimpleSymbol SYM_SPLASH_ENABLED;
    static final SimpleSymbol SYM_SHOW_OPTIONS_MENU;
    static final SimpleSymbol SYM_SCREEN_ORIENTATION;
    static final SimpleSymbol SYM_RECEIVE_SHARED_TEXT;
    static final IntNum PRIMARY_COLOR_DARK_VALUE;
    static final SimpleSymbol SYM_PRIMARY_COLOR_DARK;
    static final IntNum PRIMARY_COLOR_VALUE;
    static final SimpleSymbol SYM_PRIMARY_COLOR;
    static final SimpleSymbol SYM_OPEN_SCREEN_ANIMATION;
    static final SimpleSymbol SYM_CLOSE_SCREEN_ANIMATION;
    static final SimpleSymbol SYM_BACKGROUND_IMAGE;
    static final SimpleSymbol SYM_APP_NAME;
    static final SimpleSymbol SYM_APP_ID;
    static final IntNum ALIGN_HORIZONTAL_VALUE;
    static final SimpleSymbol SYM_ALIGN_HORIZONTAL;
    static final IntNum ACCENT_COLOR_VALUE;
    static final SimpleSymbol SYM_ACCENT_COLOR;
    static final SimpleSymbol SYM_ABOUT_SCREEN;
    static final SimpleSymbol SYM_GLOBAL_TEXT;
    static final SimpleSymbol SYM_THE_NULL_VALUE;
    static final SimpleSymbol SYM_GET_MESSAGE;
    static final SimpleSymbol SYM_BOOKMARKS;
    /**
     * Set to FALSE at the start of every run(CallContext).
     */
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields stay null until $define creates each component and stores it here through
     * SlotSet, using the field whose name equals the component's symbol.
     */
    public DeviceTools Device_Tools1;
    public MakeroidListViewImageText List_View_Image_and_Text1;
    public Notifier Notifier1;
    public Sharing Sharing1;
    public TinyDB Tiny_DB1;
    public VerticalArrangement Vertical_Arrangement1;
    /**
     * Pending work queued by run(CallContext) outside the REPL; each add* method prepends, so the
     * lists hold entries newest first until $define reverses them.
     */
    public LList components$Mnto$Mncreate;
    public LList events$Mnto$Mnregister;
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps symbols to the form itself, its components and its event handlers; dispatchEvent and
     * the component-creation loop both read from it.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    public Environment global$Mnvar$Mnenvironment;
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Each wraps one method of this form with a selector; a selector must have a matching case in
     * bookmarksFrame for the argument count it is called with.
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
    public final ModuleMethod bookmarks$Initialize;
    public final ModuleMethod bookmarks$BackPressed;
    public final ModuleMethod List_View_Image_and_Text1$Click;
    public final ModuleMethod Notifier1$AfterChoosing;

    static {
        // Any failure while building the constants is rethrown unchanged through rethrow, so class
        // loading fails with the original exception.
        try {
            SYM_ANY = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            SYM_PROC = (SimpleSymbol) new SimpleSymbol("proc").readResolve();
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
            DEVICE_TOOLS_TYPE = new FString("com.google.appinventor.components.runtime.DeviceTools");
            DEVICE_TOOLS_TYPE_REPL = new FString("com.google.appinventor.components.runtime.DeviceTools");
            SHARING_TYPE = new FString("com.google.appinventor.components.runtime.Sharing");
            SHARING_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Sharing");
            SYM_AFTER_CHOOSING = (SimpleSymbol) new SimpleSymbol("AfterChoosing").readResolve();
            SYM_AFTER_CHOOSING_HANDLER = (SimpleSymbol) new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            SYM_TEXT = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // One text argument: the message given to Sharing1.ShareMessage.
            SHARE_MESSAGE_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270880);
            SYM_SHARE_MESSAGE = (SimpleSymbol) new SimpleSymbol("ShareMessage").readResolve();
            SYM_SHARING = (SimpleSymbol) new SimpleSymbol("Sharing1").readResolve();
            // Both operands of the "=" primitive that compares the chosen button with "Share"
            // accept any type.
            SHARE_COMPARE_ARG_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270775),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270770);
            SHOW_ALERT_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270670);
            SYM_SHOW_ALERT = (SimpleSymbol) new SimpleSymbol("ShowAlert").readResolve();
            COPY_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270571),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270565);
            SYM_COPY = (SimpleSymbol) new SimpleSymbol("Copy").readResolve();
            SYM_DEVICE_TOOLS = (SimpleSymbol) new SimpleSymbol("Device_Tools1").readResolve();
            COPY_COMPARE_ARG_TYPES = PairWithPosition.make(SYM_ANY,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270436),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    270431);
            SYM_CHOICE = (SimpleSymbol) new SimpleSymbol("$choice").readResolve();
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            SYM_LIGHT_THEME = (SimpleSymbol) new SimpleSymbol("LightTheme").readResolve();
            NOTIFIER_BACKGROUND_COLOR = IntNum.make(new int[] { -1565085, 0 });
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            TINY_DB_TYPE = new FString("com.google.appinventor.components.runtime.TinyDB");
            TINY_DB_TYPE_REPL = new FString("com.google.appinventor.components.runtime.TinyDB");
            SYM_CLICK = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            SYM_LIST_VIEW_CLICK_HANDLER = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1$Click").readResolve();
            SYM_NUMBER = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            SYM_BOOLEAN = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            // Nine types matching the dialogArgs list built in the Click handler: one number, six
            // texts, then two booleans.
            CUSTOM_CHOOSE_DIALOG_ARG_TYPES = PairWithPosition.make(SYM_NUMBER,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_BOOLEAN,
                    PairWithPosition.make(SYM_BOOLEAN, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205055),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205047),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205042),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205037),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205032),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205027),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205022),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205017),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    205009);
            ONE = IntNum.make(1);
            SYM_CUSTOM_CHOOSE_DIALOG = (SimpleSymbol) new SimpleSymbol("CustomChooseDialog").readResolve();
            SYM_NOTIFIER = (SimpleSymbol) new SimpleSymbol("Notifier1").readResolve();
            SYM_TITLE_PARAM = (SimpleSymbol) new SimpleSymbol("$title").readResolve();
            LIST_VIEW_TYPE = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
            LIST_VIEW_BACKGROUND_COLOR = IntNum.make(new int[] { -6381922, 0 });
            SYM_BACKGROUND_COLOR = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            LIST_VIEW_TYPE_REPL = new FString("com.google.appinventor.components.runtime.MakeroidListViewImageText");
            VERTICAL_ARRANGEMENT_TYPE = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_WIDTH = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            // Given as both Height and Width of Vertical_Arrangement1.
            FILL_PARENT = IntNum.make(-2);
            SYM_HEIGHT = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            SYM_VERTICAL_ARRANGEMENT = (SimpleSymbol) new SimpleSymbol("Vertical_Arrangement1").readResolve();
            VERTICAL_ARRANGEMENT_TYPE_REPL = new FString("com.google.appinventor.components.runtime.VerticalArrangement");
            SYM_BACK_PRESSED = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
            SYM_BACK_PRESSED_HANDLER = (SimpleSymbol) new SimpleSymbol("bookmarks$BackPressed").readResolve();
            // One text argument: the screen name passed to open another screen.
            OPEN_SCREEN_ARG_TYPES = PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    131151);
            SYM_INITIALIZE = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
            SYM_INITIALIZE_HANDLER = (SimpleSymbol) new SimpleSymbol("bookmarks$Initialize").readResolve();
            // GetValue takes a text tag and a value of any type used when the tag has no stored
            // value.
            GET_VALUE_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123322),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123316);
            // The make-a-list primitive receives a single element here, so its type list has one
            // entry.
            MAKE_LIST_ARG_TYPES = PairWithPosition.make(SYM_ANY, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123292);
            SYM_GET_VALUE = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
            SYM_TINY_DB = (SimpleSymbol) new SimpleSymbol("Tiny_DB1").readResolve();
            // AddItem receives three texts: the image file, the item, and an empty string.
            ADD_ITEM_ARG_TYPES = PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT,
                    PairWithPosition.make(SYM_TEXT, LList.Empty,
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123136),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123131),
                    "/tmp/1592463972878_0.5150190193741557-0/youngandroidproject/../src/io/zaldatec/exampleuser/mahaka_status_2019_final/bookmarks.yail",
                    123125);
            SYM_ITEM = (SimpleSymbol) new SimpleSymbol("$item").readResolve();
            SYM_ADD_ITEM = (SimpleSymbol) new SimpleSymbol("AddItem").readResolve();
            SYM_CLEAR_LIST = (SimpleSymbol) new SimpleSymbol("ClearList").readResolve();
            SYM_LIST_VIEW = (SimpleSymbol) new SimpleSymbol("List_View_Image_and_Text1").readResolve();
            SYM_TITLE_BAR_SUBTITLE = (SimpleSymbol) new SimpleSymbol("TitleBarSubTitle").readResolve();
            SYM_TITLE = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            SYM_SPLASH_ENABLED = (SimpleSymbol) new SimpleSymbol("SplashEnabled").readResolve();
            SYM_SHOW_OPTIONS_MENU = (SimpleSymbol) new SimpleSymbol("ShowOptionsMenu").readResolve();
            SYM_SCREEN_ORIENTATION = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            SYM_RECEIVE_SHARED_TEXT = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            PRIMARY_COLOR_DARK_VALUE = IntNum.make(new int[] { -16777216, 0 });
            SYM_PRIMARY_COLOR_DARK = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            PRIMARY_COLOR_VALUE = IntNum.make(new int[] { -16777216, 0 });
            SYM_PRIMARY_COLOR = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            SYM_OPEN_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("OpenScreenAnimation").readResolve();
            SYM_CLOSE_SCREEN_ANIMATION = (SimpleSymbol) new SimpleSymbol("CloseScreenAnimation").readResolve();
            SYM_BACKGROUND_IMAGE = (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
            SYM_APP_NAME = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            SYM_APP_ID = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            ALIGN_HORIZONTAL_VALUE = IntNum.make(3);
            SYM_ALIGN_HORIZONTAL = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            ACCENT_COLOR_VALUE = IntNum.make(new int[] { -16777216, 0 });
            SYM_ACCENT_COLOR = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            SYM_ABOUT_SCREEN = (SimpleSymbol) new SimpleSymbol("AboutScreen").readResolve();
            SYM_GLOBAL_TEXT = (SimpleSymbol) new SimpleSymbol("g$text").readResolve();
            // Bound through nullValueThunk in $define() after every other global variable, so
            // lookups of this name always find a binding.
            SYM_THE_NULL_VALUE = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            SYM_GET_MESSAGE = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            SYM_BOOKMARKS = (SimpleSymbol) new SimpleSymbol("bookmarks").readResolve();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Declares everything the screen needs, in a fixed order: the global g$text, form properties,
     * Initialize and BackPressed handlers, then each component followed by its handlers. In the
     * REPL each declaration takes effect at once and its value is written to the context's
     * consumer; otherwise it is only queued for $define. Component queue order matters because
     * $define creates components in that order and looks up each container by name, so a container
     * must be queued before the components inside it.
     */
    public final void run(CallContext context) throws Throwable {
        Consumer result = context.consumer;
        runtime.$instance.run();
        $Stdebug$Mnform$St = Boolean.FALSE;
        // Both environments are named after the form symbol: "bookmarks" for the form and
        // "bookmarks-global-vars" for globals.
        form$Mnenvironment = Environment.make(misc.symbol$To$String(SYM_BOOKMARKS));
        FString globalVarsName = strings.stringAppend(new Object[] { misc.symbol$To$String(SYM_BOOKMARKS), "-global-vars" });
        global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
        bookmarks = null;
        form$Mnname$Mnsymbol = SYM_BOOKMARKS;
        // Clearing the pending lists means a second run starts from empty queues instead of
        // appending to the previous ones.
        events$Mnto$Mnregister = LList.Empty;
        components$Mnto$Mncreate = LList.Empty;
        global$Mnvars$Mnto$Mncreate = LList.Empty;
        form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL everything is applied at once; otherwise it is queued for $define.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_TEXT, ""), result);
        } else {
            addToGlobalVars(SYM_GLOBAL_TEXT, emptyStringThunk);
        }
        // Outside the REPL the same sixteen property settings are wrapped in a Promise over
        // formPropertiesThunk, which $define forces after globals are created.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ABOUT_SCREEN, "<!--", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_APP_NAME, "Shayari_App", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_BACKGROUND_IMAGE, "HomePage_PNG.jpg", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_CLOSE_SCREEN_ANIMATION, "slidehorizontal", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_OPEN_SCREEN_ANIMATION, "slidehorizontal", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
            runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_TITLE, "My BookMarks", SYM_TEXT);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_TITLE_BAR_SUBTITLE, "Your Favorite Status", SYM_TEXT), result);
        } else {
            addToFormDoAfterCreation(new Promise(formPropertiesThunk));
        }
        // Each handler is bound under its full name before its event is registered, so a
        // dispatched event can find the handler.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_INITIALIZE_HANDLER, bookmarks$Initialize);
        } else {
            addToFormEnvironment(SYM_INITIALIZE_HANDLER, bookmarks$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bookmarks",
                    "Initialize");
        } else {
            addToEvents(SYM_BOOKMARKS, SYM_INITIALIZE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_BACK_PRESSED_HANDLER, bookmarks$BackPressed);
        } else {
            addToFormEnvironment(SYM_BACK_PRESSED_HANDLER, bookmarks$BackPressed);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "bookmarks",
                    "BackPressed");
        } else {
            addToEvents(SYM_BOOKMARKS, SYM_BACK_PRESSED);
        }
        // Vertical_Arrangement1 is queued inside the form itself, and List_View_Image_and_Text1 is
        // queued inside Vertical_Arrangement1 right after, which keeps the container ahead of its
        // child.
        Vertical_Arrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_BOOKMARKS, VERTICAL_ARRANGEMENT_TYPE_REPL, SYM_VERTICAL_ARRANGEMENT, verticalArrangementThunk), result);
        } else {
            addToComponents(SYM_BOOKMARKS, VERTICAL_ARRANGEMENT_TYPE, SYM_VERTICAL_ARRANGEMENT, verticalArrangementThunk2);
        }
        List_View_Image_and_Text1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_VERTICAL_ARRANGEMENT, LIST_VIEW_TYPE_REPL, SYM_LIST_VIEW, listViewThunk), result);
        } else {
            addToComponents(SYM_VERTICAL_ARRANGEMENT, LIST_VIEW_TYPE, SYM_LIST_VIEW, listViewThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_LIST_VIEW_CLICK_HANDLER, List_View_Image_and_Text1$Click);
        } else {
            addToFormEnvironment(SYM_LIST_VIEW_CLICK_HANDLER, List_View_Image_and_Text1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
                    "List_View_Image_and_Text1", "Click");
        } else {
            addToEvents(SYM_LIST_VIEW, SYM_CLICK);
        }
        Tiny_DB1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Boolean.FALSE in the thunk slot means no property thunk; $define skips it for
            // TinyDB, Sharing and DeviceTools.
            Values.writeValues(runtime.addComponentWithinRepl(SYM_BOOKMARKS, TINY_DB_TYPE_REPL, SYM_TINY_DB, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_BOOKMARKS, TINY_DB_TYPE, SYM_TINY_DB, Boolean.FALSE);
        }
        Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_BOOKMARKS, NOTIFIER_TYPE_REPL, SYM_NOTIFIER, notifierThunk), result);
        } else {
            addToComponents(SYM_BOOKMARKS, NOTIFIER_TYPE, SYM_NOTIFIER, notifierThunk2);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(SYM_AFTER_CHOOSING_HANDLER, Notifier1$AfterChoosing);
        } else {
            addToFormEnvironment(SYM_AFTER_CHOOSING_HANDLER, Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Notifier1",
                    "AfterChoosing");
        } else {
            addToEvents(SYM_NOTIFIER, SYM_AFTER_CHOOSING);
        }
        Sharing1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_BOOKMARKS, SHARING_TYPE_REPL, SYM_SHARING, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_BOOKMARKS, SHARING_TYPE, SYM_SHARING, Boolean.FALSE);
        }
        Device_Tools1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(SYM_BOOKMARKS, DEVICE_TOOLS_TYPE_REPL, SYM_DEVICE_TOOLS, Boolean.FALSE), result);
        } else {
            addToComponents(SYM_BOOKMARKS, DEVICE_TOOLS_TYPE, SYM_DEVICE_TOOLS, Boolean.FALSE);
        }
        // Called last, after all declarations above are in place.
        runtime.initRuntime();
    }

    /**
     * Value thunk for g$text, so the global starts as an empty string.
     */
    static String emptyString() {
        return "";
    }

    /**
     * Same property values as the REPL branch of run(CallContext); the result of the last setter
     * is what forcing the Promise yields.
     */
    static Object setFormProperties() {
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ABOUT_SCREEN, "<!--", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ACCENT_COLOR, ACCENT_COLOR_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_ALIGN_HORIZONTAL, ALIGN_HORIZONTAL_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_APP_ID, "YOUR_APP_ID", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_APP_NAME, "Shayari_App", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_BACKGROUND_IMAGE, "HomePage_PNG.jpg", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_CLOSE_SCREEN_ANIMATION, "slidehorizontal", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_OPEN_SCREEN_ANIMATION, "slidehorizontal", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_PRIMARY_COLOR, PRIMARY_COLOR_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_PRIMARY_COLOR_DARK, PRIMARY_COLOR_DARK_VALUE, SYM_NUMBER);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_RECEIVE_SHARED_TEXT, "none", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SCREEN_ORIENTATION, "portrait", SYM_TEXT);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SHOW_OPTIONS_MENU, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_SPLASH_ENABLED, Boolean.FALSE, SYM_BOOLEAN);
        runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_TITLE, "My BookMarks", SYM_TEXT);
        return runtime.setAndCoerceProperty$Ex(SYM_BOOKMARKS, SYM_TITLE_BAR_SUBTITLE, "Your Favorite Status", SYM_TEXT);
    }

    /**
     * Rebuilds the list on every screen start. ClearList runs first so rows from an earlier run
     * are not duplicated, then GetValue reads tag "Book" with a one-element default list, and
     * yailForEach calls bookmarkItemProc (selector 21, addBookmarkItem) on each element. Example:
     * with no value stored under "Book", the default list ("No bookmark yet") is iterated and a
     * single row with that text is added.
     */
    public Object bookmarks$Initialize() throws Throwable {
        runtime.setThisForm();
        runtime.callComponentMethod(SYM_LIST_VIEW, SYM_CLEAR_LIST, LList.Empty, LList.Empty);
        return runtime.yailForEach(bookmarkItemProc,
                runtime.callComponentMethod(SYM_TINY_DB, SYM_GET_VALUE,
                LList.list2("Book",
                runtime.callYailPrimitive(runtime.make$Mnyail$Mnlist, LList.list1("No bookmark yet"), MAKE_LIST_ARG_TYPES,
                "make a list")), GET_VALUE_ARG_TYPES));
    }

    /**
     * Per-item procedure for Initialize's loop: adds one list row using the fixed image file, the
     * item as the row text and an empty third field.
     */
    public static Object addBookmarkItem(Object item) {
        if (item instanceof Package) {
            item = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_ITEM), " is not bound in the current context" }), "Unbound Variable");
        }
        return runtime.callComponentMethod(SYM_LIST_VIEW, SYM_ADD_ITEM, LList.list3("mahakal-favicon.jpg", item, ""), ADD_ITEM_ARG_TYPES);
    }

    /**
     * Back button leaves this screen by opening "HomePage" through the runtime's
     * open-another-screen primitive.
     */
    public Object bookmarks$BackPressed() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("HomePage"), OPEN_SCREEN_ARG_TYPES,
                "open another screen");
    }

    /**
     * Both size thunks set the same Height and Width; selector 24 is given in the REPL branch and
     * selector 25 to the queued branch.
     */
    static Object setVerticalArrangementSize() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    static Object setVerticalArrangementSize2() {
        runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT, SYM_HEIGHT, FILL_PARENT, SYM_NUMBER);
        return runtime.setAndCoerceProperty$Ex(SYM_VERTICAL_ARRANGEMENT, SYM_WIDTH, FILL_PARENT, SYM_NUMBER);
    }

    /**
     * Background colour thunks: selector 26 for the REPL branch, 27 for the queued branch.
     */
    static Object setListViewBackground() {
        return runtime.setAndCoerceProperty$Ex(SYM_LIST_VIEW, SYM_BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR, SYM_NUMBER);
    }

    static Object setListViewBackground2() {
        return runtime.setAndCoerceProperty$Ex(SYM_LIST_VIEW, SYM_BACKGROUND_COLOR, LIST_VIEW_BACKGROUND_COLOR, SYM_NUMBER);
    }

    /**
     * Handles a tap on a list row. All four event arguments pass through sanitizeComponentData,
     * but only the title is used: it becomes g$text and the dialog's second argument. The result
     * is the CustomChooseDialog call, whose button choice later arrives in
     * Notifier1$AfterChoosing.
     */
    public Object List_View_Image_and_Text1$Click(Object position, Object title, Object subtitle, Object image) throws Throwable {
        runtime.sanitizeComponentData(position);
        Object sanitizedTitle = runtime.sanitizeComponentData(title);
        runtime.sanitizeComponentData(subtitle);
        runtime.sanitizeComponentData(image);
        runtime.setThisForm();
        Object selectedText;
        if (sanitizedTitle instanceof Package) {
            selectedText = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_TITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        } else {
            selectedText = sanitizedTitle;
        }
        // Saves the tapped title globally, because AfterChoosing receives only the chosen button
        // and must read the text from g$text.
        runtime.addGlobalVarToCurrentFormEnvironment(SYM_GLOBAL_TEXT, selectedText);
        // Starts a one-element list (1) that the two chain4 calls extend in place; the return
        // values of chain4 are not needed since dialogArgs still points at the head.
        Pair dialogArgs = LList.list1(ONE);
        if (sanitizedTitle instanceof Package) {
            sanitizedTitle = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_TITLE_PARAM), " is not bound in the current context" }), "Unbound Variable");
        }
        // After both calls dialogArgs is (1, title, "", "Copy", "Share", "Cancel",
        // "mahakal-favicon.jpg", #t, #f), nine values matching CUSTOM_CHOOSE_DIALOG_ARG_TYPES. For
        // a tap on "No bookmark yet" the second element is that string.
        LList.chain4(LList.chain4(dialogArgs, sanitizedTitle, "", "Copy", "Share"), "Cancel", "mahakal-favicon.jpg", Boolean.TRUE,
                Boolean.FALSE);
        return runtime.callComponentMethod(SYM_NOTIFIER, SYM_CUSTOM_CHOOSE_DIALOG, dialogArgs, CUSTOM_CHOOSE_DIALOG_ARG_TYPES);
    }

    /**
     * Notifier property thunks: selector 29 for the REPL branch, 30 for the queued branch; both
     * set background colour then LightTheme.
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
     * Acts on the button chosen in the dialog. The Copy and Share checks are two separate ifs, so
     * both comparisons run, but a choice equal to one cannot equal the other, so at most one
     * action happens. Any other choice, such as "Cancel", returns Values.empty with no effect.
     */
    public Object Notifier1$AfterChoosing(Object choice) throws Throwable {
        Object sanitizedChoice = runtime.sanitizeComponentData(choice);
        runtime.setThisForm();
        Object copyChoice;
        if (sanitizedChoice instanceof Package) {
            copyChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context" }), "Unbound Variable");
        } else {
            copyChoice = sanitizedChoice;
        }
        // On "Copy", the text saved by the last Click goes to Device_Tools1.Copy; the runtime's
        // null value is passed as the second lookup argument in case g$text is not found.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(copyChoice, "Copy"), COPY_COMPARE_ARG_TYPES, "=") != Boolean.FALSE) {
            runtime.callComponentMethod(SYM_DEVICE_TOOLS, SYM_COPY,
                    LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_TEXT, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "Text Copied to clipbord"), COPY_ARG_TYPES);
            // Shows the same confirmation string that was passed to Copy.
            runtime.callComponentMethod(SYM_NOTIFIER, SYM_SHOW_ALERT, LList.list1("Text Copied to clipbord"), SHOW_ALERT_ARG_TYPES);
        }
        if (sanitizedChoice instanceof Package) {
            sanitizedChoice = runtime.signalRuntimeError(strings.stringAppend(new Object[] { "The variable ",
                    runtime.getDisplayRepresentation(SYM_CHOICE), " is not bound in the current context" }), "Unbound Variable");
        }
        // On "Share", the saved text is sent through Sharing1.ShareMessage, and that call's result
        // is returned.
        return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(sanitizedChoice, "Share"), SHARE_COMPARE_ARG_TYPES, "=") != Boolean.FALSE
                ? runtime.callComponentMethod(SYM_SHARING, SYM_SHARE_MESSAGE,
                LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(SYM_GLOBAL_TEXT, runtime.$Stthe$Mnnull$Mnvalue$St)),
                SHARE_MESSAGE_ARG_TYPES) : Values.empty;
    }

    /**
     * Used by dispatchGenericEvent to build handler names; a null argument would throw from
     * getClass.
     */
    public String getSimpleName(Object object) {
        return object.getClass().getSimpleName();
    }

    /**
     * Takes a message and does nothing with it, so the strings formatted by its callers are not
     * written anywhere.
     */
    public void androidLogForm(Object message) {}

    /**
     * put replaces any earlier binding for the same name, so binding a component or handler twice
     * keeps the latest.
     */
    public void addToFormEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, form$Mnenvironment, object }));
        form$Mnenvironment.put(name, object);
    }

    /**
     * Returns defaultValue when the environment is still null or the name is unbound, so it can be
     * called before run(CallContext) has created the environment.
     */
    public Object lookupInFormEnvironment(Symbol name, Object defaultValue) {
        return (form$Mnenvironment != null && form$Mnenvironment.isBound(name)) ? form$Mnenvironment.get(name) : defaultValue;
    }

    /**
     * Reads the environment directly, so it needs run(CallContext) to have created
     * form$Mnenvironment first.
     */
    public boolean isBoundInFormEnvironment(Symbol name) {
        return form$Mnenvironment.isBound(name);
    }

    /**
     * Stores a global's value once $define has called its value thunk.
     */
    public void addToGlobalVarEnvironment(Symbol name, Object object) {
        androidLogForm(Format.formatToString(0, new Object[] { "Adding ~A to env ~A with value ~A", name, global$Mnvar$Mnenvironment, object }));
        global$Mnvar$Mnenvironment.put(name, object);
    }

    /**
     * Queues a (component . event) pair at the head; e.g. addToEvents(SYM_LIST_VIEW, SYM_CLICK)
     * adds (List_View_Image_and_Text1 . Click).
     */
    public void addToEvents(Object componentName, Object eventName) {
        events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), events$Mnto$Mnregister);
    }

    /**
     * Queues a four-element list (container type name init-thunk); $define reads these positions
     * back with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
        components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName,
                initThunk), components$Mnto$Mncreate);
    }

    /**
     * Queues a two-element list (name value-thunk); the thunk runs only in $define.
     */
    public void addToGlobalVars(Object var, Object valThunk) {
        global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Queues a thunk or Promise that $define forces after globals are set.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        form$Mndo$Mnafter$Mncreation = lists.cons(thunk, form$Mndo$Mnafter$Mncreation);
    }

    /**
     * A null error is sent as null rather than being converted with toString.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the exception's message through a named-part call of getMessage and shows it in a
     * runtime error alert. YailRuntimeError supplies its own error type; any other exception is
     * titled "Runtime Error". Failures inside this method are rethrown unchanged.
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
     * Returns true only when a handler ran without throwing. The registered name must be bound in
     * the form environment to the very object that raised the event; a name bound to another
     * object is ignored, and a name not bound at all is also unregistered from delegation so later
     * events for it stop arriving.
     */
    @Override
    public boolean dispatchEvent(Component componentObject, String registeredComponentName, String eventName, Object[] args) {
        SimpleSymbol registeredObject = misc.string$To$Symbol(registeredComponentName);
        boolean handled;
        if (isBoundInFormEnvironment(registeredObject)) {
            // Identity comparison, so a component that shares a registered name but is a different
            // instance is not handled.
            if (lookupInFormEnvironment(registeredObject) == componentObject) {
                Object handler = lookupHandler(registeredComponentName, eventName);
                try {
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                } catch (PermissionException exception) {
                    exception.printStackTrace();
                    // A permission failure raised by the form's own PermissionNeeded event goes to
                    // the error alert; any other event's permission failure goes to
                    // PermissionDenied with the permission the exception names.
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
     * Looks for a handler named any$<class simple name>$<event> and applies it to the component,
     * the notAlreadyHandled flag as a Scheme boolean, and the event arguments. When nothing is
     * bound under that name the lookup returns Boolean.FALSE and no handler runs. Errors are
     * handled the same way as in dispatchEvent, but nothing is returned.
     */
    @Override
    public void dispatchGenericEvent(Component componentObject, String eventName, boolean notAlreadyHandled, Object[] args) {
        // Example: an AfterChoosing event from a Notifier component gives the symbol
        // any$Notifier$AfterChoosing.
        SimpleSymbol handlerSymbol = misc.string$To$Symbol(strings.stringAppend(new Object[] { "any$",
                getSimpleName(componentObject), "$", eventName }));
        Object handler = lookupInFormEnvironment(handlerSymbol);
        if (handler != Boolean.FALSE) {
            try {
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
     * Converts both names to strings, combines them with EventDispatcher.makeFullEventName, and
     * looks the result up; an unbound name yields Boolean.FALSE.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName
                == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Runs the declarations and then builds the screen from the queued lists, in this order:
     * register events, create components in declaration order, create globals, force
     * after-creation promises, run each component's property thunk, then call Initialize on each
     * component. Properties run only after every component exists and globals hold values. A
     * YailRuntimeError during building is shown through processException; anything else is
     * rethrown.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                // An exception from run() is reported but does not stop the building steps below,
                // which then work with whatever was queued before the failure.
                run();
            } catch (Exception exception) {
                androidLogForm(exception.getMessage());
                processException(exception);
            }
            // The form is bound under its own name before components are created, because each
            // top-level component's container name is "bookmarks".
            bookmarks = this;
            addToFormEnvironment(SYM_BOOKMARKS, this);
            // Events are registered in list order, which is newest first, e.g. Notifier1
            // AfterChoosing before bookmarks Initialize.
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
                // Reversing restores queue order: Vertical_Arrangement1,
                // List_View_Image_and_Text1, Tiny_DB1, Notifier1, Sharing1, Device_Tools1. The
                // reversed list is reused by the property and Initialize loops below.
                LList components = lists.reverse(components$Mnto$Mncreate);
                addToGlobalVars(SYM_THE_NULL_VALUE, nullValueThunk);
                // Create each component inside its container and bind it to its field.
                Pair componentPair;
                // Example: for (Vertical_Arrangement1 "…MakeroidListViewImageText"
                // List_View_Image_and_Text1 thunk), the container looked up is the
                // Vertical_Arrangement1 object created one iteration earlier.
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
                    Object componentContainer = lookupInFormEnvironment(containerSymbol);
                    // Instantiates the named class with the container as its constructor argument.
                    Object componentObject = Invoke.make.apply2(componentType, componentContainer);
                    // Stores the new component in the field whose name matches its symbol, then
                    // binds it in the form environment so dispatchEvent and later container
                    // lookups can find it.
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
                    // The value thunk is called now, so emptyStringThunk's "" is the stored value.
                    addToGlobalVarEnvironment(varSymbol, Scheme.applyToArgs.apply1(valThunk));
                }
                Pair thunkPair;
                // Forces the queued Promise, which runs setFormProperties once.
                for (Object rest = lists.reverse(form$Mndo$Mnafter$Mncreation); rest != LList.Empty; rest = thunkPair.getCdr()) {
                    try {
                        thunkPair = (Pair) rest;
                    } catch (ClassCastException e) {
                        throw new WrongType(e, "arg0", -2, rest);
                    }
                    misc.force(thunkPair.getCar());
                }
                Pair initPair;
                // Applies each component's property thunk in creation order; Boolean.FALSE entries
                // are skipped.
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
                // Reads each component back from its field and initializes it, in creation order.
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
            throw rethrow(thrown);
        }
    }

    /**
     * Joins the names of the given symbols in order into one new symbol. Example: SYM_NOTIFIER and
     * SYM_CLICK give Notifier1Click. A non-symbol argument raises WrongType naming symbol->string.
     */
    public static SimpleSymbol appendSymbols(Object[] argsArray) {
        try {
            LList symbols = LList.makeList(argsArray, 0);
            LList names = LList.Empty;
            Object rest = symbols;
            while (rest != LList.Empty) {
                Pair pair;
                try {
                    pair = (Pair) rest;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "arg0", -2, rest);
                }
                rest = pair.getCdr();
                Object car = pair.getCar();
                Symbol symbol;
                try {
                    symbol = (Symbol) car;
                } catch (ClassCastException e) {
                    throw new WrongType(e, "symbol->string", 1, car);
                }
                // Names are prepended while walking, so they are reversed in place before joining
                // to keep argument order.
                names = Pair.make(misc.symbol$To$String(symbol), names);
            }
            Object joined = Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names));
            CharSequence sequence;
            try {
                sequence = (CharSequence) joined;
            } catch (ClassCastException e) {
                throw new WrongType(e, "string->symbol", 1, joined);
            }
            return misc.string$To$Symbol(sequence);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Value thunk for *the-null-value*.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Registers the module and creates one bookmarksFrame for this instance. Each ModuleMethod
     * gets the selector that the frame's switches use to call back into this form, so a selector
     * number here must match the frame's case for the same argument count.
     */
    public bookmarks() {
        ModuleInfo.register(this);
        bookmarksFrame frame = new bookmarksFrame();
        // The frame needs this link before any instance-method selector is invoked, since those
        // cases call through form.
        frame.form = this;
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
        // Its source-location property is the only property set on any of these methods.
        nullValueThunk = new ModuleMethod(frame, 17, null, 0);
        nullValueThunk.setProperty("source-location", "/tmp/runtime3919887220254105238.scm:615");
        $define = new ModuleMethod(frame, 18, "$define", 0);
        emptyStringThunk = new ModuleMethod(frame, 19, null, 0);
        formPropertiesThunk = new ModuleMethod(frame, 20, null, 0);
        bookmarkItemProc = new ModuleMethod(frame, 21, SYM_PROC, 4097);
        bookmarks$Initialize = new ModuleMethod(frame, 22, SYM_INITIALIZE_HANDLER, 0);
        bookmarks$BackPressed = new ModuleMethod(frame, 23, SYM_BACK_PRESSED_HANDLER, 0);
        verticalArrangementThunk = new ModuleMethod(frame, 24, null, 0);
        verticalArrangementThunk2 = new ModuleMethod(frame, 25, null, 0);
        listViewThunk = new ModuleMethod(frame, 26, null, 0);
        listViewThunk2 = new ModuleMethod(frame, 27, null, 0);
        List_View_Image_and_Text1$Click = new ModuleMethod(frame, 28, SYM_LIST_VIEW_CLICK_HANDLER, 16388);
        notifierThunk = new ModuleMethod(frame, 29, null, 0);
        notifierThunk2 = new ModuleMethod(frame, 30, null, 0);
        Notifier1$AfterChoosing = new ModuleMethod(frame, 31, SYM_AFTER_CHOOSING_HANDLER, 4097);
    }

    /**
     * One-argument form used by the frame and by dispatch code; Boolean.FALSE means the name is
     * unbound.
     */
    public Object lookupInFormEnvironment(Symbol name) {
        return lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Runnable entry point that runs the declarations with results discarded and then lets
     * ModuleBody.runCleanup handle any failure and the saved consumer.
     */
    @Override
    public void run() {
        CallContext context = CallContext.getInstance();
        Consumer consumer = context.consumer;
        // Swapping in VoidConsumer makes the values written by run(CallContext) in the REPL
        // branches go nowhere.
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
     * Throws any Throwable, checked or not, without declaring it; the RuntimeException return type
     * only lets callers write throw rethrow(x), since the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
