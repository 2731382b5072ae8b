// Factions stand-in.
package com.massivecraft.factions.entity;

import com.massivecraft.massivecore.ps.PS;
import java.util.*;

public class BoardColl {
    private static final Map<PS, Faction> OWNERS = new HashMap<>();
    /**
     * Returns a new object on each call, though all share static state.
     */
    public static BoardColl get() { return new BoardColl(); }
    public Faction getFactionAt(PS ps) { return OWNERS.getOrDefault(ps, FactionColl.get().getNone()); }
    public void setFactionAt(PS ps, Faction faction) { OWNERS.put(ps, faction); }
}
