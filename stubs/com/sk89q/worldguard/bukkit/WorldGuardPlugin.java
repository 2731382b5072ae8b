// WorldGuard stand-in, for a server of one world.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.protection.managers.RegionManager;
import org.bukkit.World;
import org.bukkit.plugin.java.JavaPlugin;

public class WorldGuardPlugin extends JavaPlugin {
    RegionManager regions = new RegionManager();
    public RegionManager getRegionManager(World world) { return regions; }
}
