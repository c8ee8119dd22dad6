/*
 * Enforces a world border on gameplay events and keeps clients' border state in step. Each handler
 * looks up the border for the event's world through BackportUtil, then either cancels the event or
 * applies damage when the position is outside it. Player login and respawn push an INITIALIZE
 * border packet over Main.NETWORK, and each world load seeds two gamerules. The handlers share no
 * state, but the one instance must be on both buses so that Forge world and entity events and FML
 * player events all reach it.
 */
package dorsalor;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.PlayerEvent;

import dorsalor.networking.client.PacketWorldBorder;
import dorsalor.util.BackportUtil;
import dorsalor.util.GameRuleHelper;
import dorsalor.world.border.WorldBorder;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ChunkCoordinates;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.event.world.WorldEvent;

/**
 * Shared listener for world border enforcement, gamerule defaults and border sync. CommonProxy registers
 * the single INSTANCE on both event buses.
 */
public class CommonEventHandler {
	public static final CommonEventHandler INSTANCE = new CommonEventHandler();

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		EntityLivingBase entity = event.entityLiving;
		boolean isPlayer = entity instanceof EntityPlayer;
		// Only players are checked against the border, and only while alive and not stuck
		// inside an opaque block.
		if (isPlayer && entity.func_70089_S() && !entity.func_70094_T()) {
			WorldBorder border = BackportUtil.getWorldBorder(entity.field_70170_p);
			if (!border.contains(entity.field_70121_D)) {
				// margin goes negative only when getClosestDistance is less than minus the damage
				// buffer; anywhere above that, a player outside the border takes no damage.
				double margin = border.getClosestDistance(entity) + border.getDamageBuffer();
				if (margin < 0.0D) {
					double damagePerBlock = border.getDamageAmount();
					if (damagePerBlock > 0.0D) {
						// Damage grows with how far margin is below zero, is floored, and never
						// drops below 1. For example, margin -2.5 at 0.2 per block gives
						// floor(0.5) = 0, which is raised to 1, while margin -12 at 0.5 per block
						// gives 6.
						entity.func_70097_a(DamageSource.field_76368_d, Math.max(1, MathHelper.func_76128_c(-margin * damagePerBlock)));
					}
				}
			}
		}
	}

	@SubscribeEvent
	public void onBlockPlace(BlockEvent.PlaceEvent event) {
		WorldBorder border = BackportUtil.getWorldBorder(event.world);
		if (!border.contains(new ChunkCoordinates(event.x, event.y, event.z))) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onBlockBreak(BlockEvent.BreakEvent event) {
		WorldBorder border = BackportUtil.getWorldBorder(event.world);
		if (!border.contains(new ChunkCoordinates(event.x, event.y, event.z))) {
			event.setCanceled(true);
		}
	}

	@SubscribeEvent
	public void onPlayerInteract(PlayerInteractEvent event) {
		net.minecraft.util.ChunkCoordinates pos;
		// Clicking air has no target block, so the event coordinates are not used and the player's
		// own position is tested instead.
		if (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_AIR) {
			pos = BackportUtil.makePos(event.entityPlayer.field_70165_t, event.entityPlayer.field_70163_u, event.entityPlayer.field_70161_v);
		} else {
			pos = new net.minecraft.util.ChunkCoordinates(event.x, event.y, event.z);
		}
		WorldBorder border = BackportUtil.getWorldBorder(event.world);
		if (!border.contains(pos)) {
			event.setCanceled(true);
		}
	}

	//INITIALIZE world border
	@SubscribeEvent
	public void onPlayerLoggedIn(PlayerEvent.PlayerLoggedInEvent event) {
		// The border always comes from the world at index 0 of the server's world array, whatever
		// dimension the player is in.
		EntityPlayerMP player = (EntityPlayerMP)event.player;
		Main.NETWORK.sendTo(new PacketWorldBorder(BackportUtil.getWorldBorder(player.field_71133_b.field_71305_c[0]), PacketWorldBorder.Action.INITIALIZE), player);
	}

	@SubscribeEvent
	public void onPlayerRespawn(PlayerEvent.PlayerRespawnEvent event) {
		EntityPlayerMP player = (EntityPlayerMP)event.player;
		// Sends the same packet as login, so the client's border is set up again after every
		// respawn.
		Main.NETWORK.sendTo(new PacketWorldBorder(BackportUtil.getWorldBorder(player.field_71133_b.field_71305_c[0]), PacketWorldBorder.Action.INITIALIZE), player);
	}

	@SubscribeEvent
	public void onWorldLoaded(WorldEvent.Load event) {
		// Runs for every world that loads, and each world has its own GameRules, so both rules are
		// passed to GameRuleHelper once per world.
		GameRules rules = event.world.func_82736_K();
		GameRuleHelper.initGamerule(rules, "maxCommandChainLength", "65536");
		GameRuleHelper.initGamerule(rules, "sendCommandFeedback", "false");
	}
}
