// Stand-in for Minecraft 1.21.1 (stubs/): only what the mod calls.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public abstract class Entity {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private final int id = ENTITY_COUNTER.incrementAndGet();
    private final Level level;
    private double x, y, z;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private boolean onGround;
    public float fallDistance;
    private float moveDist;
    private int nextStep = 1;
    private int remainingFireTicks;
    @Nullable private RemovalReason removalReason;
    private Pose pose = Pose.STANDING;
    public int tickCount;
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder();
        defineSynchedData(builder);
        this.entityData = builder.build();
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() {
        return type;
    }

    public int getId() {
        return id;
    }

    public Level level() {
        return level;
    }

    public RandomSource getRandom() {
        return random;
    }

    public DamageSources damageSources() {
        return level.damageSources();
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getZ() {
        return z;
    }

    public double getX(double scale) {
        return x + getBbWidth() * scale;
    }

    public double getY(double scale) {
        return y + getBbHeight() * scale;
    }

    public double getZ(double scale) {
        return z + getBbWidth() * scale;
    }

    public double getRandomX(double scale) {
        return getX((2 * random.nextDouble() - 1) * scale);
    }

    public double getRandomY() {
        return getY(random.nextDouble());
    }

    public double getRandomZ(double scale) {
        return getZ((2 * random.nextDouble() - 1) * scale);
    }

    public double getEyeY() {
        return y + getBbHeight() * 0.85;
    }

    public Vec3 position() {
        return new Vec3(x, y, z);
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(x, y, z);
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /**
     * xRot is ignored here; the game sets the pitch too.
     */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 motion) {
        deltaMovement = motion;
    }

    public void setDeltaMovement(double dx, double dy, double dz) {
        deltaMovement = new Vec3(dx, dy, dz);
    }

    public boolean onGround() {
        return onGround;
    }

    /**
     * Fixed per type here; the game takes it from current dimensions, which change with pose and
     * scale.
     */
    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public final AABB getBoundingBox() {
        double w = getBbWidth() / 2;
        return new AABB(x - w, y, z - w, x + w, y + getBbHeight(), z + w);
    }

    public float distanceTo(Entity e) {
        return (float) Math.sqrt(distanceToSqr(e));
    }

    public double distanceToSqr(Entity e) {
        return position().subtract(e.position()).lengthSqr();
    }

    public Pose getPose() {
        return pose;
    }

    public void setPose(Pose pose) {
        this.pose = pose;
    }

    public void tick() {
        baseTick();
    }

    public void baseTick() {
        // Fire immunity and water aren't checked here, unlike the game.
        if (remainingFireTicks > 0) {
            if (remainingFireTicks % 20 == 0) hurt(damageSources().onFire(), 1.0F);
            remainingFireTicks--;
        }
    }

    /** Moves by the motion given; the ground stops it and ends a fall. */
    public void move(MoverType type, Vec3 movement) {
        // The only obstacle here is the flat floor at Level.GROUND; the game collides with blocks.
        double ny = Math.max(Level.GROUND, y + movement.y);
        double horizontal = Math.sqrt(movement.horizontalDistanceSqr());
        boolean landed = ny == Level.GROUND && movement.y <= 0;
        if (!landed && movement.y < 0) fallDistance -= (float) movement.y;
        setPos(x + movement.x, ny, z + movement.z);
        onGround = landed;
        if (landed) {
            if (fallDistance > 0) causeFallDamage(fallDistance, 1.0F, damageSources().fall());
            fallDistance = 0;
            deltaMovement = new Vec3(deltaMovement.x, 0, deltaMovement.z);
            moveDist += (float) horizontal * 0.6F;
            if (moveDist > nextStep) {
                nextStep = (int) moveDist + 1;
                BlockPos below = blockPosition().below();
                playStepSound(below, level.getBlockState(below));
            }
        }
    }

    public boolean causeFallDamage(float fallDistance, float multiplier, DamageSource source) {
        return false;
    }

    protected void playStepSound(BlockPos pos, BlockState state) {
        // Always grass here; the game plays the step sound of the block below.
        playSound(SoundEvents.GRASS_STEP, 0.15F, 1.0F);
    }

    public void playSound(SoundEvent sound, float volume, float pitch) {
        // No silent check here; in the game a silent entity plays nothing.
        level.playSound(null, x, y, z, sound, getSoundSource(), volume, pitch);
    }

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    public void igniteForSeconds(float seconds) {
        igniteForTicks((int) Math.floor(seconds * 20.0F));
    }

    public void igniteForTicks(int ticks) {
        if (remainingFireTicks < ticks) remainingFireTicks = ticks;
    }

    public void setRemainingFireTicks(int ticks) {
        remainingFireTicks = ticks;
    }

    public int getRemainingFireTicks() {
        return remainingFireTicks;
    }

    public boolean isOnFire() {
        return remainingFireTicks > 0;
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public void handleEntityEvent(byte id) {
    }

    /** In the light of day 1, in the dark 0. */
    public float getLightLevelDependentMagicValue() {
        // Sampled at the feet here, where the game samples at eye height.
        return level.getMaxLocalRawBrightness(blockPosition()) / 15.0F;
    }

    public boolean canSpawnSprintParticle() {
        // Always false here; the game allows it for a sprinting entity out of water and lava.
        return false;
    }

    @Nullable
    public ItemEntity spawnAtLocation(ItemStack stack) {
        if (stack.isEmpty()) return null;
        // No pickup delay is set here, unlike the game's default of 10 ticks.
        ItemEntity item = new ItemEntity(level, x, y, z, stack);
        level.addFreshEntity(item);
        return item;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public CompoundTag saveWithoutId(CompoundTag tag) {
        // Rotation, UUID and air aren't written here, unlike the game, so a new entity loaded from
        // this tag has yRot 0.
        ListTag pos = new ListTag();
        ListTag motion = new ListTag();
        for (double d : new double[] {x, y, z}) pos.add(DoubleTag.valueOf(d));
        for (double d : new double[] {deltaMovement.x, deltaMovement.y, deltaMovement.z}) motion.add(DoubleTag.valueOf(d));
        tag.put("Pos", pos);
        tag.put("Motion", motion);
        tag.putFloat("FallDistance", fallDistance);
        tag.putShort("Fire", (short) remainingFireTicks);
        tag.putBoolean("OnGround", onGround);
        addAdditionalSaveData(tag);
        return tag;
    }

    /** Reads back what saveWithoutId wrote, as when the entity's chunk is loaded again. */
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
        ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
        setPos(pos.getDouble(0), pos.getDouble(1), pos.getDouble(2));
        deltaMovement = new Vec3(motion.getDouble(0), motion.getDouble(1), motion.getDouble(2));
        fallDistance = tag.getFloat("FallDistance");
        remainingFireTicks = tag.getShort("Fire");
        onGround = tag.getBoolean("OnGround");
        readAdditionalSaveData(tag);
    }

    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
