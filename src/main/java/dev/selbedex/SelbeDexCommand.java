/*
 * Provides a per-player on/off command for the harvesting feature. Each branch resolves the
 * calling player, so a non-player source fails with a command error. On, off and toggle write the
 * flag through SelbeDex.setEnabledFor, then report through status; the bare command only reports.
 */
package dev.selbedex;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;

/**
 * {@code /selbedex [on|off|toggle]} — without an argument the current state is shown.
 * The state lives in the player's own attachment.
 */
public final class SelbeDexCommand {
	private SelbeDexCommand() {
	}

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.literal("selbedex")
				.executes(ctx -> status(ctx.getSource().getPlayerOrException(), ctx))
				.then(Commands.literal("on").executes(ctx -> set(ctx, true)))
				.then(Commands.literal("off").executes(ctx -> set(ctx, false)))
				.then(Commands.literal("toggle").executes(ctx -> {
					ServerPlayer player = ctx.getSource().getPlayerOrException();
					// A player with no stored flag counts as on, so their first toggle turns it
					// off.
					return set(ctx, !SelbeDex.isEnabledFor(player));
				})));
	}

	/**
	 * Reports by re-reading the stored flag rather than echoing the argument.
	 */
	private static int set(CommandContext<CommandSourceStack> ctx, boolean enabled) throws CommandSyntaxException {
		ServerPlayer player = ctx.getSource().getPlayerOrException();
		SelbeDex.setEnabledFor(player, enabled);
		return status(player, ctx);
	}

	private static int status(ServerPlayer player, CommandContext<CommandSourceStack> ctx) {
		boolean enabled = SelbeDex.isEnabledFor(player);
		// False keeps the reply from being broadcast to operators.
		ctx.getSource().sendSuccess(() -> Component.literal("SelbeDex is ")
				.append(enabled
						? Component.literal("ON").withStyle(ChatFormatting.GREEN)
						: Component.literal("OFF").withStyle(ChatFormatting.RED))
				.append(" for you."), false);
		// The count of enabled states, 1 or 0, becomes the command's result.
		return enabled ? 1 : 0;
	}
}
