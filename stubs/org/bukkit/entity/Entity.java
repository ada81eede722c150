// Bukkit stand-in.
package org.bukkit.entity;

import org.bukkit.*;

public class Entity {
  private final EntityType type;
  private final Location location;
  private boolean dead;

  public Entity(EntityType type, Location location) { this.type = type; this.location = location; }

  public EntityType getType() { return type; }
  public Location getLocation() { return location; }
  public World getWorld() { return location.getWorld(); }
  /**
   * Only marks the entity dead; Bukkit also takes it out of its world.
   */
  public void remove() { dead = true; }
  public boolean isDead() { return dead; }
}
