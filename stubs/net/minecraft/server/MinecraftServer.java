// Stand-in for the Minecraft server with Fabric: loads the mod.
package net.minecraft.server;

import com.google.gson.JsonParser;
import com.mojang.brigadier.CommandDispatcher;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.phys.BlockHitResult;

public class MinecraftServer {
	public final ServerLevel level = new ServerLevel();
	public final ServerPlayer player = new ServerPlayer();
	private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

	public MinecraftServer() throws Exception {
		String mod = new String(getClass().getResourceAsStream("/fabric.mod.json").readAllBytes());
		for (var main : JsonParser.parseString(mod).getAsJsonObject()
				.getAsJsonObject("entrypoints").getAsJsonArray("main")) {
			((ModInitializer) Class.forName(main.getAsString()).getConstructor().newInstance()).onInitialize();
		}
		// Commands register once, after every entrypoint, with null context and selection.
		CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
	}

	/**
	 * Only the event runs; a PASS result leads to no vanilla block interaction here.
	 */
	public InteractionResult use(BlockPos pos) {
		return UseBlockCallback.EVENT.invoker()
				.interact(player, level, InteractionHand.MAIN_HAND, new BlockHitResult(pos));
	}

	public int run(String command, ServerPlayer playerOrConsole) throws Exception {
		return dispatcher.execute(command, new CommandSourceStack(playerOrConsole));
	}
}
