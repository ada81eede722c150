// Bukkit stand-in.
package org.bukkit.inventory;

public class PlayerInventory {
  private ItemStack itemInMainHand = new ItemStack(org.bukkit.Material.AIR, 0);

  public ItemStack getItemInMainHand() { return itemInMainHand; }
  /**
   * Keeps a null as given, where Bukkit empties the slot to air.
   */
  public void setItemInMainHand(ItemStack item) { itemInMainHand = item; }
}
