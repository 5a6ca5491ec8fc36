// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    public final GoalSelector targetSelector = new GoalSelector();
    protected int xpReward;
    protected PathNavigation navigation;
    public int ambientSoundTime;
    @Nullable private LivingEntity target;

    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this, level);
        if (level != null && !level.isClientSide) registerGoals();
    }

    protected void registerGoals() {
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0).add(Attributes.ATTACK_KNOCKBACK);
    }

    /**
     * Only checks that the block below is not air; the game also allows every SPAWNER spawn and
     * asks the block below whether it is a valid spawn for the type.
     */
    public static boolean checkMobSpawnRules(EntityType<? extends Mob> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        return !level.getBlockState(pos.below()).isAir();
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    @Nullable
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(@Nullable LivingEntity target) {
        this.target = target;
    }

    @Override
    protected final void serverAiStep() {
        targetSelector.tick();
        goalSelector.tick();
        navigation.tick();
        customServerAiStep();
    }

    protected void customServerAiStep() {
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (isAlive() && random.nextInt(1000) < ambientSoundTime++) {
            ambientSoundTime = -getAmbientSoundInterval();
            playAmbientSound();
        }
    }

    public int getAmbientSoundInterval() {
        return 80;
    }

    public void playAmbientSound() {
        SoundEvent sound = getAmbientSound();
        if (sound != null) playSound(sound, getSoundVolume(), getVoicePitch());
    }

    @Nullable
    protected SoundEvent getAmbientSound() {
        return null;
    }

    public boolean doHurtTarget(Entity target) {
        // Only ATTACK_DAMAGE is applied; the game also adds enchantment damage and knockback.
        return target.hurt(damageSources().mobAttack(this), (float) getAttributeValue(Attributes.ATTACK_DAMAGE));
    }

    public boolean isWithinMeleeAttackRange(LivingEntity target) {
        double reach = Math.sqrt(2.04) - 0.6;
        return getBoundingBox().inflate(reach, 0, reach).intersects(target.getBoundingBox());
    }

    @Nullable
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        // Returns the group data unchanged, where the game also rolls left-handedness and a random
        // follow-range bonus.
        return spawnGroupData;
    }

    protected void populateDefaultEquipmentSlots(RandomSource random, DifficultyInstance difficulty) {
    }
}
