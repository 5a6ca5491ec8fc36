// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class LivingEntity extends Entity {
    private final Map<Holder<Attribute>, AttributeInstance> attributes;
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private float health;
    protected boolean dead;
    public int deathTime;
    public final WalkAnimationState walkAnimation = new WalkAnimationState();
    @Nullable private LivingEntity lastHurtByMob;
    private int lastHurtByMobTimestamp;
    private int lastHurtByPlayerTime;
    private ItemStack mainHand = ItemStack.EMPTY;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        AttributeSupplier supplier = DefaultAttributes.getSupplier(type);
        if (supplier == null) throw new IllegalStateException("Entity type " + type + " has no attribute set");
        attributes = supplier.createInstances();
        health = getMaxHealth();
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        // Fewer attributes than the game's living set, which also has gravity, scale and safe fall
        // distance among others.
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.KNOCKBACK_RESISTANCE).add(Attributes.MOVEMENT_SPEED)
                .add(Attributes.ARMOR).add(Attributes.ARMOR_TOUGHNESS).add(Attributes.STEP_HEIGHT);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        AttributeInstance instance = attributes.get(attribute);
        if (instance == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        return instance.getValue();
    }

    public float getHealth() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0, Math.min(health, getMaxHealth()));
    }

    public final float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public boolean isDeadOrDying() {
        return health <= 0;
    }

    @Override
    public boolean isAlive() {
        return !isRemoved() && health > 0;
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved() || dead || isDeadOrDying()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) {
            setLastHurtByMob(attacker);
            if (attacker instanceof Player) lastHurtByPlayerTime = 100;
        }
        // Damage goes straight to health here, with no armour, knockback or damage-immunity ticks
        // after a hit, unlike the game.
        setHealth(health - amount);
        if (isDeadOrDying()) {
            SoundEvent death = getDeathSound();
            if (death != null) playSound(death, getSoundVolume(), getVoicePitch());
            die(source);
        } else {
            SoundEvent hurt = getHurtSound(source);
            if (hurt != null) playSound(hurt, getSoundVolume(), getVoicePitch());
        }
        return true;
    }

    public void die(DamageSource source) {
        if (isRemoved() || dead) return;
        dead = true;
        if (level() instanceof ServerLevel serverLevel) dropAllDeathLoot(serverLevel, source);
        level().broadcastEntityEvent(this, (byte) 3);
        setPose(Pose.DYING);
    }

    protected void dropAllDeathLoot(ServerLevel level, DamageSource source) {
        // Only the custom loot hook runs here; the game also rolls the loot table and drops
        // equipment and experience.
        dropCustomDeathLoot(level, source, lastHurtByPlayerTime > 0);
    }

    protected void dropCustomDeathLoot(ServerLevel level, DamageSource source, boolean recentlyHit) {
    }

    protected void tickDeath() {
        if (++deathTime >= 20 && !isRemoved()) remove(RemovalReason.KILLED);
    }

    @Override
    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        // Safe distance is fixed at 3 here, not read from the game's attribute; a 5.5-block fall
        // deals ceil(2.5) = 3.
        int damage = (int) Math.ceil((fallDistance - 3.0F) * multiplier);
        return damage > 0 && hurt(source, damage);
    }

    @Nullable
    protected SoundEvent getHurtSound(DamageSource source) {
        return SoundEvents.GENERIC_HURT;
    }

    @Nullable
    protected SoundEvent getDeathSound() {
        return SoundEvents.GENERIC_DEATH;
    }

    protected float getSoundVolume() {
        return 1.0F;
    }

    public float getVoicePitch() {
        return (random.nextFloat() - random.nextFloat()) * 0.2F + 1.0F;
    }

    @Override
    public void baseTick() {
        super.baseTick();
        if (isDeadOrDying()) tickDeath();
        if (lastHurtByPlayerTime > 0) lastHurtByPlayerTime--;
        tickEffects();
    }

    @Override
    public void tick() {
        double x = getX(), z = getZ();
        super.tick();
        aiStep();
        updateWalkAnimation((float) Math.sqrt((getX() - x) * (getX() - x) + (getZ() - z) * (getZ() - z)));
    }

    protected void updateWalkAnimation(float distance) {
        walkAnimation.update(Math.min(distance * 4.0F, 1.0F), 0.4F);
    }

    public void aiStep() {
        if (!isDeadOrDying()) serverAiStep();
        travel(Vec3.ZERO);
    }

    protected void serverAiStep() {
    }

    /** Gravity, the move, then drag: ground friction when standing, air drag otherwise. */
    public void travel(Vec3 travelVector) {
        // travelVector is ignored here; ground drag is a fixed 0.546 (0.6 × 0.91), where the game
        // takes the friction of the block below, as on ice.
        Vec3 motion = getDeltaMovement();
        if (!onGround()) motion = motion.add(0, -0.08, 0);
        setDeltaMovement(motion);
        move(MoverType.SELF, motion);
        double drag = onGround() ? 0.546 : 0.91;
        setDeltaMovement(getDeltaMovement().multiply(drag, 0.98, drag));
    }

    protected void tickEffects() {
        for (MobEffectInstance effect : new ArrayList<>(activeEffects.values())) {
            if (!effect.tick(this, () -> {})) activeEffects.remove(effect.getEffect().value());
        }
    }

    public boolean addEffect(MobEffectInstance effect) {
        return addEffect(effect, null);
    }

    public boolean addEffect(MobEffectInstance effect, @Nullable Entity source) {
        if (!canBeAffected(effect)) return false;
        MobEffectInstance old = activeEffects.get(effect.getEffect().value());
        if (old == null) {
            activeEffects.put(effect.getEffect().value(), effect);
            return true;
        }
        return old.update(effect);
    }

    public boolean canBeAffected(MobEffectInstance effect) {
        // Always true here; the game refuses poison and regeneration for entity types tagged to
        // ignore them.
        return true;
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    @Nullable
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    public int getLastHurtByMobTimestamp() {
        return lastHurtByMobTimestamp;
    }

    public void setLastHurtByMob(@Nullable LivingEntity mob) {
        lastHurtByMob = mob;
        lastHurtByMobTimestamp = tickCount;
    }

    /** The open flat world hides nothing. */
    public boolean hasLineOfSight(Entity entity) {
        return entity.level() == level();
    }

    public ItemStack getMainHandItem() {
        return mainHand;
    }

    public ItemStack getItemInHand(InteractionHand hand) {
        // The hand is ignored here, as in setItemInHand, so the offhand shares the main hand's
        // stack, unlike the game.
        return mainHand;
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        mainHand = stack;
    }

    /** Only the arm moves; nothing to do without a client. */
    public void swing(InteractionHand hand) {
    }

    public ItemStack eat(Level level, ItemStack food, FoodProperties properties) {
        // Pitch is fixed at 1 here; the game varies it by up to 0.4 either way.
        level.playSound(null, getX(), getY(), getZ(), SoundEvents.GENERIC_EAT, SoundSource.NEUTRAL, 1.0F, 1.0F);
        for (FoodProperties.PossibleEffect effect : properties.effects()) {
            if (random.nextFloat() < effect.probability()) addEffect(effect.effect());
        }
        food.consume(1, this);
        return food;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", health);
        tag.putShort("DeathTime", (short) deathTime);
        if (!activeEffects.isEmpty()) {
            ListTag effects = new ListTag();
            for (MobEffectInstance e : activeEffects.values()) {
                CompoundTag t = new CompoundTag();
                t.putString("id", "minecraft:" + e.getEffect().value().getDescriptionId().substring("effect.minecraft.".length()));
                t.putInt("amplifier", e.getAmplifier());
                t.putInt("duration", e.getDuration());
                effects.add(t);
            }
            tag.put("active_effects", effects);
        }
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        ListTag effects = tag.getList("active_effects", Tag.TAG_COMPOUND);
        for (int i = 0; i < effects.size(); i++) {
            MobEffectInstance effect = MobEffectInstance.load(effects.getCompound(i));
            if (effect != null) activeEffects.put(effect.getEffect().value(), effect);
        }
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
        deathTime = tag.getShort("DeathTime");
    }
}
