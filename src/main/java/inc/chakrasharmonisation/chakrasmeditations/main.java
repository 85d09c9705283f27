/*
 * Runs the app's home screen as an Android activity on the B4A runtime. It bridges Android
 * lifecycle, menu, key and permission callbacks into named B4A events through the static
 * processBA. Startup waits for the first layout pass before it builds the per-instance activityBA,
 * initializes globals and raises activity_create and activity_resume. The static underscore
 * methods are those event handlers. Together they load the layout and images, start a slow
 * rotation, read or create a settings file on external storage, show a disclaimer, place ads, and
 * open the other screens on button clicks.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Only one live instance is tracked at a time, through the static mostCurrent; static fields are
 * shared across instances for the whole process.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause, so it is non-null only while this
	 * screen is in front or being created.
	 */
	public static main mostCurrent;
	/**
	 * False until WaitForLayout sees a non-zero layout width; it stops queued polls from starting
	 * a second creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first instance in the process; afterFirstLayout clears it after raising
	 * activity_create.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so each module's process globals are set up once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
    /**
     * Per-instance runtime bound to this activity and its layout; it stays null until
     * afterFirstLayout runs, which onResume and onPause rely on.
     */
    BA activityBA;
    ActivityWrapper _activity;
    /**
     * Filled by addMenuItem and read by onCreateOptionsMenu; null means no items were added.
     */
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * A weak reference to a paused, unfinished instance, so a later onCreate can finish it without
     * keeping it alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null until the first key press, then caches whether an activity_keypress handler exists so
     * the lookup runs once.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
        
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        if (isFirst) {
			// Built on the application context so it can outlive any single activity instance.
			processBA = new BA(this.getApplicationContext(), null, null, "inc.chakrasharmonisation.chakrasmeditations", "inc.chakrasharmonisation.chakrasmeditations.main");
			processBA.loadHtSubs(this.getClass());
	        // Screen density (for example 2.0 on a 320 dpi screen) is handed to BALayout for later
	        // dip conversions.
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
        else if (previousOne != null) {
			// The reference may already be cleared by the garbage collector, and it may point to
			// this same object, so both cases are checked.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
		// Android requires requestFeature before setContentView, so these window changes must stay
		// above the setContentView call.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        mostCurrent = this;
        // Drops the old weak reference to a previous instance's runtime until afterFirstLayout
        // installs the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Reset for each instance so WaitForLayout runs afterFirstLayout again for this one.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poll is posted here only when startFromActivity returns true; otherwise the runnable
        // is handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
    /**
     * Polls every 5 ms until the layout has a real width, then pins the layout to its measured
     * size and continues creation.
     */
    static class WaitForLayout implements Runnable {
        public void run() {
            // Stops when creation has already run or when the instance was paused (mostCurrent
            // cleared) while waiting.
            if (afterFirstLayout || mostCurrent == null)
                return;
            if (mostCurrent.layout.getWidth() == 0) {
                BA.handler.postDelayed(this, 5);
                return;
            }
            // Pins the measured size into the layout params so later view placement uses fixed
            // pixel sizes.
            mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
            mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
            afterFirstLayout = true;
            mostCurrent.afterFirstLayout();
        }
    }
    /**
     * Finishes creation once sizes are known: it builds activityBA, sets up globals, then raises
     * activity_create followed by activity_resume.
     */
    private void afterFirstLayout() {
        // A newer instance may have replaced this one during the 5 ms polls; only the current one
        // may proceed.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "inc.chakrasharmonisation.chakrasmeditations", "inc.chakrasharmonisation.chakrasmeditations.main");
        // Other modules find this screen's runtime through this weak reference.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "inc.chakrasharmonisation.chakrasmeditations.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first because _fitbuttontext needs _stringutils from
        // _process_globals. Activity globals must exist before activity_create, because LoadLayout
        // binds views into them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// mostCurrent may have changed while activity_create ran, and then the resume steps are
		// skipped for this instance.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the menu is rebuilt and can include items added
				// during activity_create.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects menu items in the order added; onCreateOptionsMenu adds them to the menu in that
	 * same order.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when an activity_actionbarhomeclick
            // handler exists; reflection reaches ActionBar without a direct reference to it.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over the menu entirely, and the stored items are then not
		// added.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // SHOW_AS_ACTION_IF_ROOM puts the item on the bar when space allows.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lowercased with the runtime's locale, so a menu item named "Save"
			// raises "save_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the action bar home button is handled here; other items use their own click listeners.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // Always returns true, so the menu is shown whatever the hook does.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // The event is raised only if a handler exists, which avoids a lookup miss on every focus
       // change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises "<event>_click" with the item title as the sender; returning true marks the click
	 * consumed.
	 */
	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns this class so the activity can be started by type.
     */
    public static Class<?> getObject() {
		return main.class;
	}
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 and above, Back is consumed at once and the handler runs after a post to
            // the message queue. If the handler then declines, HandleKeyDelayed finishes the
            // activity itself.
            if (keyCode == KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the activity_keypress handler either directly or, through run, later from the handler
     * queue using the saved key code kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A null result, meaning no Boolean came back, counts as consumed, the same as true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
	@Override 
	public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// Same rule as key presses: a null or true result consumes the key-up; false passes it
			// to the system.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // If the instance is paused before afterFirstLayout ran, no B4A objects exist yet and no
        // pause event is raised.
        if (_activity == null)
            return;
		// Open message boxes are closed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the user closed the screen (true) or it is only
        // leaving the foreground (false).
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an unfinished instance is remembered, so the next onCreate can finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// After destruction there is no previous instance left to finish.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// activity_resume is posted rather than raised here, so it runs after the current
        	// lifecycle callback returns.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the instance weakly and raises activity_resume only if that instance is still current
     * when the message runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The runtime handles the result first; the hook then gets only the request and result
		// codes, not the data intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals event, which leads to _globals and fresh view wrappers and settings for
     * this instance.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Raises one event per permission. grantResults must be at least as long as permissions,
        // and PERMISSION_GRANTED maps to true.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            // Each result is raised as activity_permissionresult with the pair (permission,
            // granted).
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }
public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _basehome = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _basehome2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra4 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra5 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra6 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _chakra7 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _credits = null;
public anywheresoftware.b4a.objects.ButtonWrapper _italapp = null;
public anywheresoftware.b4a.objects.ButtonWrapper _noaddbutton = null;
public static float _volume = 0f;
/**
 * Lines read from the settings file; _settings is filled from its first ten entries.
 */
public anywheresoftware.b4a.objects.collections.List _settingslist = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _pranayamayogi = null;
public static anywheresoftware.b4a.objects.StringUtils _stringutils = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _interstitialad = null;
/**
 * When it is "si", the next activity_resume shows one interstitial and sets it back to "no".
 */
public static String _showadonresume = "";
/**
 * Twelve slots from _globals. Index 0 decides whether the disclaimer is shown ("si"), and index 8
 * holds the volume as text; the other slots are only stored and written back here.
 */
public static String[] _settings = null;
public inc.chakrasharmonisation.chakrasmeditations.modulochakra _chakramodule = null;
public inc.chakrasharmonisation.chakrasmeditations.optionsmodule _optionsmodule = null;
public inc.chakrasharmonisation.chakrasmeditations.creditsmodule _creditsmodule = null;
public inc.chakrasharmonisation.chakrasmeditations.infomodule _infomodule = null;
public inc.chakrasharmonisation.chakrasmeditations.noaddmodule _noaddmodule = null;

/**
 * True if any of the six screens listed has a non-null mostCurrent. For this class, that means it
 * was created or resumed and not yet paused.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (modulochakra.mostCurrent != null);
vis = vis | (optionsmodule.mostCurrent != null);
vis = vis | (creditsmodule.mostCurrent != null);
vis = vis | (infomodule.mostCurrent != null);
vis = vis | (noaddmodule.mostCurrent != null);
return vis;}
/**
 * Handles activity_create. It loads the "Main" layout into the wrappers from _globals, sets images
 * and button text, starts the rotation, loads or creates the settings, and then shows the
 * disclaimer and ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bw = null;
anywheresoftware.b4a.objects.AnimationWrapper[] _animarray = null;
anywheresoftware.b4a.objects.AnimationWrapper _arota = null;
mostCurrent._activity.LoadLayout("Main",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence(("Chakra Meditations")));
_showadonresume = "no";
_arota = new anywheresoftware.b4a.objects.AnimationWrapper();
// One bitmap wrapper is reused: each Initialize loads a new asset, which is applied before the
// next load.
_bw = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"muladhara.png");
mostCurrent._chakra1.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"svahisthana.png");
mostCurrent._chakra2.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"manipura.png");
mostCurrent._chakra3.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anahata.png");
mostCurrent._chakra4.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"visuddha.png");
mostCurrent._chakra5.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ajna.png");
mostCurrent._chakra6.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sahasrara.png");
mostCurrent._chakra7.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
// The same button bitmap serves as the background for all three lower buttons.
_bw.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bottone.png");
mostCurrent._credits.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
mostCurrent._italapp.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
mostCurrent._noaddbutton.SetBackgroundImageNew((android.graphics.Bitmap)(_bw.getObject()));
// The button heights come from the layout loaded above, so the text sizing must run after
// LoadLayout.
_fitbuttontext(mostCurrent._credits,"Credits");
_fitbuttontext(mostCurrent._italapp,"ItalApp");
_fitbuttontext(mostCurrent._noaddbutton,"Remove Ads");
mostCurrent._basehome.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clouds.png").getObject()));
mostCurrent._basehome2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"raggi.png").getObject()));
mostCurrent._pranayamayogi.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"pranayama-yogi.png").getObject()));
// Rotates basehome2 from 0 to 360 degrees around its own center.
_arota.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(mostCurrent._basehome2.getObject()));
// The animation is stored in the view's tag and read back below before Start.
mostCurrent._basehome2.setTag(_arota.getObject());
_animarray = new anywheresoftware.b4a.objects.AnimationWrapper[(int) (0)];
{
int d0 = _animarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_animarray[i0] = new anywheresoftware.b4a.objects.AnimationWrapper();
}
}
;
// The list holds only the rotation, so the loop below sets duration and repeat count on that
// single animation.
_animarray = new anywheresoftware.b4a.objects.AnimationWrapper[]{_arota};
{
final int step21 = 1;
final int limit21 = (int) (_animarray.length-1);
for (int _i = (int) (0) ; (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21)) ) {
_arota = _animarray[_i];
// 30000 milliseconds = 30 seconds per rotation
_arota.setDuration((long) (30000));
// A thousand repeats mean 1001 runs in total. At 30 s per run that is about 30,030 s, or roughly
// 8.3 hours of rotation.
_arota.setRepeatCount((int) (1000));
 }
};
// Reloads the same animation object from the tag into _arota before starting it on the view.
_arota.setObject((android.view.animation.Animation)(mostCurrent._basehome2.getTag()));
_arota.Start((android.view.View)(mostCurrent._basehome2.getObject()));
// Settings live in a text file under the external storage root, one entry per line.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt")) { 
mostCurrent._settingslist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt");
// The file must hold at least ten lines, because indexes 0 to 9 are read. Slots 10 and 11 stay
// empty strings.
mostCurrent._settings[(int) (0)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (0)));
mostCurrent._settings[(int) (1)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (1)));
mostCurrent._settings[(int) (2)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (2)));
mostCurrent._settings[(int) (3)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (3)));
mostCurrent._settings[(int) (4)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (4)));
mostCurrent._settings[(int) (5)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (5)));
mostCurrent._settings[(int) (6)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (6)));
mostCurrent._settings[(int) (7)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (7)));
mostCurrent._settings[(int) (8)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (8)));
mostCurrent._settings[(int) (9)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (9)));
 }else {
// First-run defaults: show the disclaimer, seven zero values, volume 0.5, and "no" for index 9.
mostCurrent._settings[(int) (0)] = "si";
mostCurrent._settings[(int) (1)] = "0";
mostCurrent._settings[(int) (2)] = "0";
mostCurrent._settings[(int) (3)] = "0";
mostCurrent._settings[(int) (4)] = "0";
mostCurrent._settings[(int) (5)] = "0";
mostCurrent._settings[(int) (6)] = "0";
mostCurrent._settings[(int) (7)] = "0";
mostCurrent._settings[(int) (8)] = "0.5";
mostCurrent._settings[(int) (9)] = "no";
// Both folder levels are created before the list is written. All twelve slots are written, with
// the last two empty.
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp");
anywheresoftware.b4a.keywords.Common.File.MakeDir(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed");
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt",anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._settings));
 };
// A non-numeric volume string makes parseDouble throw. The default "0.5" gives a _volume of 0.5f.
_volume = (float)(Double.parseDouble(mostCurrent._settings[(int) (8)]));
// Only the exact string "si" shows the disclaimer; "no" written by _showdisclaimer skips it.
if (mostCurrent._settings[(int) (0)].equals("si")) { 
_showdisclaimer();
 };
_loadads();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
/**
 * Shows at most one interstitial for each time the flag is set to "si".
 */
public static String  _activity_resume() throws Exception{
if (_showadonresume.equals("si")) { 
_showinterstitial();
_showadonresume = "no";
 };
return "";
}
/**
 * Creates a full-width smart banner along the bottom edge and starts loading an interstitial. The
 * interstitial's events use the prefix "iad".
 */
public static String  _loadads() throws Exception{
int _mytopstart = 0;
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd","YOUR_BANNER_AD_UNIT_ID",mostCurrent._bannerad.SIZE_SMART_BANNER);
// banner height depends on screen size and orientation
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
_mytopstart = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
_mytopstart = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
_mytopstart = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
// The top is the full height minus the banner height. For example, with 100%y = 1920 px and 50 dip
// at density 3 (150 px), the banner spans 1770 to 1920.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_mytopstart),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_mytopstart);
mostCurrent._bannerad.LoadAd();
mostCurrent._interstitialad.Initialize(mostCurrent.activityBA,"iad","YOUR_INTERSTITIAL_AD_UNIT_ID");
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _showinterstitial() throws Exception{
// If the ad is not loaded yet, nothing is shown and no retry is scheduled here.
if (mostCurrent._interstitialad.getReady()) { 
mostCurrent._interstitialad.Show();
};
return "";
}
/**
 * Opens the chakra screen for "Muladhara". Rnd(1, 4) gives 1, 2 or 3, because the upper bound is
 * excluded, so about one click in three first asks about the Pro version. Yes opens the store page
 * in a browser; any other answer continues to the chakra screen.
 */
public static String  _chakra1_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
// The name is set on the chakra module before StartActivity, so the module can read it when it
// opens.
mostCurrent._chakramodule._chakraname = "Muladhara";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Muladhara";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Svahisthana".
 */
public static String  _chakra2_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Svahisthana";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Svahisthana";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Manipura".
 */
public static String  _chakra3_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Manipura";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Manipura";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Anahata".
 */
public static String  _chakra4_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Anahata";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Anahata";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Visuddha".
 */
public static String  _chakra5_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Visuddha";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Visuddha";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Ajna".
 */
public static String  _chakra6_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Ajna";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Ajna";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
/**
 * Same flow as _chakra1_click, with the chakra name "Sahasrara".
 */
public static String  _chakra7_click() throws Exception{
int _canshow = 0;
int _response = 0;
_canshow = anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (4));
anywheresoftware.b4a.keywords.Common.Log("Current RAndom Number is "+BA.NumberToString(_canshow));
if (_canshow==1) { 
_response = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("With the Pro version of the app you can set the volume  of the audio, all the meditations will be saved and showed in a statistic page and there will be no ads at all, do you want to download it?"),BA.ObjectToCharSequence("Chakra Meditations Pro"),"Yes!","","No",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
if (_response==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,anywheresoftware.b4a.phone.Phone.PhoneIntents.OpenBrowser("https://play.google.com/store/apps/details?id=inc.chakrasharmonisation.chakrasmeditationspro"));
 }else {
mostCurrent._chakramodule._chakraname = "Sahasrara";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
 }else {
mostCurrent._chakramodule._chakraname = "Sahasrara";
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._chakramodule.getObject()));
 };
return "";
}
public static String  _credits_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._creditsmodule.getObject()));
return "";
}
/**
 * Shows the warning text in a dialog with "Ok" as the positive button and "Don't show again" as
 * the negative one.
 */
