// Bukkit stand-in.
package org.bukkit;

import java.util.List;
import org.bukkit.entity.Player;

public final class Bukkit {
  static Server server;

  public static Server getServer() { return server; }
  /**
   * Returns the mutable list, unlike Bukkit's read-only view, so tests can add players to it.
   */
  public static List<Player> getOnlinePlayers() { return server.players; }
}
