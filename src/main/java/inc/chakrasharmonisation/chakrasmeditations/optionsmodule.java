/*
 * An options screen for picking two sounds and a playback volume, built as an Android activity
 * that passes its lifecycle to a BA runtime object which raises named events into the static
 * handlers lower down. onCreate sets up the process-wide BA on the first launch and posts
 * WaitForLayout, which polls until the root layout has a real size and then calls
 * afterFirstLayout. That method builds the per-activity BA, runs process globals and "globals",
 * then raises "activity_create" and "activity_resume". The create handler fills both list views,
 * loads saved settings into the shared _settings array, and sets the volume controls; the save
 * handler writes slots 6 to 8 back to the external list file. The static mostCurrent field ties
 * the runnables, key handlers and event handlers to the live instance.
 */
package inc.chakrasharmonisation.chakrasmeditations;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Implements B4AActivity so the BA runtime can treat this activity as a host for layouts, menus
 * and events; the static fields outlive any one instance and are shared by every instance created
 * in the process.
 */
public class optionsmodule extends Activity implements B4AActivity{
	/**
	 * The instance that event handlers and posted runnables act on; set in onCreate and onResume,
	 * cleared in onPause, so a runnable that finds it null or different skips its work.
	 */
	public static optionsmodule mostCurrent;
	/**
	 * Set once WaitForLayout has fixed the layout size; onCreate resets it so each new instance
	 * waits for its own layout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first afterFirstLayout finishes; it picks whether onCreate builds processBA
	 * and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide BA built on the first onCreate and reused by later instances; every hook and
	 * event in this class goes through it.
	 */
	public static BA processBA;
	/**
	 * Per-instance BA bound to this activity's layout, made only after the first layout pass, so
	 * it is null while onCreate is still waiting.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    /**
     * Menu items gathered by addMenuItem before onCreateOptionsMenu turns them into Android menu
     * entries; null means none were added.
     */
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    /**
     * Weak reference to an instance that paused without finishing, so the next onCreate can finish
     * it without this field keeping it in memory.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Caches whether an "activity_keypress" handler exists; null means not yet checked, so the
     * lookup runs once per instance.
     */
    private  Boolean onKeySubExist = null;
    /**
     * Same lazy cache for the "activity_keyup" handler.
     */
    private  Boolean onKeyUpSubExist = null;

