// Bukkit stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Has no setCancelled, unlike Bukkit's cancellable event.
 */
public record EntitySpawnEvent(Entity getEntity) {}
