/*
 * JUnit tests that drive the BadIsOP plugin through the stub server and check what its handlers
 * leave on players, the static BadIsOP.Inv, and each World's recorded drops and explosions. Each
 * test instance builds a fresh World, Server and player at x 0. @Before then clears Inv and
 * enables the main class named in plugin.yml. Events go through PluginManager.callEvent, and
 * Server.runTicks advances timed tasks. The server field must be set before player, since join
 * adds to the list reached through the static Bukkit.server.
 */
package me.ty.badisop;

import static org.bukkit.Material.*;
import static org.bukkit.event.block.Action.*;
import static org.bukkit.potion.PotionEffectType.*;
import static org.junit.Assert.*;

import java.util.List;
import org.bukkit.*;
import org.bukkit.entity.*;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.*;
import org.bukkit.inventory.ItemStack;
import org.bukkit.potion.PotionEffect;
import org.junit.*;

public class BadIsOPTest {
  World world = new World();
  Server server = new Server();
  Player player = join(world, 0);

  @Before
  public void enable() throws Exception {
    // Inv is static, so it would otherwise keep entries from earlier tests' enablePlugin calls.
    BadIsOP.Inv.clear();
    server.enablePlugin();
  }

  Player join(World in, double x) {
    var joined = new Player(new Location(in, x, 64, 0));
    Bukkit.getOnlinePlayers().add(joined);
    return joined;
  }

  void call(Object event) { server.getPluginManager().callEvent(event); }

  @Test
  public void enable4Netherite() {
    assertEquals(List.of(NETHERITE_HELMET, NETHERITE_CHESTPLATE, NETHERITE_LEGGINGS, NETHERITE_BOOTS), BadIsOP.Inv.stream().map(ItemStack::getType).toList());
  }

  @Test
  public void sugar() {
    call(new PlayerInteractEvent(player, RIGHT_CLICK_AIR));
    var sugar = new ItemStack(SUGAR, 3);
    player.getInventory().setItemInMainHand(sugar);
    call(new PlayerInteractEvent(player, RIGHT_CLICK_BLOCK));
    assertEquals(List.of(), player.getActivePotionEffects());
    call(new PlayerInteractEvent(player, RIGHT_CLICK_AIR));
    assertEquals(2, sugar.getAmount());
    // The order is JUMP then SPEED because the stub Player keeps its effects sorted by enum order.
    assertEquals(List.of(new PotionEffect(JUMP, 300, 1), new PotionEffect(SPEED, 300, 1)), player.getActivePotionEffects());
  }

  @Test
  public void squid() {
    // The player's own spawn must drop nothing, so the single entity counted is the squid's drop.
    call(new EntitySpawnEvent(player));
    call(new EntitySpawnEvent(new Entity(EntityType.SQUID, player.getLocation())));
    assertEquals(1, world.getEntities().size());
    Item drop = world.getEntities().get(0);
    assertEquals(player.getLocation(), drop.getLocation());
    assertEquals(DIAMOND, drop.getItemStack().getType());
    assertEquals(128, drop.getItemStack().getAmount());
  }

  @Test
  public void poisonousPotato() {
    // near is exactly 5 blocks away and is affected, while far at 5.01 is not; elsewhere is in
    // another World, where Location.distance would throw.
    Player near = join(world, 5), far = join(world, 5.01), elsewhere = join(new World(), 0);
    call(new PlayerItemConsumeEvent(player, new ItemStack(POISONOUS_POTATO)));
    assertEquals(List.of(new PotionEffect(POISON, 1000, 0)), near.getActivePotionEffects());
    assertTrue(far.getActivePotionEffects().isEmpty() && elsewhere.getActivePotionEffects().isEmpty());
    // The eater, at distance 0, gets only regeneration and not poison.
    assertEquals(List.of(new PotionEffect(REGENERATION, 50, 3)), player.getActivePotionEffects());
  }

  @Test
  public void paper() {
    player.getInventory().setItemInMainHand(new ItemStack(PAPER, 4)); // the drops took 60 of 64
    for (int i = 0; i < 60; i++) {
      var paper = new Item(player.getLocation(), new ItemStack(PAPER));
      call(new PlayerDropItemEvent(player, paper));
      assertTrue(paper.isDead());
    }
    assertEquals(4, player.getInventory().getItemInMainHand().getAmount());
    var drops = world.getEntities();
    assertTrue(drops.size() > 0 && drops.size() < 60);
    // ItemStack has no equals here, so contains passes only for the very stacks held in Inv.
    for (Item drop : drops) assertTrue(BadIsOP.Inv.contains(drop.getItemStack()));
    server.runTicks(75);
    assertEquals(List.of(), world.getExplosions());
  }

  @Test
  public void flowers() {
    for (Material flower : List.of(SUNFLOWER, POPPY, DANDELION, BLUE_ORCHID, OXEYE_DAISY, RED_TULIP, CORNFLOWER)) {
      // A fresh World per flower keeps the explosion lists apart, while the server's tick count
      // carries over between flowers.
      Location at = new Location(new World(), 1, 64, 2);
      call(new PlayerDropItemEvent(player, new Item(at, new ItemStack(flower))));
      server.runTicks(74);
      assertEquals(List.of(), at.getWorld().getExplosions());
      server.runTicks(1);
      // The explosion has power 5 and no fire, is at the item's location, and comes 75 ticks after
      // the drop; the next check shows it fires only once.
      assertEquals(List.of(new World.Explosion(at, 5f, false)), at.getWorld().getExplosions());
      server.runTicks(10);
      assertEquals(1, at.getWorld().getExplosions().size());
    }
  }
}
