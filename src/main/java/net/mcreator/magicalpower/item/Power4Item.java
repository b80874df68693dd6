/*
 * Right-clicking runs the vanilla use, then Power4Procedure on the player.
 */
package net.mcreator.magicalpower.item;

import net.mcreator.magicalpower.procedures.Power4Procedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.Level;

public class Power4Item extends Item {
	public Power4Item(Item.Properties properties) {
		super(properties);
	}

	@Override
	public InteractionResult use(Level world, Player entity, InteractionHand hand) {
		// The returned result comes from super.use alone, whatever the procedure does.
		InteractionResult ar = super.use(world, entity, hand);
		Power4Procedure.execute(entity);
		return ar;
	}
}
