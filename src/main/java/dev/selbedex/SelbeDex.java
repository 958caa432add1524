package dev.selbedex;

import com.mojang.serialization.Codec;

import java.util.List;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.Event;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CocoaBlock;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.NetherWartBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.gameevent.GameEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Right-click harvesting of mature crops, replanting them in place. With a hoe in hand the
 * mature crops around the clicked one are harvested too.
 */
public class SelbeDex implements ModInitializer {
	public static final String MOD_ID = "selbedex";
	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

	/** Blocks never auto-harvested. */
	public static final TagKey<Block> NO_HARVEST =
			TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath(MOD_ID, "no_harvest"));

	/** Per-player on/off (default: on). Persistent + copy on death. */
	public static final AttachmentType<Boolean> ENABLED = AttachmentRegistry.create(
			Identifier.fromNamespaceAndPath(MOD_ID, "enabled"),
			builder -> builder.persistent(Codec.BOOL).copyOnDeath());

	/** Event phase ordered after the default phase. */
	private static final Identifier LATE_PHASE = Identifier.fromNamespaceAndPath(MOD_ID, "late");

	/**
	 * Holds defaults until onInitialize swaps in the loaded file; other code reads this field on
	 * each use.
	 */
	public static SelbeDexConfig config = new SelbeDexConfig();

	@Override
	public void onInitialize() {
		config = SelbeDexConfig.load();

		// Listen after the default phase so other use-block handlers get the click first.
		UseBlockCallback.EVENT.addPhaseOrdering(Event.DEFAULT_PHASE, LATE_PHASE);
		UseBlockCallback.EVENT.register(LATE_PHASE, (player, level, hand, hit) -> {
			// Only the main-hand call is handled, so one click harvests once. Sneaking clicks pass
			// through to normal block use.
			if (hand != InteractionHand.MAIN_HAND || player.isSpectator() || player.isShiftKeyDown()) {
				return InteractionResult.PASS;
			}

			BlockPos pos = hit.getBlockPos();
			// Checked on both sides, so immature or excluded crops never claim the click.
			if (replantedState(level.getBlockState(pos)) == null) {
				return InteractionResult.PASS; // not a mature crop
			}

			if (level instanceof ServerLevel serverLevel && player instanceof ServerPlayer serverPlayer) {
				// PASS when disabled or nothing was harvested, so vanilla handling still runs.
				return isEnabledFor(serverPlayer) && harvestAround(serverLevel, serverPlayer, pos) != 0
						? InteractionResult.SUCCESS_SERVER
						: InteractionResult.PASS;
			}
			// The client claims every mature-crop click; the server decides what actually happens.
			return InteractionResult.SUCCESS;
		});

		CommandRegistrationCallback.EVENT.register((dispatcher, buildContext, selection) ->
				SelbeDexCommand.register(dispatcher));
	}

	public static boolean isEnabledFor(ServerPlayer player) {
		// A player with no attachment counts as enabled.
		return player.getAttachedOrElse(ENABLED, true);
	}

	public static void setEnabledFor(ServerPlayer player, boolean enabled) {
		player.setAttached(ENABLED, enabled);
	}

	/** Mature state -> fresh state of the same block, or null if not applicable. */
	static BlockState replantedState(BlockState state) {
		if (state.is(NO_HARVEST)) {
			return null;
		}
		Block block = state.getBlock();
		if (block instanceof CropBlock crop) {
			// Resets to age 0 of the same crop; younger crops give null.
			return crop.isMaxAge(state) ? crop.getStateForAge(0) : null;
		}
		if (block instanceof NetherWartBlock) {
			return state.getValue(NetherWartBlock.AGE) == NetherWartBlock.MAX_AGE
					? state.setValue(NetherWartBlock.AGE, 0) : null;
		}
		if (block instanceof CocoaBlock) {
			return state.getValue(CocoaBlock.AGE) == CocoaBlock.MAX_AGE
					? state.setValue(CocoaBlock.AGE, 0) : null;
		}
		return null;
	}

	/**
	 * Harvests the clicked crop first, then, when holding a hoe, the mature crops within
	 * {@code config.hoeRadius} on the same layer. Stops early when the hoe is gone or, with
	 * {@code protectTools}, about to break. Returns the number of crops harvested.
	 */
	static int harvestAround(ServerLevel level, ServerPlayer player, BlockPos center) {
		ItemStack tool = player.getMainHandItem();
		boolean hoeMode = tool.is(ItemTags.HOES);
		// Negative radii clamp to 0. Radius 1 scans 3x3 = 9 positions, 8 besides the center.
		int radius = hoeMode ? Math.max(0, config.hoeRadius) : 0;
		int replanted = 0;

		// The clicked block first
		if (harvest(level, player, center, tool, hoeMode)) {
			replanted++;
		}

		// The iterator reuses one mutable position, so it is copied with immutable() before use.
		for (BlockPos pos : BlockPos.betweenClosed(
				center.offset(-radius, 0, -radius), center.offset(radius, 0, radius))) {
			if (pos.equals(center)) {
				continue; // already harvested above
			}
			// Checked before each neighbour: stop if the hoe broke or was swapped. With
			// protectTools, max 250 and damage 249 leaves 1, so it stops.
			if (hoeMode && (tool.isEmpty() || player.getMainHandItem() != tool)
					|| hoeMode && config.protectTools
							&& tool.isDamageableItem()
							&& tool.getMaxDamage() - tool.getDamageValue() <= 1) {
				break; // tool gone or about to break
			}
			if (harvest(level, player, pos.immutable(), tool, hoeMode)) {
				replanted++;
			}
		}
		return replanted;
	}

	/**
	 * One mature crop: computes its drops minus one replanted item, sets the block back to its
	 * fresh state, fires the break effect and game event, then hands out the drops. Costs a
	 * little exhaustion and, in hoe mode, one point of tool durability.
	 */
	private static boolean harvest(
			ServerLevel level, ServerPlayer player, BlockPos pos, ItemStack tool, boolean hoeMode) {
		BlockState state = level.getBlockState(pos);
		BlockState replanted = replantedState(state);
		if (replanted == null || !player.mayBuild() || !level.mayInteract(player, pos)) {
			return false;
		}

		// Drops come from the mature state before it is replaced, with the tool, so enchantments
		// apply.
		List<ItemStack> drops = Block.getDrops(state, level, pos, null, player, tool);
		// One item matching the block's own item is consumed as the replant cost. If no drop
		// matches, nothing is removed.
		Item blockItem = state.getBlock().asItem();
		for (ItemStack drop : drops) {
			if (drop.is(blockItem)) {
				drop.shrink(1);
				break;
			}
		}

		level.setBlock(pos, replanted, Block.UPDATE_ALL);
		level.levelEvent(2001, pos, Block.getId(state));
		level.gameEvent(GameEvent.BLOCK_CHANGE, pos, GameEvent.Context.of(player, replanted));

		// The inventory add shrinks the stack by what fit, and only the remainder is dropped at
		// the crop.
		for (ItemStack drop : drops) {
			if (drop.isEmpty()) {
				continue;
			}
			if (config.dropsToInventory) {
				player.getInventory().add(drop);
			}
			if (!drop.isEmpty()) {
				Block.popResource(level, pos, drop);
			}
		}

		// Charged per crop, so a large radius costs more hunger.
		player.causeFoodExhaustion(0.005F);
		if (hoeMode) {
			tool.hurtAndBreak(1, player, EquipmentSlot.MAINHAND);
		}
		return true;
	}
}