	/**
	 * Creates the root layout and starts the wait for its first layout pass; the real setup runs
	 * later in afterFirstLayout, because views need a measured size first.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		
		// Only the first creation in the process builds processBA, loads its hook table and
		// records the screen density for layout scaling.
		if (isFirst) {
        processBA = new BA(this.getApplicationContext(), null, null, "inc.chakrasharmonisation.chakrasmeditations", "inc.chakrasharmonisation.chakrasmeditations.optionsmodule");
        processBA.loadHtSubs(this.getClass());
        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		
		}
		    else if (previousOne != null) {
				// A later instance finishes a stale one left by onPause, so at most one paused
				// copy of this screen stays alive.
				Activity p = previousOne.get();
				if (p != null && p != this) {
                    BA.LogInfo("Killing previous instance (optionsmodule).");
					p.finish();
				}
		    }
        // Hooks run before mostCurrent changes, so a hook on "oncreate" still sees the previous
        // current instance.
        processBA.runHook("oncreate", this, null);
		mostCurrent = this;
        // Clears the weak link to the old activity BA so nothing reaches a previous instance's
        // views until afterFirstLayout sets the new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
        // Reset for this instance so WaitForLayout does not return early on the flag left by an
        // earlier instance.
        afterFirstLayout = false; 
        WaitForLayout wl = new WaitForLayout();
        // The runnable is handed to the starter helper; only when the helper returns true is it
        // also posted here after 5 ms.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
            BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls the UI handler every 5 ms until the root layout has a non-zero width, then runs
	 * afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// Width 0 means the first layout pass has not happened yet, so the check is posted
			// again rather than run on an unsized view.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured size into the layout params so later layout loading works
			// against a fixed width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			// Set before the call so a second queued copy of this runnable returns at once instead
			// of running setup twice.
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-activity BA and wrapper, runs process globals, then "globals", then
	 * "activity_create" and "activity_resume" in that order, so the view wrappers made by _globals
	 * exist when _activity_create uses them.
	 */
	private void afterFirstLayout() {
        // A newer instance may have become current while the layout wait was pending; setup is
        // skipped for a superseded one.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "inc.chakrasharmonisation.chakrasmeditations", "inc.chakrasharmonisation.chakrasmeditations.optionsmodule");
        // Published weakly so shared code can reach this activity's BA without keeping the
        // activity alive after it is destroyed.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resets the static view id counter before this instance creates views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the activity is announced to the runtime with its objects, and the wrapper
        // is set up again afterwards.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "inc.chakrasharmonisation.chakrasmeditations.optionsmodule", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals run before activity globals so any process-level state exists before the
        // per-activity fields are reset.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (optionsmodule) Create, isFirst = " + isFirst + " **");
        // Passes isFirst, so the handler sees true only on the first creation in the process.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared here, so a later onCreate takes the branch that finishes the previous instance
		// instead of rebuilding processBA.
		isFirst = false;
		// mostCurrent may have changed while activity_create ran; the resume event is then skipped
		// for this instance.
		if (this != mostCurrent)
			return;
        // Marks the process BA as active before the resume event so handlers run with the activity
        // counted as resumed.
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (optionsmodule) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection there
        // and skipped on older systems; it makes Android rebuild the menu with items added during
        // create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
	/**
	 * Collects items in order; the list is created on first use and items are not checked for
	 * duplicates.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	/**
	 * Enables the action-bar home button only when a home-click handler exists, lets an
	 * "oncreateoptionsmenu" hook take over, then adds one Android menu entry per collected item.
	 */
	@Override
	 public boolean onCreateOptionsMenu(android.view.Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // Reflection keeps this working on systems without ActionBar; any failure is only
            // printed and the menu is still built.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
            } catch (Exception e) {
			e.printStackTrace(); 
		}
        // A hook returning true means it built the menu itself, so the collected items are not
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false tells Android there is no menu to show.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				            // SHOW_AS_ACTION_IF_ROOM, set through reflection for SDK 11 and later.
				            android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul, so an item named "mnuSave" raises
			// "mnusave_click" when tapped.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		// True makes Android show the menu that was just filled.
		return true;
	}
 /**
  * The home button raises "activity_actionbarhomeclick" and counts as handled; every other item
  * goes to the superclass, since the per-item click listeners already raise their own events.
  */
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
/**
 * Gives the hook a chance to change the menu before each display and keeps it visible by returning
 * true.
 */
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 /**
  * Forwards start and stop to hooks only; no event is raised for them.
  */
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises the focus event only when a handler for it exists, passing the new focus state.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Carries the lower-cased event name for one menu item and raises "<name>_click" with the item
	 * title as sender.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		/**
		 * Returns true so Android treats the click as consumed and does not also call
		 * onOptionsItemSelected.
		 */
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Returns the class object so the runtime can reach this module's static members by class.
     */
    public static Class<?> getObject() {
		return optionsmodule.class;
	}
	/**
	 * A hook can consume the key first; otherwise, when an "activity_keypress" handler exists,
	 * back on API 18 and later is deferred to the UI queue and other keys are handled at once.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		// Looked up once and then cached for the life of this instance.
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // For back the event is consumed now and the handler runs from the queue, where a
            // false result finishes the activity.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hke = new HandleKeyDelayed();
                hke.kc = keyCode;
                BA.handler.post(hke);
                return true;
			}
            else {
				// Other keys are consumed only when the handler does not return false; otherwise
				// the superclass gets them.
				if (new HandleKeyDelayed().runDirectly(keyCode))
                    return true;
            }
		}
		// Reached when no keypress handler exists or it let the key through, so default handling
		// such as back closing the activity applies.
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Runs the "activity_keypress" handler now or from the UI queue; kc holds the key code for the
     * queued case.
     */
    private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
        /**
         * Returns true when the key is consumed: a handler result of null or true consumes it, and
         * a false result for back finishes the activity and also reports it consumed.
         */
        public boolean runDirectly(int keyCode)  {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null means the handler gave no result, which is treated as consuming the key rather
			// than passing it on.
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
    /**
     * Mirrors onKeyDown for releases without any deferral: a hook or an "activity_keyup" handler
     * returning null or true consumes the key.
     */
    @Override 	
	 public boolean onKeyUp(int keyCode, KeyEvent event)  {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		// Cached after the first check, like onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
                return true;

		}
        return super.onKeyUp(keyCode, event);
	}
	/**
	 * Stores the new intent so later getIntent calls see it, then lets a hook react.
	 */
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}

	/**
	 * Dismisses open message boxes, raises "activity_pause" with whether the activity is
	 * finishing, and clears mostCurrent so queued runnables for this instance do nothing.
	 */
	@Override 
	public void onPause() {
		super.onPause();
        // A null wrapper means afterFirstLayout never ran, so there is no pause event to raise.
        if (_activity == null)
            return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (optionsmodule) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared before the pause hook so nothing treats this instance as current while it is
        // paused.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so the next onCreate can finish
        // it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	/**
	 * Drops the stale-instance reference so a later onCreate does not try to finish an activity
	 * that is already gone.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    /**
     * Makes this instance current again and posts the resume event instead of raising it directly.
     */
    @Override 	
	public void onResume() {
        super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	// Posting lets the resume event run after Android finishes its own resume work; the
        	// message checks mostCurrent again when it runs.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
    }
     /**
      * Raises "activity_resume" later for one instance, holding it weakly so a queued message does
      * not keep a closed activity in memory.
      */
     private static class ResumeMessage implements Runnable {
     	private final WeakReference<Activity> activity;
     	public ResumeMessage(Activity activity) {
     		this.activity = new WeakReference<Activity>(activity);
     	}
		public void run() {
			// Skips the event when the activity paused again or a different instance became
			// current before the message ran.
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (optionsmodule) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
     }
    /**
     * Passes the result to the BA runtime first, which delivers it to any waiting caller; the hook
     * receives only the request and result codes, not the intent.
     */
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises "globals", which runs _globals to build fresh view wrappers and reset the shared
	 * fields for this instance.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

/**
 * Raises one "activity_permissionresult" event per requested permission with its name and a
 * granted flag; two permissions with the second refused give ("first", true) then ("second",
 * false).
 */
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
// An empty permissions array raises no events.
for (int i = 0;i < permissions.length;i++) {
	Object[] o;
	// One event is raised per permission; grantResults must be at least as long as permissions.
	if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
		o = new Object[] {permissions[i], true};
	else
		o = new Object[] {permissions[i], false};
    // Raised through the cross-thread path so the handler runs on the UI thread whichever thread
    // this is called on.
    processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        
}
}

/**
 * Per-instance references to view wrappers, players and helper modules, all reset by _globals for
 * each new instance.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Text measurer used by _fitbuttontext to get the wrapped height of the button text.
 */
public anywheresoftware.b4a.objects.StringUtils _su = null;
/**
 * Labels showing the chosen first and second sound names with a space on each side.
 */
public inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel _selectedsoundlabel = null;
public inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel _selectedsecondsoundlabel = null;
/**
 * The two sound lists; rows of the first hold _listviewdata values and rows of the second hold
 * _listviewdata2 values, and each click handler casts to its own type.
 */
public anywheresoftware.b4a.objects.ListViewWrapper _soundlistview = null;
public anywheresoftware.b4a.objects.ListViewWrapper _secondsoundlistview = null;
/**
 * The volume bar feeds _volumebarseed_valuechanged; its 0 to 100 value maps to a volume of 0 to 1.
 */
public anywheresoftware.b4a.objects.SeekBarWrapper _volumeseekbar = null;
public anywheresoftware.b4a.objects.SeekBarWrapper _cycleseekbar = null;
public anywheresoftware.b4a.objects.ButtonWrapper _savesettingsbutton = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _basehome = null;
/**
 * Static names of the chosen sounds, kept in step with settings slots 6 and 7 and written back on
 * save.
 */
public static String _selectedsoundname = "";
public static String _selectedsecondsoundname = "";
/**
 * Two players so the sounds picked in each list can be previewed separately.
 */
public anywheresoftware.b4a.objects.MediaPlayerWrapper _soundplayer = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _secondsoundplayer = null;
/**
 * Holds the lines read from the settings file before they are copied into _settings.
 */
public anywheresoftware.b4a.objects.collections.List _settingslist = null;
/**
 * Twelve-slot settings array shared with main when no file exists; this screen reads and writes
 * slots 6 to 8 only.
 */
public static String[] _settings = null;
public inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel _volumelabel = null;
public inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel _checklabel = null;
/**
 * Used to read and write main's _settings array and _volume value.
 */
public inc.chakrasharmonisation.chakrasmeditations.main _main = null;
public inc.chakrasharmonisation.chakrasmeditations.modulochakra _modulochakra = null;
public inc.chakrasharmonisation.chakrasmeditations.creditsmodule _creditsmodule = null;
public inc.chakrasharmonisation.chakrasmeditations.infomodule _infomodule = null;
public inc.chakrasharmonisation.chakrasmeditations.noaddmodule _noaddmodule = null;

/**
 * Loads the "Options" layout, styles the save button and background, fills both sound lists with
 * twelve rows each, then loads settings and sets the labels, volume bar and first player's volume
 * from them.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bitmap1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _picture = null;
inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata _item = null;
inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2 _seconditem = null;
// The layout must load first, since every later line works on its views.
mostCurrent._activity.LoadLayout("Options",mostCurrent.activityBA);
mostCurrent._activity.setTitle(BA.ObjectToCharSequence("Options"));
_bitmap1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Button background from the assets folder; _fitbuttontext then sizes "Save Settings" to the
// button's height.
_bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"bottone.png");
mostCurrent._savesettingsbutton.SetBackgroundImageNew((android.graphics.Bitmap)(_bitmap1.getObject()));
_fitbuttontext(mostCurrent._savesettingsbutton,"Save Settings");
mostCurrent._basehome.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"clouds.png").getObject()));
// Both players are initialised here so the list click handlers can load and play sounds straight
// away.
mostCurrent._soundplayer.Initialize();
mostCurrent._secondsoundplayer.Initialize();
// One bitmap is loaded once and shared by all twenty-four rows.
_picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_picture.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"sound-icon.png");
// Each row stores its item as the row value; FirstRow doubles as the asset base name, so clicking
// "Sound-03" loads "Sound-03.mp3".
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-01";
_item.SecondRow = "Gamelan single";
_item.Picture = _picture;
// The item object goes in as the row value so _listview1_itemclick can cast it back and read
// FirstRow.
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-02";
_item.SecondRow = "Mystic Bowl single";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-03";
_item.SecondRow = "Tibetan Bowl single";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-04";
_item.SecondRow = "Tabla single";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-05";
_item.SecondRow = "Djembe single";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-06";
_item.SecondRow = "Flute single";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-07";
_item.SecondRow = "Gamelan trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-08";
_item.SecondRow = "Mystic Bowl trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-09";
_item.SecondRow = "Tibetan Bowl trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-10";
_item.SecondRow = "Tabla trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-11";
_item.SecondRow = "Djembe trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
_item = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
_item.Initialize();
_item.FirstRow = "Sound-12";
_item.SecondRow = "Flute trill";
_item.Picture = _picture;
mostCurrent._soundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_item.FirstRow),BA.ObjectToCharSequence(_item.SecondRow),(android.graphics.Bitmap)(_item.Picture.getObject()),(Object)(_item));
// The second list gets the same twelve sounds but wrapped in _listviewdata2, the type
// _listview2_itemclick casts to.
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-01";
_seconditem.SecondRow = "Gamelan single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-02";
_seconditem.SecondRow = "Mystic Bowl single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-03";
_seconditem.SecondRow = "Tibetan Bowl single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-04";
_seconditem.SecondRow = "Tabla single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-05";
_seconditem.SecondRow = "Djembe single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-06";
_seconditem.SecondRow = "Flute single";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-07";
_seconditem.SecondRow = "Gamelan trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-08";
_seconditem.SecondRow = "Mystic Bowl trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-09";
_seconditem.SecondRow = "Tibetan Bowl trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-10";
_seconditem.SecondRow = "Tabla trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-11";
_seconditem.SecondRow = "Djembe trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
_seconditem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_seconditem.Initialize();
_seconditem.FirstRow = "Sound-12";
_seconditem.SecondRow = "Flute trill";
_seconditem.Picture = _picture;
mostCurrent._secondsoundlistview.AddTwoLinesAndBitmap2(BA.ObjectToCharSequence(_seconditem.FirstRow),BA.ObjectToCharSequence(_seconditem.SecondRow),(android.graphics.Bitmap)(_seconditem.Picture.getObject()),(Object)(_seconditem));
// Colours apply to the two-line-with-bitmap row style of each list: first line blue, second line
// dark grey.
mostCurrent._soundlistview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._soundlistview.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._secondsoundlistview.getTwoLinesAndBitmap().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
mostCurrent._secondsoundlistview.getTwoLinesAndBitmap().SecondLabel.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
// Settings are loaded only if main's ItalApp/chakramed/List.txt exists under the external root.
// Otherwise the slots take main's settings: what it read at its start, or its defaults.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt")) { 
// The file has to hold at least twelve entries; entries 0 to 11 are copied in order into the
// settings array.
mostCurrent._settingslist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt");
// Each entry becomes a string whatever type it was read as, so slot 8 can be parsed as a number
// below.
_settings[(int) (0)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (0)));
_settings[(int) (1)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (1)));
_settings[(int) (2)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (2)));
_settings[(int) (3)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (3)));
_settings[(int) (4)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (4)));
_settings[(int) (5)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (5)));
_settings[(int) (6)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (6)));
_settings[(int) (7)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (7)));
_settings[(int) (8)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (8)));
_settings[(int) (9)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (9)));
_settings[(int) (10)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (10)));
_settings[(int) (11)] = BA.ObjectToString(mostCurrent._settingslist.Get((int) (11)));
 }else {
// _settings now refers to main's array itself, so the slot writes made on save also change main's
// copy.
_settings = mostCurrent._main._settings;
 };
// Slots 6 and 7 hold the chosen sound names and become the current selections, so saving without a
// click keeps them.
_selectedsoundname = _settings[(int) (6)];
_selectedsecondsoundname = _settings[(int) (7)];
mostCurrent._selectedsoundlabel._settext(" "+_settings[(int) (6)]+" ");
mostCurrent._selectedsecondsoundlabel._settext(" "+_settings[(int) (7)]+" ");
// Slot 8 holds the volume as text; "0.5" gives 0.5, and a non-numeric value makes
// Double.parseDouble throw and stops the rest of create.
mostCurrent._main._volume = (float) (Double.parseDouble(_settings[(int) (8)]));
// The bar is on a 0 to 100 scale, so a volume of 0.5 sets it to 50 and the label reads "Volume
// 50%".
mostCurrent._volumeseekbar.setValue((int) (mostCurrent._main._volume*100));
mostCurrent._soundplayer.SetVolume(mostCurrent._main._volume,mostCurrent._main._volume);
mostCurrent._volumelabel._settext("Volume "+BA.NumberToString(mostCurrent._volumeseekbar.getValue())+"%");
return "";
}
/**
 * Pause and resume handlers do nothing for this screen and return an empty string.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Creates fresh wrappers for every view and player and resets the shared names and the settings
 * array, so each new instance starts from empty state until activity_create fills it.
 */
public static String  _globals() throws Exception{
mostCurrent._su = new anywheresoftware.b4a.objects.StringUtils();
mostCurrent._selectedsoundlabel = new inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel();
mostCurrent._selectedsecondsoundlabel = new inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel();
mostCurrent._soundlistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._secondsoundlistview = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._volumeseekbar = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._cycleseekbar = new anywheresoftware.b4a.objects.SeekBarWrapper();
mostCurrent._savesettingsbutton = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._basehome = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._selectedsoundname = "";
mostCurrent._selectedsecondsoundname = "";
mostCurrent._soundplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._secondsoundplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._settingslist = new anywheresoftware.b4a.objects.collections.List();
// A new twelve-slot array replaces any earlier one, including a reference to main's array taken in
// an earlier create.
mostCurrent._settings = new String[(int) (12)];
// Each slot starts as "" rather than null, so string joins and the save write never meet a null
// slot.
java.util.Arrays.fill(mostCurrent._settings,"");
mostCurrent._volumelabel = new inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel();
mostCurrent._checklabel = new inc.chakrasharmonisation.chakrasmeditations.autotextsizelabel();
return "";
}
/**
 * Casts the clicked row value back to _listviewdata, shows its name, plays "<name>.mp3" from
 * assets at main's volume and records the name for saving.
 */
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata _holdoritem = null;
_holdoritem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata();
// The row value is the object stored in _activity_create, so the cast holds only for rows added as
// _listviewdata.
_holdoritem = (inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata)(_value);
mostCurrent._selectedsoundlabel._settext(" "+_holdoritem.FirstRow+" ");
// Load replaces whatever the first player held, so a new click stops the old preview and starts
// the new one.
mostCurrent._soundplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_holdoritem.FirstRow+".mp3");
mostCurrent._soundplayer.SetVolume(mostCurrent._main._volume,mostCurrent._main._volume);
mostCurrent._soundplayer.Play();
// The name is stored only after playback starts; it reaches settings slot 6 only when Save is
// pressed.
_selectedsoundname = _holdoritem.FirstRow;
return "";
}
/**
 * Same flow for the second list, using its own player and recording the name that save writes to
 * slot 7.
 */
