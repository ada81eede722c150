// Bukkit stand-in.
package org.bukkit.entity;

public enum EntityType { SQUID, PLAYER, DROPPED_ITEM }
