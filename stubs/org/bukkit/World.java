// Bukkit stand-in.
package org.bukkit;

import java.util.*;
import org.bukkit.entity.Item;
import org.bukkit.inventory.ItemStack;

public class World {
  public record Explosion(Location location, float power, boolean setFire) {}

  private final List<Item> entities = new ArrayList<>();
  private final List<Explosion> explosions = new ArrayList<>();

  /**
   * Adds no random offset, unlike Bukkit's dropItemNaturally.
   */
  public void dropItemNaturally(Location location, ItemStack item) { entities.add(new Item(location, item)); }
  public void createExplosion(Location location, float power, boolean setFire) { explosions.add(new Explosion(location, power, setFire)); }
  public List<Item> getEntities() { return entities; }
  public List<Explosion> getExplosions() { return explosions; }
}
