// Stand-in for Minecraft 1.21.8, not the real class: see README.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public void restoreFrom(ServerPlayer that, boolean keepEverything) {
		that.attachments.forEach((type, data) -> {
			if (keepEverything || type.copyOnDeath)
				attachments.put(type, type.copy(data));
		});
	}
}
