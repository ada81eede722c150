// Bukkit stand-in.
package org.bukkit;

/**
 * A record without yaw or pitch, unlike Bukkit's Location class.
 */
public record Location(World getWorld, double x, double y, double z) {
  public double distance(Location o) {
    if (o.getWorld != getWorld) throw new IllegalArgumentException("Different worlds");
    return Math.hypot(x - o.x, Math.hypot(y - o.y, z - o.z));
  }
}
