/*
 * Adds joke item effects to a Bukkit server through one listener class that registers its own
 * event handlers when the plugin is enabled. The enable step fills a static list of four netherite
 * armour pieces, and the paper-drop handler picks a reward from it. Other handlers react to sugar
 * used in the air, spawning squids, eating a poisonous potato and dropping flowers. The flower
 * handler schedules a one-shot delayed explosion on the server scheduler.
 */
package me.ty.badisop;

import java.util.ArrayList;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntitySpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.scheduler.BukkitRunnable;

public final class BadIsOP extends JavaPlugin implements Listener{

    /**
     * Reward pool shared with onPaper; onPaper picks with nextInt(Inv.size()), which throws
     * IllegalArgumentException if the list is still empty.
     */
    public static ArrayList<ItemStack> Inv = new ArrayList<>();

    @Override
    public void onEnable() {
        // Registering this instance as both listener and owning plugin is what lets the
        // @EventHandler methods below receive events.
        getServer().getPluginManager().registerEvents(this, this);

        // Entries land at indices 0 to 3 in helmet, chestplate, leggings, boots order.
        Inv.add(new ItemStack(Material.NETHERITE_HELMET));
        Inv.add(new ItemStack(Material.NETHERITE_CHESTPLATE));
        Inv.add(new ItemStack(Material.NETHERITE_LEGGINGS));
        Inv.add(new ItemStack(Material.NETHERITE_BOOTS));
    }
  
  
    @EventHandler
    public void onSugar(PlayerInteractEvent e) {
      Player p = e.getPlayer();
      // Only a right click into air counts, so clicking a block with sugar does nothing here.
      if(e.getAction() == Action.RIGHT_CLICK_AIR) {
        if (p.getInventory().getItemInMainHand().getType().equals(Material.SUGAR)) {
          // Consumes one sugar; a stack of 1 drops to 0 and empties the hand.
          p.getInventory().getItemInMainHand().setAmount(p.getInventory().getItemInMainHand().getAmount() - 1);

          // Durations are in ticks, so 300 ticks at 20 per second is 15 seconds; amplifier 1 means
          // level II.
          e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 300, 1));
          e.getPlayer().addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 300, 1));

        }
      }
    }
      @EventHandler
      public void onSquid(EntitySpawnEvent e){
        if(e.getEntity().getType().equals(EntityType.SQUID)){
          ItemStack diamonds = new ItemStack(Material.DIAMOND, 128);
          // Each squid spawn drops a stack of 128 diamonds at its spawn location.
          e.getEntity().getLocation().getWorld().dropItemNaturally(e.getEntity().getLocation(), diamonds);

        }
      }
      @EventHandler
      public void onEat(PlayerItemConsumeEvent e){
        Player p = e.getPlayer();
        if(e.getItem().getType().equals(Material.POISONOUS_POTATO)) {
          for (Player pp : Bukkit.getOnlinePlayers()) {
            // The same-world check comes first because Location.distance throws when the two
            // locations are in different worlds.
            if (pp.getWorld().equals(p.getWorld()) && pp.getLocation().distance(p.getLocation()) <= 5) {
              pp.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 1000, 0));
            }
          }
          // The eater is at distance 0 and so was poisoned by the loop; removing poison after the
          // loop clears it while others within 5 blocks keep 1000 ticks of poison.
          p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 50, 3));
          p.removePotionEffect(PotionEffectType.POISON);
        }
      }
      @EventHandler
      public void onPaper(PlayerDropItemEvent e){
        Player p = e.getPlayer();
        if(e.getItemDrop().getItemStack().getType().equals(Material.PAPER)){
          // Removing the dropped entity makes the paper vanish whether or not a reward follows.
          e.getItemDrop().remove();

          // 50% chance to drop a random netherite armour piece
          Random ran = new Random();
          // nextInt(2) yields 0 or 1, so the reward branch runs about half the time.
          int auswahl = ran.nextInt(2);
          if(auswahl == 1) {
            // With four entries the index is 0 to 3, each piece equally likely.
            int zahl = ran.nextInt(Inv.size());
            ItemStack itemstack = Inv.get(zahl);
            p.getWorld().dropItemNaturally(p.getLocation(), itemstack);
          }
        }
      }
      @EventHandler
      public void onFlower(PlayerDropItemEvent e){
        if(e.getItemDrop().getItemStack().getType().equals(Material.SUNFLOWER)){
          // Each matching flower type gets the same delayed explosion.
          new BukkitRunnable(){
            public void run(){
              // Cancelling on the first run makes this repeating timer fire exactly once, 75 ticks
              // (3.75 seconds) after the drop, despite its period of 1 tick.
              cancel();
              // The location is read when the task runs, so the blast happens where the item lies
              // then; power 5 with false means no fire is set.
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.POPPY)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.DANDELION)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.BLUE_ORCHID)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.OXEYE_DAISY)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.RED_TULIP)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.CORNFLOWER)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        } else if (e.getItemDrop().getItemStack().getType().equals(Material.DANDELION)) {
          new BukkitRunnable(){
            public void run(){
              cancel();
              e.getItemDrop().getLocation().getWorld().createExplosion(e.getItemDrop().getLocation(), 5f, false);
            }
          }.runTaskTimer(this, 75, 1l);
        }
      }
  }