public static String  _showdisclaimer() throws Exception{
int _disclaimer = 0;
_disclaimer = anywheresoftware.b4a.keywords.Common.Msgbox2(BA.ObjectToCharSequence("This app has a purely recreational purposes and is not meant in any way to replace the advice of your doctor. Meditations should never be run if you are driving or in other situations of potential danger. The rotation of the images may cause momentary instability, so it is advisable to perform the meditations only and exclusively in a sitting position and in total relaxation. The author declines any liability arising from misuse of the app."),BA.ObjectToCharSequence("ATTENTION!"),"Ok","","Don't show again",(android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null),mostCurrent.activityBA);
// Any answer other than Ok, including dismissing the dialog, turns the disclaimer off and saves
// the whole settings array to the file at once.
if (_disclaimer!=anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
mostCurrent._settings[(int) (0)] = "no";
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt",anywheresoftware.b4a.keywords.Common.ArrayToList(mostCurrent._settings));
 };
return "";
}
/**
 * Builds fresh wrappers and a settings array for each activity instance; afterFirstLayout calls it
 * before activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._basehome = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._basehome2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._chakra1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra4 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra5 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra6 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._chakra7 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._credits = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._italapp = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._noaddbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._settingslist = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._settings = new String[(int) (12)];
// Each slot starts as an empty string rather than null, so string comparisons on unset slots do
// not throw.
java.util.Arrays.fill(mostCurrent._settings,"");
mostCurrent._pranayamayogi = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._interstitialad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * Loads the next interstitial when one is closed, so a later _showinterstitial can find it ready.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._interstitialad.LoadAd();
return "";
}
public static String  _italapp_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._infomodule.getObject()));
return "";
}
/**
 * Opens the same screen as _italapp_click.
 */
