// Bukkit stand-in.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    Server server;
    Map<String, JavaPlugin> plugins = new HashMap<>();
    List<Listener> listeners = new ArrayList<>();
    public PluginManager(Server server) { this.server = server; }
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Ignores the plugin argument.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }
    public void enablePlugin(String name, JavaPlugin plugin, File dataFolder) {
        plugin.init(server, dataFolder);
        plugins.put(name, plugin);
        plugin.onEnable();
    }
    public void callEvent(Object event) throws ReflectiveOperationException {
        for (Listener listener : listeners) {
            for (Method m : listener.getClass().getMethods()) {
                // Handler exceptions propagate, where Bukkit logs them and continues.
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event)) m.invoke(listener, event);
            }
        }
    }
}
