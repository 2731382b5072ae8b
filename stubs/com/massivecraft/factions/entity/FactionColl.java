// Factions stand-in.
package com.massivecraft.factions.entity;

public class FactionColl {
    private static final Faction NONE = new Faction();
    /**
     * Returns a new instance on each call.
     */
    public static FactionColl get() { return new FactionColl(); }
    public Faction getNone() { return NONE; }
}