public static String  _listview2_itemclick(int _position,Object _value) throws Exception{
inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2 _holdoritem = null;
_holdoritem = new inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2();
_holdoritem = (inc.chakrasharmonisation.chakrasmeditations.optionsmodule._listviewdata2)(_value);
mostCurrent._selectedsecondsoundlabel._settext(" "+_holdoritem.FirstRow+" ");
mostCurrent._secondsoundplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_holdoritem.FirstRow+".mp3");
mostCurrent._secondsoundplayer.Play();
_selectedsecondsoundname = _holdoritem.FirstRow;
return "";
}
/**
 * No process-level state for this module; the handler returns an empty string.
 */
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Copies the two chosen names and main's volume into slots 6 to 8, writes all twelve slots as
 * lines of the external settings file and closes the screen.
 */
public static String  _savesettingsbutton_click() throws Exception{
_settings[(int) (6)] = _selectedsoundname;
_settings[(int) (7)] = _selectedsecondsoundname;
// The volume is stored as text, so 0.75 is written as "0.75" and parsed back by _activity_create
// on the next visit.
_settings[(int) (8)] = BA.NumberToString(mostCurrent._main._volume);
// The whole array is written, so slots this screen does not touch keep the values that were loaded
// or taken from main.
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal(),"ItalApp/chakramed/List.txt",anywheresoftware.b4a.keywords.Common.ArrayToList(_settings));
// Finishing here makes onPause see a closing activity, so this instance is not kept as the
// previous one.
mostCurrent._activity.Finish();
return "";
}
// Starts the button text at size 72 and adjusts it in halving steps against the button height.
public static String  _fitbuttontext(anywheresoftware.b4a.objects.ButtonWrapper _b,String _s) throws Exception{
float _step = 0f;
int _h = 0;
_b.setText(BA.ObjectToCharSequence(_s));
_b.setTextSize((float) (72));
// The first step equals the size just set, so the first halving moves the size by half of it.
_step = _b.getTextSize();
_h = mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_b.getObject()),BA.ObjectToCharSequence(_s));
// Starting at size 72, each pass measures the text at the current size, then halves
// _step. The size goes down by the step if the text is taller than the button and up if it
// fits, with 4 taken off in both cases. For example, if the text overflows at 72, the first pass
// gives 72 - 36 - 4 = 32. The loop ends only once the step is 0.5 or less and the last measured
// height fits.
while (_step>0.5 || _h>_b.getHeight()) {
// Halving makes each later change smaller, so the size settles instead of swinging by a fixed
// amount.
_step = (float) (_step/(double)2);
_h = mostCurrent._su.MeasureMultilineTextHeight((android.widget.TextView)(_b.getObject()),BA.ObjectToCharSequence(_s));
if (_h>_b.getHeight()) { 
_b.setTextSize((float) (_b.getTextSize()-_step));
_b.setTextSize((float) (_b.getTextSize()-4));
 }else {
// If the text already fits at 72, this pass gives 72 + 36 - 4 = 104, and later passes narrow in
// from there.
_b.setTextSize((float) (_b.getTextSize()+_step));
_b.setTextSize((float) (_b.getTextSize()-4));
 };
 }
