/*
 * A four-legged zombie that poisons, burns and bursts. Its hits add Hunger, and hits of more than
 * 5 but less than 500 damage release a poison cloud. Daylight may set it on fire, and while it
 * burns, a countdown set at spawn runs down. When the countdown ends, it harms and ignites its
 * neighbours, then deals itself 1000 damage. If it dies while burning, it ignites everything
 * nearby and is discarded at once. The countdown is saved and restored under "LifeTicks".
 */
package fr.syririx.mawabestiary.entity.hostile;

import fr.syririx.mawabestiary.entity.categmob.QuadropodZ;
import fr.syririx.mawabestiary.init.MItems;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ItemParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.AreaEffectCloud;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionContents;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class GhabenhZombie extends QuadropodZ {
    /**
     * This flag is true only once setLimitedLife has run. It gates both the burning countdown and
     * saving.
     */
    private boolean hasLimitedLife;
    /**
     * Only ticks spent on fire count down; unburnt time does not use up this value.
     */
    private int limitedLifeTicks;
    public GhabenhZombie(EntityType<? extends QuadropodZ> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);


    }

    @Override
    public boolean doHurtTarget(Entity pEntity) {
        // The event goes out before the attack is resolved, so the attack animation plays even
        // when the hit fails.
        this.level().broadcastEntityEvent(this, (byte) 1);
        if (!super.doHurtTarget(pEntity)) {
            return false;
        } else {
            // Hunger lasts 180 ticks (9 seconds) and is added only after a hit lands.
            if (pEntity instanceof LivingEntity) {
                ((LivingEntity)pEntity).addEffect(new MobEffectInstance(MobEffects.HUNGER, 180), this);
            }

            return true;
        }
    }


    @Override
    public void tick() {
        super.tick();

        // The countdown requires being alive, on fire and having a limited life.
        if (this.isAlive()) {
            //blaf de poison si on est en feu
            if (this.isOnFire() && this.hasLimitedLife) {
                --this.limitedLifeTicks;

                if (this.limitedLifeTicks <= 0) {
                    // The counter is reset to 24 before the self-hit. If the mob survives that
                    // hit, the blast repeats after another 24 burning ticks.
                    this.limitedLifeTicks = 24;
                    this.level().broadcastEntityEvent(this, (byte) 2);

                    List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class, this.getBoundingBox().inflate(3));

                    for (LivingEntity livingEntity : entities) {

                        // Other GhabenhZombies and this mob are spared the 10 damage, but every
                        // entity found, this one included, burns for 8 seconds.
                        if (!(livingEntity instanceof GhabenhZombie)) {
                                livingEntity.hurt(this.damageSources().mobAttack(this), 10.0F);
                        }
                        livingEntity.igniteForSeconds(8);
                    }
                    // The 1000 damage lies outside the 5 to 500 window in hurt(), so this
                    // self-kill releases no poison cloud.
                    this.hurt(this.damageSources().mobAttack(this), 1000.0F);
                }
            }
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag pCompound) {
        super.addAdditionalSaveData(pCompound);
        // An entity without a limited life writes nothing, so on reload it stays unlimited.
        // Reading the value back calls setLimitedLife, which also sets the flag again.
        if (this.hasLimitedLife) {
            pCompound.putInt("LifeTicks", this.limitedLifeTicks);
        }


    }

    @Override
    public void readAdditionalSaveData(CompoundTag pCompound) {
        super.readAdditionalSaveData(pCompound);
        if (pCompound.contains("LifeTicks")) {
            this.setLimitedLife(pCompound.getInt("LifeTicks"));
        }
    }

    /**
     * A value of 0 or less triggers the blast on the next burning tick, because the counter is
     * lowered before the <= 0 check. For example, a value of 1 becomes 0 and fires at once.
     */
    public void setLimitedLife(int pLifeTicks) {
        this.hasLimitedLife = true;
        this.limitedLifeTicks = pLifeTicks;
    }

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor pLevel, DifficultyInstance pDifficulty, MobSpawnType pReason, @Nullable SpawnGroupData pSpawnData) {
        // Spawned zombies get 110 to 139 burning ticks before the blast.
        this.setLimitedLife(110 + this.random.nextInt(30));
        return super.finalizeSpawn(pLevel, pDifficulty, pReason, pSpawnData);
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        // Only hits strictly between 5 and 500 that super.hurt() accepts release a cloud. Small
        // hits and the 1000 point self-kill do not.
        // Appelle super.hurt() pour appliquer les dégâts
        boolean hurt = super.hurt(source, amount);
        // The amount tested is the value passed in, before any reduction super.hurt() applies.
        if (hurt && amount > 5 && amount<500) {
            this.level().broadcastEntityEvent(this, (byte) 2);
            this.playSound(SoundEvents.SQUID_SQUIRT, 0.5F, 0.6F / (this.getRandom().nextFloat() * 0.4F + 0.8F));
            spawnLingeringCloud();
        }

        return hurt;
    }
    private void spawnLingeringCloud() {
        // Créer un nuage de potion
        AreaEffectCloud areaeffectcloud = new AreaEffectCloud(this.level(), this.getX(), this.getY(), this.getZ());
        areaeffectcloud.setRadius(3.0F); // Rayon du nuage (ajuste cette valeur si nécessaire)
        // Each time the cloud affects an entity, its radius shrinks by 0.5.
        areaeffectcloud.setRadiusOnUse(-0.5F);
        areaeffectcloud.setWaitTime(10);
        // The duration is halved from the cloud's own default.
        areaeffectcloud.setDuration(areaeffectcloud.getDuration() / 2);
        // The radius shrinks to zero exactly as the duration runs out. For example, a radius of 3
        // over 300 ticks shrinks by 0.01 per tick.
        areaeffectcloud.setRadiusPerTick(-areaeffectcloud.getRadius() / areaeffectcloud.getDuration());

        areaeffectcloud.setPotionContents(new PotionContents(Potions.POISON));


        // Ajouter le nuage de potion au niveau
        this.level().addFreshEntity(areaeffectcloud);
    }

    @Override
    public void handleEntityEvent(byte pId) {
        // Any id other than 1 and 2, including the 3 sent from die(), goes to the superclass.
        if (pId == 1) {
            this.attAnimationState.start(this.tickCount);
        } else if (pId == 2) {
            // The particles start at the mob's centre, at 1.1 times its height, and rise at 0.3
            // with a slight spread along both diagonals.
            double x = this.getX(0.0D);
            double y = this.getY(1.1D);
            double z = this.getZ(0.0D);
            this.level().addParticle(ParticleTypes.SNEEZE, x, y, z, 0.05D, 0.3D, 0.05D);
            this.level().addParticle(ParticleTypes.SNEEZE, x, y, z, -0.05D, 0.3D, -0.05D);
            this.level().addParticle(ParticleTypes.SNEEZE, x, y, z, 0.05D, 0.3D, -0.05D);
            this.level().addParticle(ParticleTypes.SNEEZE, x, y, z, -0.05D, 0.3D, 0.05D);
            this.defAnimationState.start(this.tickCount);
        }else {
            super.handleEntityEvent(pId);
        }


    }
    @Override
    protected void customServerAiStep() {
        // This runs in the server AI step, so ignition is decided on the server.
        if (this.level().isDay() ){
            float brightness = this.getLightLevelDependentMagicValue();
            boolean burn = false;
            // brightness is the light value, from 0 to 1. The chance per tick is
            // (brightness - 0.4) * 2 / 15, so 0.08 at brightness = 1.
            if (brightness > 0.5F && this.level().canSeeSky(this.blockPosition()) && this.random.nextFloat() * 15.0F < (brightness - 0.4F) * 2.0F){
                burn = true;
            }


            if (burn  ) {

                // 5 seconds at brightness = 1.0, less in dimmer light.
                this.igniteForSeconds(5 * brightness);


            }
        }
        super.customServerAiStep();
    }

    @Override
    public void aiStep() {
        // The flame particles are purely visual: two per tick, on the client only.
        if (this.isOnFire() && this.level().isClientSide){
            for(int i = 0; i < 2; ++i) {
                this.level().addParticle(ParticleTypes.FLAME, this.getRandomX(0.5D), this.getRandomY(), this.getRandomZ(0.5D), 0.0D, 0.0D, 0.0D);
            }
        }
        super.aiStep();
    }

    @Override
    public void die(DamageSource pDamageSource) {
        // super.die() runs first, so its death handling happens before any removal below.
        super.die(pDamageSource);

        // The burst happens only if the mob is still burning when it dies.
        if(this.isOnFire()){
            Vec3 center = this.getBoundingBox().getCenter();

            // Forty rotten-flesh particles fly out from the centre of the box, each axis speed
            // drawn from a normal spread of 0.1.
            for(int i = 0; i < 40; ++i) {
                double xSpeed = this.random.nextGaussian() * 0.1D;
                double ySpeed = this.random.nextGaussian() * 0.1D;
                double zSpeed = this.random.nextGaussian() * 0.1D;
                this.level().addParticle(new ItemParticleOption(ParticleTypes.ITEM, new ItemStack(Items.ROTTEN_FLESH)), center.x, center.y, center.z, xSpeed, ySpeed, zSpeed);
            }

            this.level().addParticle(ParticleTypes.EXPLOSION, this.getRandomX(0.1D), this.getRandomY() + 0.1, this.getRandomZ(0.1D), 0.0D, 0.0D, 0.0D);

            this.limitedLifeTicks = 0;
            this.level().broadcastEntityEvent(this, (byte) 3);
            // Everything within 3 blocks, this mob included, burns for 8 seconds, but takes no
            // damage.
            List<LivingEntity> entities = this.level().getEntitiesOfClass(LivingEntity.class , this.getBoundingBox().inflate(3));
            for ( LivingEntity livingEntity : entities ){
                livingEntity.igniteForSeconds(8);
            }
            // discard() removes the entity at once, instead of leaving it to the normal death
            // sequence.
            this.discard();
        }

    }

    @Override
    protected void dropCustomDeathLoot(ServerLevel pLevel, DamageSource pSource, boolean pRecentlyHit) {
        super.dropCustomDeathLoot(pLevel, pSource, pRecentlyHit);
        // Each of the three rolls has an independent 50% chance, so 0 to 3 items drop on top of
        // the superclass loot.
        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.ROTTEN_FLESH));
        }

        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(MItems.GHABENH_FLESH.get()));
        }
        if (this.random.nextFloat() < 0.5F) {
            this.spawnAtLocation(new ItemStack(Items.STRING));
        }

    }
}