public static String  _logobutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._infomodule.getObject()));
return "";
}
public static String  _noaddbutton_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._noaddmodule.getObject()));
return "";
}
public static String  _options_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._optionsmodule.getObject()));
return "";
}

/**
 * The flag is set before the calls, so if a module throws, the setup is not retried. The checked
 * exception is rethrown as a RuntimeException.
 */
public static void initializeProcessGlobals() {
        if (main.processGlobalsRun == false) {
	        main.processGlobalsRun = true;
			try {
		                main._process_globals();
modulochakra._process_globals();
optionsmodule._process_globals();
creditsmodule._process_globals();
infomodule._process_globals();
noaddmodule._process_globals();
		
            } catch (Exception e) {
		            throw new RuntimeException(e);
		        }
        }
	}public static String  _process_globals() throws Exception{
// Resets the process-wide values. _stringutils is needed by _fitbuttontext.
_volume = 0f;
_stringutils = new anywheresoftware.b4a.objects.StringUtils();
_showadonresume = "";
return "";
}
/**
 * Sets the button text, starts from size 72, and then adjusts the size by a step that halves on
 * each pass. Too tall means shrink by the step, otherwise grow by it, and each pass also takes 2
 * off.
 */
public static String  _fitbuttontext(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _txt) throws Exception{
float _startingtextsize = 0f;
float _changealltimestextsize = 0f;
int _h = 0;
_btn.setText(BA.ObjectToCharSequence(_txt));
_startingtextsize = (float) (72);
_btn.setTextSize(_startingtextsize);
_changealltimestextsize = _btn.getTextSize();
// The height is measured before each adjustment, so each decision uses the size from the previous
// pass.
_h = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_txt)));
// binary search for a text size that fits the button height
while ((_changealltimestextsize>0.5 || _h>_btn.getHeight())) {
// From a start of 72 the steps run 36, 18, 9, 4.5, 2.25, 1.125, 0.5625, 0.28125. The loop stops
// once the step is at most 0.5 and the last measured height fits the button.
_changealltimestextsize = (float) (_changealltimestextsize/(double)2);
_h = (int) (_stringutils.MeasureMultilineTextHeight((android.widget.TextView)(_btn.getObject()),BA.ObjectToCharSequence(_txt)));
if (_h>_btn.getHeight()) { 
_btn.setTextSize((float) (_btn.getTextSize()-_changealltimestextsize));
_btn.setTextSize((float) (_btn.getTextSize()-2));
 }else {
_btn.setTextSize((float) (_btn.getTextSize()+_changealltimestextsize));
_btn.setTextSize((float) (_btn.getTextSize()-2));
 };
 }
;
return "";
}
}
