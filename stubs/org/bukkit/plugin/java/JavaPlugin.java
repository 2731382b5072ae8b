// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.Files;
import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    Server server;
    File config;
    public void init(Server server, File dataFolder) { this.server = server; config = new File(dataFolder, "config.yml"); }
    public void onEnable() {}
    public Server getServer() { return server; }
    /**
     * Uses the global logger, not a per-plugin one as in Bukkit.
     */
    public Logger getLogger() { return Logger.getGlobal(); }
    public void saveDefaultConfig() {
        config.getParentFile().mkdirs();
        if (!config.exists()) try (InputStream in = getClass().getResourceAsStream("/config.yml")) {
            Files.copy(in, config.toPath());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
    /**
     * Rereads the file on every call, where Bukkit caches it.
     */
    public FileConfiguration getConfig() {
        try (InputStream in = new FileInputStream(config)) {
            return new FileConfiguration(new Yaml().load(in));
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }
}
