/*
 * Registers one creative inventory tab that lists the mod's items, with the slave gem spawn egg as
 * its icon.
 */
package fr.syririx.mawabestiary.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public final class CreativeTabs
{
	public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
			DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "mawabestiary");
	
	/**
	 * The icon and the contents are suppliers, so MItems entries are read later, after item
	 * registration, not when this class loads. Items appear in the order they were registered in
	 * MItems.
	 */
	public static final RegistryObject<CreativeModeTab> MAWABESTIARY_TAB = CREATIVE_MODE_TABS.register("simplecore_tab", 
			() -> CreativeModeTab.builder().title(Component.translatable("item_group.mawabestiary.simplecore_tab"))
					.icon(() -> new ItemStack(MItems.SLAVE_GEM.get()))
					.displayItems((parameters, output) -> {
						// every registered item is shown in the tab
						output.acceptAll(MItems.ITEMS.getEntries().stream().map(RegistryObject::get).map(b -> new ItemStack(b)).toList());
					})		
					.build());
													
	
}
