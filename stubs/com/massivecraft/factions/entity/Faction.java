// Factions stand-in.
package com.massivecraft.factions.entity;

public class Faction {}
