/*
 * Counts elapsed minutes and seconds on two large labels joined by a colon label, all inside a
 * clickable horizontal arrangement BG, with a Clock named Time driving the count. run creates the
 * form and global-variable environments. It then either applies globals, screen properties,
 * components and event bindings at once when the REPL flag is set, or queues them for $define.
 * $define registers the queued events, creates each component in its container, initializes the
 * globals, applies the queued properties and initializes the components, in that order. At run
 * time a tap on BG starts or stops the Clock, a long press clears the count, and each Timer tick
 * advances and redraws it. The three handlers share state only through the globals g$Second,
 * g$Minute and g$Store.
 */
package io.zaldatec.batuhnzkn80.geri;

import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.errors.PermissionException;
import com.google.appinventor.components.runtime.errors.StopBlocksExecution;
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
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Screen1 is both the Android form and the module body. run fills its fields and queues, $define
 * turns the queues into live components, and dispatchEvent routes component events to the handler
 * procedures bound in form$Mnenvironment.
 */
public class Screen1 extends Form implements Runnable {
    /**
     * Static handle to the live screen. run clears it to null, and $define sets it to this once
     * run has returned, before any component is created.
     */
    public static Screen1 Screen1;
    /**
     * Zero-argument procedure objects built in the constructor. run queues them as initializers
     * for the globals and as property procedures for components, so each must be set before run is
     * called.
     */
    static ModuleMethod nullValueInitProc;
    static ModuleMethod secondInitProc;
    static ModuleMethod minuteInitProc;
    static ModuleMethod storeInitProc;
    static ModuleMethod screenPropsProc;
    /**
     * Each visible component and the Clock has a Create procedure, passed to
     * addComponentWithinRepl on the REPL path, and an Add procedure, stored as the fourth element
     * of a components entry and applied by $define after creation.
     */
    static ModuleMethod bgCreateProc;
    static ModuleMethod bgAddProc;
    static ModuleMethod minCreateProc;
    static ModuleMethod minAddProc;
    static ModuleMethod dotsCreateProc;
    static ModuleMethod dotsAddProc;
    static ModuleMethod secCreateProc;
    static ModuleMethod secAddProc;
    static ModuleMethod timeCreateProc;
    static ModuleMethod timeAddProc;
    /**
     * Symbols shared by every use as property names, component names, global variable keys and
     * event names, so the environments see the same symbol object each time.
     */
    static final SimpleSymbol symScreen1;
    static final SimpleSymbol symGetMessage;
    static final SimpleSymbol symTheNullValue;
    static final SimpleSymbol symGlobalSecond;
    /**
     * Start and reset value for Second, Minute and Store, and also the left operand of the join
     * that pads one-digit numbers.
     */
    static final IntNum numZero;
    static final SimpleSymbol symGlobalMinute;
    static final SimpleSymbol symGlobalStore;
    static final SimpleSymbol symAboutScreenBackgroundColor;
    /**
     * Color values for the screen properties. They are passed with the number type, so
     * setAndCoerceProperty$Ex coerces them before setting.
     */
    static final IntNum colorAboutScreenBackground;
    static final SimpleSymbol symNumberType;
    static final SimpleSymbol symAccentColor;
    static final IntNum colorAccent;
    static final SimpleSymbol symAppId;
    static final SimpleSymbol symTextType;
    static final SimpleSymbol symAppName;
    static final SimpleSymbol symBackgroundColor;
    static final IntNum colorBackground;
    static final SimpleSymbol symPrimaryColor;
    static final IntNum colorPrimary;
    static final SimpleSymbol symPrimaryColorDark;
    static final IntNum colorPrimaryDark;
    static final SimpleSymbol symReceiveSharedText;
    static final SimpleSymbol symScreenOrientation;
    static final SimpleSymbol symShowStatusBar;
    static final SimpleSymbol symBooleanType;
    static final SimpleSymbol symTitle;
    static final SimpleSymbol symTitleVisible;
    /**
     * Fully qualified class names. The non-REPL copies go into components entries, and $define
     * instantiates them through Invoke.make with the container as the constructor argument.
     */
    static final FString typeBgRepl;
    static final SimpleSymbol symBG;
    static final SimpleSymbol symAlignHorizontal;
    /**
     * numThree and numTwo are BG's alignment values, and numMinusTwo is its Height and Width.
     */
    static final IntNum numThree;
    static final SimpleSymbol symAlignVertical;
    static final IntNum numTwo;
    static final SimpleSymbol symClickable;
    static final SimpleSymbol symHeight;
    static final IntNum numMinusTwo;
    static final SimpleSymbol symWidth;
    static final FString typeBg;
    /**
     * Argument type lists (any, any) handed to callYailPrimitive for the equality tests in the two
     * BG handlers. Each pair also carries a source position.
     */
    static final PairWithPosition posBgClickStoreIsZero;
    static final SimpleSymbol symTime;
    static final SimpleSymbol symTimerEnabled;
    /**
     * Store value meaning the Clock was switched on by a tap. It is also the step added per tick
     * and the text length that triggers padding.
     */
    static final IntNum numOne;
    static final PairWithPosition posBgClickStoreIsOne;
    static final SimpleSymbol symBgClick;
    static final SimpleSymbol symClick;
    static final PairWithPosition posBgLongClickStoreIsOne;
    static final SimpleSymbol symMin;
    static final SimpleSymbol symText;
    static final SimpleSymbol symSec;
    static final PairWithPosition posBgLongClickStoreCompare;
    static final PairWithPosition posBgLongClickTimerCompare;
    static final SimpleSymbol symBgLongClick;
    static final SimpleSymbol symLongClick;
    static final FString typeMinRepl;
    static final SimpleSymbol symFontBold;
    static final SimpleSymbol symFontSize;
    /**
     * Font size shared by all three labels.
     */
    static final IntNum numTwoHundred;
    static final SimpleSymbol symTextColor;
    static final IntNum colorMinText;
    static final FString typeMin;
    static final FString typeDotsRepl;
    static final SimpleSymbol symDots;
    static final IntNum colorDotsText;
    static final FString typeDots;
    static final FString typeSecRepl;
    static final IntNum colorSecText;
    static final FString typeSec;
    static final FString typeTimeRepl;
    static final FString typeTime;
    /**
     * Argument type lists for the primitives in Time$Timer: number pairs for + and >, a single
     * text for length, any pairs for =, and text pairs for join, so both join operands are
     * declared as text.
     */
    static final PairWithPosition posSecondAdd;
    /**
     * Upper bound checked with >, so a count wraps only after it reaches 60.
     */
    static final IntNum numFiftyNine;
    static final PairWithPosition posSecondCompare;
    static final PairWithPosition posMinuteAdd;
    static final PairWithPosition posMinuteCompare;
    static final PairWithPosition posSecondLength;
    static final PairWithPosition posSecondLengthCompare;
    static final PairWithPosition posSecondJoin;
    static final PairWithPosition posMinuteLength;
    static final PairWithPosition posMinuteLengthCompare;
    static final PairWithPosition posMinuteJoin;
    /**
     * Form-environment keys under which handler procedures are bound. Each joins a component name
     * and an event name, e.g. BG and Click become BG$Click.
     */
    static final SimpleSymbol symTimeTimer;
    static final SimpleSymbol symTimer;
    static final SimpleSymbol symGetSimpleName;
    static final SimpleSymbol symAndroidLogForm;
    static final SimpleSymbol symAddToFormEnvironment;
    static final SimpleSymbol symLookupInFormEnvironment;
    static final SimpleSymbol symIsBoundInFormEnvironment;
    static final SimpleSymbol symAddToGlobalVarEnvironment;
    static final SimpleSymbol symAddToEvents;
    static final SimpleSymbol symAddToComponents;
    static final SimpleSymbol symAddToGlobalVars;
    static final SimpleSymbol symAddToFormDoAfterCreation;
    static final SimpleSymbol symSendError;
    static final SimpleSymbol symDispatchEvent;
    static final SimpleSymbol symDispatchGenericEvent;
    static final SimpleSymbol symLookupHandler;
    static final SimpleSymbol symAny;
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start null in run and are filled in $define by SlotSet, using the
     * component's symbol as the field name. Each field name must therefore equal its component
     * symbol: BG, Time, min, dots or sec.
     */
    public HorizontalArrangement BG;
    public Clock Time;
    /**
     * Newest-first list of (container, class name, component, init) entries built by
     * addToComponents. $define reverses it back to the order of the calls.
     */
    public LList components$Mnto$Mncreate;
    public Label dots;
    /**
     * Newest-first (component . event) pairs. $define registers them without reversing.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Newest-first promises that $define forces after the globals are set.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    /**
     * Maps component symbols, the Screen1 symbol and handler names such as BG$Click to their
     * objects. run makes it before anything is bound.
     */
    public Environment form$Mnenvironment;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Receives global values on the queued path, keyed by names such as g$Second.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Newest-first (name, init procedure) pairs. $define reverses them and stores each procedure's
     * result.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    public Label min;
    public Label sec;
    /**
     * Procedure objects for the form's helper methods. Each is built in the constructor with its
     * own index into the shared frame.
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
    /**
     * Procedures for the three event handlers. run binds them in the form environment under
     * BG$Click, BG$LongClick and Time$Timer.
     */
    public final ModuleMethod BG$Click;
    public final ModuleMethod BG$LongClick;
    public final ModuleMethod Time$Timer;

