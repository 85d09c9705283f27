// Small replacement of the B4A runtime: marks the app's activity modules.
package anywheresoftware.b4a;

public interface B4AActivity {
}
