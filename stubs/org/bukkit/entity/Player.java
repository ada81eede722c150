// Bukkit stand-in.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.Location;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.*;

public class Player extends Entity {
  private final PlayerInventory inventory = new PlayerInventory();
  private final Map<PotionEffectType, PotionEffect> effects = new TreeMap<>();

  public Player(Location location) { super(EntityType.PLAYER, location); }

  public PlayerInventory getInventory() { return inventory; }
  /**
   * Returns nothing, where Bukkit's addPotionEffect returns a boolean.
   */
  public void addPotionEffect(PotionEffect effect) { effects.put(effect.type(), effect); }
  public void removePotionEffect(PotionEffectType type) { effects.remove(type); }
  public Collection<PotionEffect> getActivePotionEffects() { return List.copyOf(effects.values()); }
}
