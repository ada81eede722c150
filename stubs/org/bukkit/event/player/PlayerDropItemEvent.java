// Bukkit stand-in.
package org.bukkit.event.player;

import org.bukkit.entity.*;

/**
 * Has no setCancelled, unlike Bukkit's cancellable event.
 */
public record PlayerDropItemEvent(Player getPlayer, Item getItemDrop) {}