    static {
        // Any throwable raised while building the constants is passed on unchecked through
        // rethrow$.
        try {
            // readResolve returns the canonical instance for each name, so symbols created here
            // match those created for the same name elsewhere.
            symAny = (SimpleSymbol) new SimpleSymbol("any").readResolve();
            symLookupHandler = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
            symDispatchGenericEvent = (SimpleSymbol) new SimpleSymbol("dispatchGenericEvent").readResolve();
            symDispatchEvent = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
            symSendError = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
            symAddToFormDoAfterCreation = (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            symAddToGlobalVars = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
            symAddToComponents = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
            symAddToEvents = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
            symAddToGlobalVarEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
            symIsBoundInFormEnvironment = (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
            symLookupInFormEnvironment = (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
            symAddToFormEnvironment = (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
            symAndroidLogForm = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
            symGetSimpleName = (SimpleSymbol) new SimpleSymbol("get-simple-name").readResolve();
            symTimer = (SimpleSymbol) new SimpleSymbol("Timer").readResolve();
            symTimeTimer = (SimpleSymbol) new SimpleSymbol("Time$Timer").readResolve();
            symTextType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
            // The type lists are built from symbols made earlier in this block. Each type symbol
            // must exist before the list that uses it, which is why symTextType, symAny and
            // symNumberType are created ahead of their lists.
            posMinuteJoin = PairWithPosition.make(symTextType, PairWithPosition.make(symTextType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 382029), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 382023);
            posMinuteLengthCompare = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381934), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381929);
            posMinuteLength = PairWithPosition.make(symTextType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381908);
            posSecondJoin = PairWithPosition.make(symTextType, PairWithPosition.make(symTextType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381697), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381691);
            posSecondLengthCompare = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381602), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381597);
            posSecondLength = PairWithPosition.make(symTextType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381576);
            symNumberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
            posMinuteCompare = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381359), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381351);
            posMinuteAdd = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381257), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381249);
            posSecondCompare = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381120), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381112);
            numFiftyNine = IntNum.make(59);
            posSecondAdd = PairWithPosition.make(symNumberType, PairWithPosition.make(symNumberType, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381027), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 381019);
            typeTime = new FString("com.google.appinventor.components.runtime.Clock");
            typeTimeRepl = new FString("com.google.appinventor.components.runtime.Clock");
            typeSec = new FString("com.google.appinventor.components.runtime.Label");
            // Label text colors, built from int arrays through IntNum.make. The three labels get
            // equal values.
            colorSecText = IntNum.make(new int[]{-1, 0});
            typeSecRepl = new FString("com.google.appinventor.components.runtime.Label");
            typeDots = new FString("com.google.appinventor.components.runtime.Label");
            colorDotsText = IntNum.make(new int[]{-1, 0});
            symDots = (SimpleSymbol) new SimpleSymbol("dots").readResolve();
            typeDotsRepl = new FString("com.google.appinventor.components.runtime.Label");
            typeMin = new FString("com.google.appinventor.components.runtime.Label");
            colorMinText = IntNum.make(new int[]{-1, 0});
            symTextColor = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
            numTwoHundred = IntNum.make(200);
            symFontSize = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
            symFontBold = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
            typeMinRepl = new FString("com.google.appinventor.components.runtime.Label");
            symLongClick = (SimpleSymbol) new SimpleSymbol("LongClick").readResolve();
            symBgLongClick = (SimpleSymbol) new SimpleSymbol("BG$LongClick").readResolve();
            posBgLongClickTimerCompare = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184842), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184837);
            posBgLongClickStoreCompare = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184790), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184785);
            symSec = (SimpleSymbol) new SimpleSymbol("sec").readResolve();
            symText = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
            symMin = (SimpleSymbol) new SimpleSymbol("min").readResolve();
            posBgLongClickStoreIsOne = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184409), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 184404);
            symClick = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
            symBgClick = (SimpleSymbol) new SimpleSymbol("BG$Click").readResolve();
            posBgClickStoreIsOne = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 176407), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 176402);
            numOne = IntNum.make(1);
            symTimerEnabled = (SimpleSymbol) new SimpleSymbol("TimerEnabled").readResolve();
            symTime = (SimpleSymbol) new SimpleSymbol("Time").readResolve();
            posBgClickStoreIsZero = PairWithPosition.make(symAny, PairWithPosition.make(symAny, LList.Empty, "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 176217), "/tmp/1718552436285_0.7549317674576347-0/youngandroidproject/../src/io/zaldatec/sampleuser/geri/Screen1.yail", 176212);
            typeBg = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symWidth = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
            numMinusTwo = IntNum.make(-2);
            symHeight = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
            symClickable = (SimpleSymbol) new SimpleSymbol("Clickable").readResolve();
            numTwo = IntNum.make(2);
            symAlignVertical = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
            numThree = IntNum.make(3);
            symAlignHorizontal = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
            symBG = (SimpleSymbol) new SimpleSymbol("BG").readResolve();
            typeBgRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            symTitleVisible = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
            symTitle = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
            symBooleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
            symShowStatusBar = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
            symScreenOrientation = (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
            symReceiveSharedText = (SimpleSymbol) new SimpleSymbol("ReceiveSharedText").readResolve();
            colorPrimaryDark = IntNum.make(new int[]{-31449057, 0});
            symPrimaryColorDark = (SimpleSymbol) new SimpleSymbol("PrimaryColorDark").readResolve();
            colorPrimary = IntNum.make(new int[]{-32370159, 0});
            symPrimaryColor = (SimpleSymbol) new SimpleSymbol("PrimaryColor").readResolve();
            colorBackground = IntNum.make(new int[]{-16777216, 0});
            symBackgroundColor = (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
            symAppName = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
            symAppId = (SimpleSymbol) new SimpleSymbol("AppId").readResolve();
            colorAccent = IntNum.make(new int[]{-16747894, 0});
            symAccentColor = (SimpleSymbol) new SimpleSymbol("AccentColor").readResolve();
            colorAboutScreenBackground = IntNum.make(new int[]{-16777216, 0});
            symAboutScreenBackgroundColor = (SimpleSymbol) new SimpleSymbol("AboutScreenBackgroundColor").readResolve();
            symGlobalStore = (SimpleSymbol) new SimpleSymbol("g$Store").readResolve();
            symGlobalMinute = (SimpleSymbol) new SimpleSymbol("g$Minute").readResolve();
            numZero = IntNum.make(0);
            symGlobalSecond = (SimpleSymbol) new SimpleSymbol("g$Second").readResolve();
            symTheNullValue = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
            symGetMessage = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
            symScreen1 = (SimpleSymbol) new SimpleSymbol("Screen1").readResolve();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    static Object nullValue() {
        return null;
    }

    /**
     * Second, Minute and Store all start at 0. The display therefore begins at 00:00, and the
     * first tap finds Store = 0 and starts the Clock.
     */
    static IntNum secondInit() {
        return numZero;
    }

    static IntNum minuteInit() {
        return numZero;
    }

    static IntNum storeInit() {
        return numZero;
    }

    /**
     * Sets every screen property in one pass, each value paired with the type it is coerced to.
     * These are the same settings run applies directly on the REPL path. Orientation is fixed to
     * landscape, and the status bar and title are hidden.
     */
    static Object screenProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symScreen1, symAboutScreenBackgroundColor, colorAboutScreenBackground, symNumberType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAccentColor, colorAccent, symNumberType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAppId, "YOUR_APP_ID", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symAppName, "geri", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symBackgroundColor, colorBackground, symNumberType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symPrimaryColor, colorPrimary, symNumberType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symPrimaryColorDark, colorPrimaryDark, symNumberType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symReceiveSharedText, "none", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symScreenOrientation, "landscape", symTextType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symShowStatusBar, Boolean.FALSE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symScreen1, symTitle, "Screen1", symTextType);
        // The result of the last setter becomes this method's result.
        return runtime.setAndCoerceProperty$Ex(symScreen1, symTitleVisible, Boolean.FALSE, symBooleanType);
    }

    /**
     * Makes BG clickable so its Click and LongClick events can fire, and sets its alignment and
     * size. It has the same values as bgAddProps: one copy serves the REPL path, the other the
     * queued path.
     */
    static Object bgCreateProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symBG, symAlignHorizontal, numThree, symNumberType);
        runtime.setAndCoerceProperty$Ex(symBG, symAlignVertical, numTwo, symNumberType);
        runtime.setAndCoerceProperty$Ex(symBG, symClickable, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symBG, symHeight, numMinusTwo, symNumberType);
        return runtime.setAndCoerceProperty$Ex(symBG, symWidth, numMinusTwo, symNumberType);
    }

    static Object bgAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symBG, symAlignHorizontal, numThree, symNumberType);
        runtime.setAndCoerceProperty$Ex(symBG, symAlignVertical, numTwo, symNumberType);
        runtime.setAndCoerceProperty$Ex(symBG, symClickable, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symBG, symHeight, numMinusTwo, symNumberType);
        return runtime.setAndCoerceProperty$Ex(symBG, symWidth, numMinusTwo, symNumberType);
    }

    /**
     * Toggles the Clock, using Store as a two-state flag. Store 0 enables TimerEnabled and sets
     * Store to 1; Store 1 disables it and sets Store to 0. Example: a first tap from 0 starts
     * ticking, and a second tap stops it with the count kept. Any other Store value matches
     * neither test.
     */
    public Object BG$Click() throws Throwable {
        // Runs before any lookup so the current-form calls below act on this screen.
        runtime.setThisForm();
        // The = primitive yields Boolean.FALSE on a mismatch, and any other result counts as true,
        // hence the != Boolean.FALSE test.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalStore, runtime.$Stthe$Mnnull$Mnvalue$St), numZero), posBgClickStoreIsZero, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.TRUE, symBooleanType);
            // The value returned by storing Store becomes the handler's result.
            return runtime.addGlobalVarToCurrentFormEnvironment(symGlobalStore, numOne);
        } else if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalStore, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), posBgClickStoreIsOne, "=") != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.FALSE, symBooleanType);
            return runtime.addGlobalVarToCurrentFormEnvironment(symGlobalStore, numZero);
        } else {
            // Values other than 0 or 1 leave both the Clock and Store unchanged.
            return Values.empty;
        }
    }

    /**
     * Clears the count to 00:00 and stops the Clock. The first test resets when Store is 1, which
     * BG$Click sets while counting. Otherwise the false result of Store = 1 is compared with
     * TimerEnabled, so a stopped Clock is also cleared. Store 0 with TimerEnabled true changes
     * nothing.
     */
    public Object BG$LongClick() throws Throwable {
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalStore, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), posBgLongClickStoreIsOne, "=") != Boolean.FALSE) {
            // The labels are set to the two-digit form that Time$Timer writes, so the display
            // matches the zeroed globals.
            runtime.setAndCoerceProperty$Ex(symMin, symText, "00", symTextType);
            runtime.setAndCoerceProperty$Ex(symSec, symText, "00", symTextType);
            // Zeroing Store as well means the next tap on BG starts the Clock again from 00:00.
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalSecond, numZero);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalMinute, numZero);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalStore, numZero);
            return runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.FALSE, symBooleanType);
        }
        // Compares (Store = 1) with the clock's TimerEnabled state
        Object storeIsOne = runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalStore, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), posBgLongClickStoreCompare, "=");
        // Example: Store 0 with the Clock off gives false = false, which is true, so the count is
        // cleared. Store 0 with the Clock on gives false = true, so Values.empty is returned.
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(storeIsOne, runtime.getProperty$1(symTime, symTimerEnabled)), posBgLongClickTimerCompare, "=") != Boolean.FALSE) {
            // Same reset steps, in the same order, as the first branch.
            runtime.setAndCoerceProperty$Ex(symMin, symText, "00", symTextType);
            runtime.setAndCoerceProperty$Ex(symSec, symText, "00", symTextType);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalSecond, numZero);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalMinute, numZero);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalStore, numZero);
            return runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.FALSE, symBooleanType);
        } else {
            return Values.empty;
        }
    }

    /**
     * Styles the minutes label: bold, size numTwoHundred, text 00 and its color. minAddProps
     * applies the same values on the queued path.
     */
    static Object minCreateProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMin, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symMin, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symMin, symText, "00", symTextType);
        return runtime.setAndCoerceProperty$Ex(symMin, symTextColor, colorMinText, symNumberType);
    }

    static Object minAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symMin, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symMin, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symMin, symText, "00", symTextType);
        return runtime.setAndCoerceProperty$Ex(symMin, symTextColor, colorMinText, symNumberType);
    }

    /**
     * The colon between the two counts. Nothing changes its text after creation.
     */
    static Object dotsCreateProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symDots, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symDots, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symDots, symText, ":", symTextType);
        return runtime.setAndCoerceProperty$Ex(symDots, symTextColor, colorDotsText, symNumberType);
    }

    static Object dotsAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symDots, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symDots, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symDots, symText, ":", symTextType);
        return runtime.setAndCoerceProperty$Ex(symDots, symTextColor, colorDotsText, symNumberType);
    }

    /**
     * Styles the seconds label with the same font and starting text as min.
     */
    static Object secCreateProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSec, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symSec, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symSec, symText, "00", symTextType);
        return runtime.setAndCoerceProperty$Ex(symSec, symTextColor, colorSecText, symNumberType);
    }

    static Object secAddProps() throws Throwable {
        runtime.setAndCoerceProperty$Ex(symSec, symFontBold, Boolean.TRUE, symBooleanType);
        runtime.setAndCoerceProperty$Ex(symSec, symFontSize, numTwoHundred, symNumberType);
        runtime.setAndCoerceProperty$Ex(symSec, symText, "00", symTextType);
        return runtime.setAndCoerceProperty$Ex(symSec, symTextColor, colorSecText, symNumberType);
    }

    /**
     * The Clock starts disabled, so counting begins only when BG$Click enables it.
     */
    static Object timeCreateProps() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.FALSE, symBooleanType);
    }

    static Object timeAddProps() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(symTime, symTimerEnabled, Boolean.FALSE, symBooleanType);
    }

    /**
     * Runs on each Clock tick while TimerEnabled is true. It adds 1 to Second, carries into Minute
     * when Second passes 59, then redraws sec and min. Example: Second 59 becomes 60, exceeds 59,
     * so Second is set to 0 and Minute 4 becomes 5, and the labels show 05 and 00. The result of
     * setting min's Text is returned.
     */
    public Object Time$Timer() throws Throwable {
        runtime.setThisForm();
        // Second is read, incremented with the + primitive and written back before the range test,
        // so the test sees the new value.
        runtime.addGlobalVarToCurrentFormEnvironment(symGlobalSecond, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalSecond, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), posSecondAdd, "+"));
        // Second wraps only once it reaches 60, so it shows 00 through 59.
        if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalSecond, runtime.$Stthe$Mnnull$Mnvalue$St), numFiftyNine), posSecondCompare, ">") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalSecond, numZero);
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalMinute, runtime.callYailPrimitive(AddOp.$Pl, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalMinute, runtime.$Stthe$Mnnull$Mnvalue$St), numOne), posMinuteAdd, "+"));
        } else if (runtime.callYailPrimitive(Scheme.numGrt, LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalMinute, runtime.$Stthe$Mnnull$Mnvalue$St), numFiftyNine), posMinuteCompare, ">") != Boolean.FALSE) {
            runtime.addGlobalVarToCurrentFormEnvironment(symGlobalMinute, numZero);
        }
        // Single-digit values get a leading zero
        runtime.setAndCoerceProperty$Ex(symSec, symText, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalSecond, runtime.$Stthe$Mnnull$Mnvalue$St)), posSecondLength, "length"), numOne), posSecondLengthCompare, "=") != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(numZero, runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalSecond, runtime.$Stthe$Mnnull$Mnvalue$St)), posSecondJoin, "join") : runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalSecond, runtime.$Stthe$Mnnull$Mnvalue$St), symTextType);
        // Minute is padded the same way as Second. Its text has length 1 for 0 to 9, so 3 gives
        // join(0, 3), shown as 03, while 12 has length 2 and is shown as it is. Second 7 likewise
        // becomes 07.
        return runtime.setAndCoerceProperty$Ex(symMin, symText, runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.callYailPrimitive(strings.string$Mnlength, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalMinute, runtime.$Stthe$Mnnull$Mnvalue$St)), posMinuteLength, "length"), numOne), posMinuteLengthCompare, "=") != Boolean.FALSE ? runtime.callYailPrimitive(strings.string$Mnappend, LList.list2(numZero, runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalMinute, runtime.$Stthe$Mnnull$Mnvalue$St)), posMinuteJoin, "join") : runtime.lookupGlobalVarInCurrentFormEnvironment(symGlobalMinute, runtime.$Stthe$Mnnull$Mnvalue$St), symTextType);
    }

    /**
     * Used by dispatchGenericEvent to build handler names; a Label gives Label. A null component
     * throws NullPointerException.
     */
    public String getSimpleName(Object component) {
        return component.getClass().getSimpleName();
    }

    /**
     * Has an empty body, so the messages its callers format are not recorded.
     */
    public void androidLogForm(Object message) {
    }

    /**
     * Binds symName in the form environment, replacing any earlier value. run and $define use it
     * for handlers, components and the Screen1 symbol, so run must have created form$Mnenvironment
     * first.
     */
    public void addToFormEnvironment(Symbol symName, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symName, this.form$Mnenvironment, value));
        this.form$Mnenvironment.put(symName, value);
    }

    /**
     * Returns defaultValue when the environment does not exist yet or the name is unbound. Callers
     * can then test the result against their default instead of catching.
     */
    public Object lookupInFormEnvironment(Symbol symName, Object defaultValue) {
        return (this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(symName)) ? this.form$Mnenvironment.get(symName) : defaultValue;
    }

    /**
     * Defaults to Boolean.FALSE, which dispatchGenericEvent treats as no handler.
     */
    public Object lookupInFormEnvironment(Symbol symName) {
        return lookupInFormEnvironment(symName, Boolean.FALSE);
    }

    /**
     * Unlike lookupInFormEnvironment, it does not check for a null environment, so it must be
     * called only after run.
     */
    public boolean isBoundInFormEnvironment(Symbol symName) {
        return this.form$Mnenvironment.isBound(symName);
    }

    /**
     * Stores a global's value, replacing any earlier binding. $define calls it once per queued
     * global.
     */
    public void addToGlobalVarEnvironment(Symbol symName, Object value) {
        androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", symName, this.global$Mnvar$Mnenvironment, value));
        this.global$Mnvar$Mnenvironment.put(symName, value);
    }

    /**
     * Prepends a (component . event) pair. $define walks the list as it is, so events register
     * newest first.
     */
    public void addToEvents(Object componentName, Object eventName) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends a four-element entry: container symbol, class name, component symbol and init
     * procedure. $define reads these parts with car, cadr, caddr and cadddr.
     */
    public void addToComponents(Object container, Object componentType, Object componentName, Object init) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4(container, componentType, componentName, init), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends a (name, init procedure) pair that $define evaluates after the components exist.
     */
    public void addToGlobalVars(Object name, Object value) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(name, value), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Only run adds here, with a Promise around the screen properties procedure. $define forces
     * the entries in the order they were added.
     */
    public void addToFormDoAfterCreation(Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Passes the text form of error, or null, to RetValManager.
     */
    public void sendError(Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Gets the message by calling getMessage on ex through named-part lookup, then shows a runtime
     * error alert on this form. The alert carries the error type for a YailRuntimeError, or
     * Runtime Error otherwise, and an End Application button. Failures inside are rethrown
     * unchecked.
     */
    public void processException(Object ex) {
        try {
            Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, symGetMessage));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), ex instanceof YailRuntimeError ? ((YailRuntimeError) ex).getErrorType() : "Runtime Error", "End Application");
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Runs the handler for a component event only when componentName is bound in the form
     * environment to this same component object. Returns true only if the handler finishes without
     * throwing. StopBlocksExecution ends it quietly with false; a PermissionException goes to
     * processException for the form's own PermissionNeeded event and to PermissionDenied
     * otherwise; any other throwable is shown through processException.
     */
    @Override
    public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
        // The string becomes a symbol so it can be matched against the keys bound in run, such as
        // BG.
        SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean result = false;
        if (isBoundInFormEnvironment(componentSymbol)) {
            // The identity check means another object bound under that name does not trigger the
            // handler.
            if (lookupInFormEnvironment(componentSymbol) == component) {
                // The combined name is looked up against keys bound in run, such as BG$Click. If
                // none is bound, the lookup yields Boolean.FALSE.
                Object handler = lookupHandler(componentName, eventName);
                try {
                    // The event's argument array becomes the handler's argument list. The three
                    // handlers here take none.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    result = true;
                } catch (StopBlocksExecution e) {
                } catch (PermissionException e2) {
                    e2.printStackTrace();
                    if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                        processException(e2);
                    } else {
                        PermissionDenied(component, eventName, e2.getPermissionNeeded());
                    }
                } catch (Throwable e3) {
                    androidLogForm(e3.getMessage());
                    e3.printStackTrace();
                    processException(e3);
                }
            }
        } else {
            // For names not in the form environment, delegation of this event is removed, so later
            // events of that pair stop coming here.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return result;
    }

    /**
     * Runnable entry point. It swaps the context's consumer for one that discards results, runs
     * the body, then passes any throwable and the saved consumer to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        CallContext $ctx = CallContext.getInstance();
        Consumer $result = $ctx.consumer;
        $ctx.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            run($ctx);
            error = null;
        } catch (Throwable ex) {
            error = ex;
        }
        ModuleBody.runCleanup($ctx, error, $result);
    }

    /**
     * Sets up the form in a fixed order: runtime loaded, environments and queues reset, then
     * globals, screen properties, components and handler bindings. Each step is applied at once
     * when *this-is-the-repl* is true, or queued for $define. BG is queued before min, dots and
     * sec because they name BG as their container, which must exist when they are created.
     */
    public final void run(CallContext $ctx) throws Throwable {
        Consumer $result = $ctx.consumer;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        SimpleSymbol formName = symScreen1;
        // The form environment is named after the form symbol, and the globals environment gets
        // the -global-vars suffix.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formName));
        this.global$Mnvar$Mnenvironment = Environment.make(strings.stringAppend(misc.symbol$To$String(formName), "-global-vars").toString());
        Screen1 = null;
        this.form$Mnname$Mnsymbol = formName;
        // The four queues are reset before anything is added, so entries from an earlier run are
        // not carried over.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        ((Runnable) require.find("com.google.youngandroid.runtime")).run();
        // In the REPL the global is set immediately and the result written to $result; otherwise
        // the name and its init procedure are queued.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGlobalSecond, numZero), $result);
        } else {
            addToGlobalVars(symGlobalSecond, secondInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGlobalMinute, numZero), $result);
        } else {
            addToGlobalVars(symGlobalMinute, minuteInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(symGlobalStore, numZero), $result);
        } else {
            addToGlobalVars(symGlobalStore, storeInitProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(formName, symAboutScreenBackgroundColor, colorAboutScreenBackground, symNumberType);
            runtime.setAndCoerceProperty$Ex(formName, symAccentColor, colorAccent, symNumberType);
            runtime.setAndCoerceProperty$Ex(formName, symAppId, "YOUR_APP_ID", symTextType);
            runtime.setAndCoerceProperty$Ex(formName, symAppName, "geri", symTextType);
            runtime.setAndCoerceProperty$Ex(formName, symBackgroundColor, colorBackground, symNumberType);
            runtime.setAndCoerceProperty$Ex(formName, symPrimaryColor, colorPrimary, symNumberType);
            runtime.setAndCoerceProperty$Ex(formName, symPrimaryColorDark, colorPrimaryDark, symNumberType);
            runtime.setAndCoerceProperty$Ex(formName, symReceiveSharedText, "none", symTextType);
            runtime.setAndCoerceProperty$Ex(formName, symScreenOrientation, "landscape", symTextType);
            runtime.setAndCoerceProperty$Ex(formName, symShowStatusBar, Boolean.FALSE, symBooleanType);
            runtime.setAndCoerceProperty$Ex(formName, symTitle, "Screen1", symTextType);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(formName, symTitleVisible, Boolean.FALSE, symBooleanType), $result);
        } else {
            // Wrapped in a Promise so that forcing it in $define runs the property setters after
            // the components exist.
            addToFormDoAfterCreation(new Promise(screenPropsProc));
        }
        // The field is cleared before the component is queued; $define fills it with the created
        // object.
        this.BG = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The form symbol is the container, so BG sits directly on the screen.
            Values.writeValues(runtime.addComponentWithinRepl(formName, typeBgRepl, symBG, bgCreateProc), $result);
        } else {
            addToComponents(formName, typeBg, symBG, bgAddProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The Click handler procedure is bound under BG$Click, the name dispatchEvent looks
            // up.
            runtime.addToCurrentFormEnvironment(symBgClick, this.BG$Click);
        } else {
            addToFormEnvironment(symBgClick, this.BG$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In the REPL the event is registered with the current form at once; on the queued
            // path $define registers it from events$Mnto$Mnregister.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BG", "Click");
        } else {
            addToEvents(symBG, symClick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symBgLongClick, this.BG$LongClick);
        } else {
            addToFormEnvironment(symBgLongClick, this.BG$LongClick);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "BG", "LongClick");
        } else {
            addToEvents(symBG, symLongClick);
        }
        this.min = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // min, dots and sec all use BG as container and are queued in the order they appear
            // inside it.
            Values.writeValues(runtime.addComponentWithinRepl(symBG, typeMinRepl, symMin, minCreateProc), $result);
        } else {
            addToComponents(symBG, typeMin, symMin, minAddProc);
        }
        this.dots = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symBG, typeDotsRepl, symDots, dotsCreateProc), $result);
        } else {
            addToComponents(symBG, typeDots, symDots, dotsAddProc);
        }
        this.sec = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(symBG, typeSecRepl, symSec, secCreateProc), $result);
        } else {
            addToComponents(symBG, typeSec, symSec, secAddProc);
        }
        this.Time = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Time is a Clock placed on the form itself rather than inside BG.
            Values.writeValues(runtime.addComponentWithinRepl(formName, typeTimeRepl, symTime, timeCreateProc), $result);
        } else {
            addToComponents(formName, typeTime, symTime, timeAddProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(symTimeTimer, this.Time$Timer);
        } else {
            addToFormEnvironment(symTimeTimer, this.Time$Timer);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Time", "Timer");
        } else {
            addToEvents(symTime, symTimer);
        }
        // initRuntime is called last, after every queue and binding exists.
        runtime.initRuntime();
    }

    /**
     * Joins the names of the given symbols into one symbol. The names are collected in reverse,
     * reverseInPlace restores their order, and string-append joins them, so BG and $Click give
     * BG$Click. Each element must be a Symbol or the cast fails.
     */
    public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
        Object args = LList.makeList(argsArray, 0);
        LList names = LList.Empty;
        while (args != LList.Empty) {
            Pair pair = (Pair) args;
            args = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol) pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence) Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }

    /**
     * Builds the full event name from the two names, keeping null as null, and looks it up.
     * Returns Boolean.FALSE when it is unbound.
     */
    public Object lookupHandler(Object componentName, Object eventName) {
        return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName != null ? eventName.toString() : null)));
    }

    /**
     * Looks up a handler named any$ plus the component's simple class name, $ and the event, e.g.
     * any$Label$Click for a Label. It calls that handler with the component, notAlreadyHandled as
     * a Boolean, then the event arguments. With no such binding the lookup gives Boolean.FALSE and
     * nothing runs. None of the names bound in run has this form.
     */
    @Override
    public void dispatchGenericEvent(Component component, String eventName, boolean notAlreadyHandled, Object[] args) {
        Object handler = lookupInFormEnvironment(misc.string$To$Symbol(strings.stringAppend("any$", getSimpleName(component), "$", eventName)));
        if (handler != Boolean.FALSE) {
            try {
                Scheme.apply.apply2(handler, lists.cons(component, lists.cons(notAlreadyHandled ? Boolean.TRUE : Boolean.FALSE, LList.makeList(args, 0))));
            } catch (StopBlocksExecution e) {
            } catch (PermissionException e2) {
                e2.printStackTrace();
                if (this == component && IsEqual.apply(eventName, "PermissionNeeded")) {
                    processException(e2);
                } else {
                    PermissionDenied(component, eventName, e2.getPermissionNeeded());
                }
            } catch (Throwable e3) {
                androidLogForm(e3.getMessage());
                e3.printStackTrace();
                processException(e3);
            }
        }
    }

    /**
     * Builds the live screen after run. It binds Screen1, registers queued events, creates each
     * component inside its container, stores each global's initial value, forces the
     * screen-property promises, applies each component's property procedure and finally
     * initializes each component. Containers must be created before their children, and globals
     * must exist before property procedures or handlers read them. An Exception from run is shown
     * and setup continues; a YailRuntimeError in the later steps is shown and skips the rest.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                run();
            } catch (Exception e) {
                androidLogForm(e.getMessage());
                processException(e);
            }
            Screen1 = this;
            // Binding the form symbol lets the creation loop find the container for BG and Time,
            // whose container is Screen1. Without it the lookup would return Boolean.FALSE.
            addToFormEnvironment(symScreen1, this);
            Object events = this.events$Mnto$Mnregister;
            // Events are registered newest first: Time Timer, then BG LongClick, then BG Click.
            while (events != LList.Empty) {
                Pair pair = (Pair) events;
                Object event = pair.getCar();
                Object componentNameObj = lists.car.apply1(event);
                String componentName = componentNameObj == null ? null : componentNameObj.toString();
                Object eventNameObj = lists.cdr.apply1(event);
                String eventName = eventNameObj == null ? null : eventNameObj.toString();
                EventDispatcher.registerEventForDelegation(this, componentName, eventName);
                events = pair.getCdr();
            }
            try {
                // Reversed back to the order of the addToComponents calls, so BG is created before
                // min, dots and sec.
                Object components = lists.reverse(this.components$Mnto$Mncreate);
                // Added to the globals list before that list is reversed, so *the-null-value* is
                // initialized after Second, Minute and Store. The list (Store Minute Second)
                // becomes (null Store Minute Second), then reversed (Second Minute Store null).
                addToGlobalVars(symTheNullValue, nullValueInitProc);
                // Create each component inside its container and bind it to its field
                Object rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    Object componentType = lists.cadr.apply1(entry);
                    Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(entry));
                    // Invoke.make constructs the class named in the entry, passing the container
                    // object to its constructor.
                    Object componentObject = Invoke.make.apply2(componentType, container);
                    // The component is stored both in the field of the same name and in the form
                    // environment, which dispatchEvent compares by identity.
                    SlotSet.set$Mnfield$Ex.apply3(this, componentName, componentObject);
                    addToFormEnvironment((Symbol) componentName, componentObject);
                    rest = pair.getCdr();
                }
                Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
                while (vars != LList.Empty) {
                    Pair pair = (Pair) vars;
                    Object var = pair.getCar();
                    Object name = lists.car.apply1(var);
                    Object init = lists.cadr.apply1(var);
                    // Each queued init procedure is called with no arguments, and its result
                    // becomes the global's value, e.g. 0 for g$Second.
                    addToGlobalVarEnvironment((Symbol) name, Scheme.applyToArgs.apply1(init));
                    vars = pair.getCdr();
                }
                Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
                while (thunks != LList.Empty) {
                    Pair pair = (Pair) thunks;
                    // force evaluates each queued promise, running the screen property setters.
                    misc.force(pair.getCar());
                    thunks = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object init = lists.cadddr.apply1(entry);
                    // An init of Boolean.FALSE means no property procedure; every entry queued in
                    // run has one.
                    if (init != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init);
                    }
                    rest = pair.getCdr();
                }
                rest = components;
                while (rest != LList.Empty) {
                    Pair pair = (Pair) rest;
                    Object entry = pair.getCar();
                    Object componentName = lists.caddr.apply1(entry);
                    // Reads the component back from its field by name and runs its initialization.
                    callInitialize(SlotGet.field.apply2(this, componentName));
                    rest = pair.getCdr();
                }
            } catch (YailRuntimeError ex) {
                processException(ex);
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Registers the module and creates one frame shared by every procedure object, with $main
     * pointing back to this screen. Each ModuleMethod gets the frame, its own index, a name (or
     * null for the unnamed initializers) and a numeric argument code. The static procedure fields
     * are reassigned each time a Screen1 is constructed.
     */
    public Screen1() {
        ModuleInfo.register(this);
        Screen1$frame frame = new Screen1$frame();
        frame.$main = this;
        this.get$Mnsimple$Mnname = new ModuleMethod(frame, 1, symGetSimpleName, 4097);
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 2, symAndroidLogForm, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 3, symAddToFormEnvironment, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 4, symLookupInFormEnvironment, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 6, symIsBoundInFormEnvironment, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 7, symAddToGlobalVarEnvironment, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 8, symAddToEvents, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 9, symAddToComponents, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 10, symAddToGlobalVars, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 11, symAddToFormDoAfterCreation, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 12, symSendError, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 13, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 14, symDispatchEvent, 16388);
        this.dispatchGenericEvent = new ModuleMethod(frame, 15, symDispatchGenericEvent, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 16, symLookupHandler, 8194);
        nullValueInitProc = new ModuleMethod(frame, 17, null, 0);
        nullValueInitProc.setProperty("source-location", "/tmp/runtime3637101554552331200.scm:620");
        this.$define = new ModuleMethod(frame, 18, "$define", 0);
        secondInitProc = new ModuleMethod(frame, 19, null, 0);
        minuteInitProc = new ModuleMethod(frame, 20, null, 0);
        storeInitProc = new ModuleMethod(frame, 21, null, 0);
        screenPropsProc = new ModuleMethod(frame, 22, null, 0);
        bgCreateProc = new ModuleMethod(frame, 23, null, 0);
        bgAddProc = new ModuleMethod(frame, 24, null, 0);
        this.BG$Click = new ModuleMethod(frame, 25, symBgClick, 0);
        this.BG$LongClick = new ModuleMethod(frame, 26, symBgLongClick, 0);
        minCreateProc = new ModuleMethod(frame, 27, null, 0);
        minAddProc = new ModuleMethod(frame, 28, null, 0);
        dotsCreateProc = new ModuleMethod(frame, 29, null, 0);
        dotsAddProc = new ModuleMethod(frame, 30, null, 0);
        secCreateProc = new ModuleMethod(frame, 31, null, 0);
        secAddProc = new ModuleMethod(frame, 32, null, 0);
        timeCreateProc = new ModuleMethod(frame, 33, null, 0);
        timeAddProc = new ModuleMethod(frame, 34, null, 0);
        this.Time$Timer = new ModuleMethod(frame, 35, symTimeTimer, 0);
    }

    /**
     * Throws any throwable without a throws clause. The cast to the erased type parameter T is
     * unchecked, so checked exceptions pass through unchanged. The RuntimeException return type
     * only lets callers write throw rethrow$(...); the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
