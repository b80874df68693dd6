/*
 * Teaches one random spell the entity does not yet know, by setting its level from 0 to 1, then
 * consumes one basic book. Ids 1 to 4 map to Bouledefeu, Soin, gel and dash. Only fields exactly
 * equal to 0 are candidates, so a spell already at any other value is never reset to 1. If all
 * four are nonzero the method returns early, and the book is neither used nor removed.
 */
package net.mcreator.magicalpower.procedures;

import java.util.ArrayList;
import java.util.List;

import net.mcreator.magicalpower.init.MagicalpowerModItems;
import net.mcreator.magicalpower.network.MagicalpowerModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class LivreDeBaseRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// spells not yet learned
		List<Integer> spells = new ArrayList<>();
		if ((entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Bouledefeu == 0) {
			spells.add(1);
		}
		if ((entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Soin == 0) {
			spells.add(2);
		}
		if ((entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).gel == 0) {
			spells.add(3);
		}
		if ((entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).dash == 0) {
			spells.add(4);
		}
		if (spells.isEmpty())
			return;
		// For example, with Soin and dash unlearned the list is [2, 4], and the index drawn from
		// 0..1 picks either with probability one half.
		int generatedInt = spells.get(Mth.nextInt(RandomSource.create(), 0, spells.size() - 1));
		if (generatedInt == 1) {
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Bouledefeu = 1;
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).markSyncDirty();
		} else if (generatedInt == 2) {
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).Soin = 1;
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).markSyncDirty();
		} else if (generatedInt == 3) {
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).gel = 1;
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).markSyncDirty();
		} else if (generatedInt == 4) {
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).dash = 1;
			(entity.getData(MagicalpowerModVariables.PLAYER_VARIABLES)).markSyncDirty();
		}
		if (entity instanceof Player _player) {
			ItemStack _stktoremove = new ItemStack(MagicalpowerModItems.LIVRE_DE_BASE.get());
			// At most one book is removed, from inventory or crafting grid slots, and only when
			// the entity is a player.
			_player.getInventory().clearOrCountMatchingItems(p -> _stktoremove.getItem() == p.getItem(), 1, _player.inventoryMenu.getCraftSlots());
		}
	}
}
