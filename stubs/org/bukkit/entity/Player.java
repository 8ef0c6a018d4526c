package org.bukkit.entity;

/** Stand-in for the Bukkit server API: a player, known by name. */
public interface Player {

	String getName();
}
