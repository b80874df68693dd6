/*
 * Deferred register for the mod's four items, with ids under the magicalpower namespace.
 * MagicalpowerMod attaches it to the mod bus, and each DeferredItem can only be resolved with
 * get() after registration has run. Each constructor reference receives the Item.Properties that
 * registerItem builds.
 */
package net.mcreator.magicalpower.init;

import net.mcreator.magicalpower.MagicalpowerMod;
import net.mcreator.magicalpower.item.GrimoireAvanceItem;
import net.mcreator.magicalpower.item.GrimoireMystiqueItem;
import net.mcreator.magicalpower.item.LivreDeBaseItem;
import net.mcreator.magicalpower.item.Power4Item;
import net.minecraft.world.item.Item;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class MagicalpowerModItems {
	public static final DeferredRegister.Items REGISTRY = DeferredRegister.createItems(MagicalpowerMod.MODID);
	public static final DeferredItem<Item> LIVRE_DE_BASE = REGISTRY.registerItem("livre_de_base", LivreDeBaseItem::new);
	public static final DeferredItem<Item> GRIMOIRE_AVANCE = REGISTRY.registerItem("grimoire_avance", GrimoireAvanceItem::new);
	public static final DeferredItem<Item> GRIMOIRE_MYSTIQUE = REGISTRY.registerItem("grimoire_mystique", GrimoireMystiqueItem::new);
	public static final DeferredItem<Item> POWER_4 = REGISTRY.registerItem("power_4", Power4Item::new);
}
