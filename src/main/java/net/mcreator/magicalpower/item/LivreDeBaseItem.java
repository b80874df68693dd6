/*
 * Right-clicking runs the vanilla use, then LivreDeBaseRightclickedProcedure on the player.
 */
package net.mcreator.magicalpower.item;

import net.mcreator.magicalpower.procedures.LivreDeBaseRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class LivreDeBaseItem extends Item {
	public LivreDeBaseItem(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The returned result comes from super.use alone, so the procedure never changes what the
		// interaction reports.
		InteractionResult ar = super.use(world, entity, hand);
		LivreDeBaseRightclickedProcedure.execute(entity);
		return ar;
	}
}