;
return "";
}
/**
 * The cycle bar's change handler does nothing and returns an empty string.
 */
public static String  _volumebarcycle_valuechanged(int _value,boolean _userchanged) throws Exception{
return "";
}
/**
 * Turns the bar position into main's volume and applies it to the first player and the label at
 * once; the value is saved only by the save button.
 */
public static String  _volumebarseed_valuechanged(int _value,boolean _userchanged) throws Exception{
// Integer positions map to fractions: 75 becomes 75 * 1 / 100 = 0.75.
mostCurrent._main._volume = (float) (_value*1/(double)100);
mostCurrent._soundplayer.SetVolume(mostCurrent._main._volume,mostCurrent._main._volume);
mostCurrent._volumelabel._settext("Volume "+BA.NumberToString(mostCurrent._volumeseekbar.getValue())+"%");
return "";
}
/**
 * Row value type for the second list, with the same fields as _listviewdata; Initialize sets empty
 * texts and a new bitmap wrapper and marks the record as set up.
 */
public static class _listviewdata2{

public boolean IsInitialized;
public String FirstRow;
public String SecondRow;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Picture;
public void Initialize() {
IsInitialized = true;
FirstRow = "";
SecondRow = "";
Picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}
/**
 * Row value type for the first list; FirstRow is the sound file's base name and the text shown on
 * the label.
 */
public static class _listviewdata{

public boolean IsInitialized;
public String FirstRow;
public String SecondRow;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper Picture;
public void Initialize() {
IsInitialized = true;
FirstRow = "";
SecondRow = "";
Picture = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}
}

/**
 * Runs main's process-global setup through reflection, found by the package name plus ".main", so
 * its shared state exists before this screen's globals run.
 */
public static void initializeProcessGlobals() {
		try {
		        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
			// Any reflection or setup failure is rethrown unchecked, which stops afterFirstLayout
			// before the globals and create events run.
			throw new RuntimeException(e);
		}
}
}
