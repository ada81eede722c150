// Stand-in server; main plays a round and prints it.
package org.bukkit;

import static org.bukkit.Material.*;

import java.util.*;
import org.bukkit.entity.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public class Server {
  private final PluginManager pluginManager = new PluginManager();
  final List<Player> players = new ArrayList<>();
  private final Map<BukkitRunnable, long[]> tasks = new LinkedHashMap<>(); // first tick, period
  private long tick;

  /**
   * Each new Server replaces the static one, whereas Bukkit's setServer refuses a second server.
   */
  public Server() { Bukkit.server = this; }

  public void enablePlugin() throws Exception {
    Properties yml = new Properties(); // flat "key: value" YAML
    try (var in = getClass().getResourceAsStream("/plugin.yml")) { yml.load(in); }
    ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
  }

  public PluginManager getPluginManager() { return pluginManager; }
  /**
   * The period is used as a modulus in runTicks, so it must be positive; Bukkit's scheduler treats
   * 0 as 1.
   */
  public void runTaskTimer(BukkitRunnable task, long delay, long period) { tasks.put(task, new long[] {tick + delay, period}); }

  public void runTicks(int count) {
    for (; count > 0; count--) {
      tick++;
      tasks.keySet().removeIf(BukkitRunnable::isCancelled);
      new LinkedHashMap<>(tasks).forEach((task, at) -> { if (tick >= at[0] && (tick - at[0]) % at[1] == 0) task.run(); });
    }
  }

  public static void main(String[] args) throws Exception {
    Server server = new Server();
    server.enablePlugin();
    World world = new World();
    Player eater = new Player(new Location(world, 0, 64, 0)), near = new Player(new Location(world, 3, 64, 4));
    server.players.addAll(List.of(eater, near, new Player(new Location(world, 9, 64, 9))));
    eater.getInventory().setItemInMainHand(new ItemStack(SUGAR, 3));
    near.getInventory().setItemInMainHand(new ItemStack(PAPER, 4)); // 5 before the drop below
    List.<Object>of(new PlayerInteractEvent(eater, Action.RIGHT_CLICK_AIR),
        new PlayerInteractEvent(near, Action.RIGHT_CLICK_AIR), // a miss: not sugar
        new EntitySpawnEvent(new Entity(EntityType.SQUID, near.getLocation())),
        new PlayerItemConsumeEvent(eater, new ItemStack(POISONOUS_POTATO)),
        new PlayerDropItemEvent(near, new Item(near.getLocation(), new ItemStack(PAPER))),
        new PlayerDropItemEvent(eater, new Item(eater.getLocation(), new ItemStack(POPPY)))).forEach(server.pluginManager::callEvent);
    server.runTicks(75);
    for (Player p : server.players) System.out.println(p.getInventory().getItemInMainHand().getAmount() + " in hand, " + p.getActivePotionEffects());
    for (Item drop : world.getEntities()) System.out.println(drop.getItemStack().getAmount() + " " + drop.getItemStack().getType() + " dropped");
    System.out.println(world.getExplosions());
  }
}
