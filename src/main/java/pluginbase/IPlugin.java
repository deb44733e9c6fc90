package pluginbase;

/**
 * A plugin the page can call: each public method (JSONObject, PluginContext, PluginCallback) is one
 * call, named by the plugin's registered name and the method's name.
 */
public interface IPlugin {
}
