// Stand-in for Forge 52 (stubs/): only what the mod calls.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;

/** Used on a block, spawns its type on top of that block. */
public class ForgeSpawnEggItem extends Item {
    private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;

    /**
     * Both colors are dropped.
     */
    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties props) {
        super(props);
        this.typeSupplier = type;
    }

    public EntityType<?> getType(ItemStack stack) {
        return typeSupplier.get();
    }

    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        ItemStack stack = context.getItemInHand();
        // The mob always goes one block above the clicked block, and a failed spawn gives PASS,
        // while Minecraft returns CONSUME.
        if (getType(stack).spawn(level, context.getClickedPos().above(), MobSpawnType.SPAWN_EGG) == null) return InteractionResult.PASS;
        stack.shrink(1);
        return InteractionResult.CONSUME;
    }
}
