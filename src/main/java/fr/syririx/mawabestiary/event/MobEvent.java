/*
 * Gives every villager-type entity, when it enters a level, goals to flee from five of the mod's
 * hostile mob classes. The handler is static and is found through the annotation on the Forge game
 * bus.
 */
package fr.syririx.mawabestiary.event;

import fr.syririx.mawabestiary.entity.categmob.QuadropodZ;
import fr.syririx.mawabestiary.entity.categmob.ZombicatorAbs;
import fr.syririx.mawabestiary.entity.hostile.Thumper;
import fr.syririx.mawabestiary.entity.hostile.ZomPigMurmillo;
import fr.syririx.mawabestiary.entity.hostile.Zombicatorth;

import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.npc.AbstractVillager;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "mawabestiary")
public class MobEvent {
    
    @SubscribeEvent
    public static void addAvoidGoals(EntityJoinLevelEvent event) {
        if (event.getEntity() instanceof AbstractVillager)
        {
        	AbstractVillager av = (AbstractVillager)event.getEntity();
        	// The arguments are a flee range of 16 blocks, a walk speed of 0.75 and a sprint speed
        	// of 0.8. Vanilla switches to the sprint speed once the threat is within 7 blocks.
        	av.goalSelector.addGoal(1, new AvoidEntityGoal<>(av, ZomPigMurmillo.class, 16.0F, 0.75, 0.8f));
        	av.goalSelector.addGoal(1, new AvoidEntityGoal<>(av, QuadropodZ.class, 16.0F, 0.75, 0.8f));
        	// Villagers notice Thumper from 20 blocks and flee it at full walk speed.
        	av.goalSelector.addGoal(1, new AvoidEntityGoal<>(av, Thumper.class, 20.0F, 1, 0.8f));
        	av.goalSelector.addGoal(1, new AvoidEntityGoal<>(av, ZombicatorAbs.class, 16.0F, 0.75, 0.8f));
        	av.goalSelector.addGoal(1, new AvoidEntityGoal<>(av, Zombicatorth.class, 16.0F, 0.75, 0.8f));
        }
    }	
}
