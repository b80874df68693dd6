/*
 * Stores 3 in the entity's Whatbasicsepllusing player variable, then calls markSyncDirty on the
 * same attachment so the change is flagged for syncing; a null entity is skipped.
 */
package net.mcreator.magicalpower.procedures;

import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.world.entity.Entity;

public class FreezeenemyusingProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Whatbasicsepllusing = 3;
		(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).markSyncDirty();
	}
}
