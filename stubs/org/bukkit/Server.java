// Bukkit stand-in: the server; chat and commands go to stdout.
package org.bukkit;

import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public class Server {
    List<World> worlds = Collections.singletonList(new World());
    PluginManager pluginManager = new PluginManager(this);
    Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    public PluginManager getPluginManager() { return pluginManager; }
    public List<World> getWorlds() { return worlds; }
    public CommandSender getConsoleSender() { return new CommandSender(); }
    public void broadcastMessage(String message) { System.out.println(message); }
    /**
     * Commands are printed, never executed, unlike Bukkit.
     */
    public void dispatchCommand(CommandSender sender, String command) { System.out.println("/" + command); }
    public void schedule(Runnable task, long delay, long period) { tasks.put(task, new long[] {delay, period}); }
    public void tick() {
        tasks.forEach((task, wait) -> { if (--wait[0] <= 0) { wait[0] = wait[1]; task.run(); } });
    }
}
