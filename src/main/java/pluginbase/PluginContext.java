package pluginbase;

import android.app.Activity;

/**
 * The activity that hosts the page; plugins use it as their Context.
 */
public abstract class PluginContext extends Activity {
}
