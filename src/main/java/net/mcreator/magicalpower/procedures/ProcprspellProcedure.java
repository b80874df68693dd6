/*
 * Builds text from the entity's player variables: whatbasicspellusingstring followed directly by
 * the Whatbasicsepllusing value, with no separator between them.
 */
package net.mcreator.magicalpower.procedures;

import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.world.entity.Entity;

public class ProcprspellProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// For example, a stored string "x" with value 3 yields "x3"; a null entity returns an
		// empty string instead.
		return "" + (entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).whatbasicspellusingstring + ""
				+ (entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Whatbasicsepllusing;
	}
}
