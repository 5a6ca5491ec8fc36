/*
 * Ice projectile built on ThrowableProjectile, whose constructors bind it to the ICEPROJECTILE
 * type from ModEntities, optionally with a LivingEntity owner. Each m_8119_ call runs the
 * superclass update first, then, when the level's f_46443_ flag is set, adds a particle just
 * behind the projectile. With that flag clear, an entity hit deals 5 damage plus a 20-tick effect,
 * and any hit calls m_146870_.
 */
package fr.syririx.mawabestiary.entity.projectiles;

import fr.syririx.mawabestiary.entity.ModEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class IceProjec extends ThrowableProjectile {
	public IceProjec(EntityType<? extends ThrowableProjectile> pEntityType, Level pLevel) {
		super(pEntityType, pLevel);
	}
	public IceProjec(Level pLevel) {
	      super(ModEntities.ICEPROJECTILE.get(), pLevel);
	}
	public IceProjec(Level pLevel, LivingEntity livingEntity) {
	      super(ModEntities.ICEPROJECTILE.get(), livingEntity, pLevel);
	}

	protected float m_7139_() {
		return 0.5F;
	}
	
	public boolean m_6087_() {
		return false;
	}
	
	/**
	 * Returns false for every source and amount, ignoring both.
	 */
	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		return false;
	}
	
	protected void m_8097_() {
		
	}
	
	public boolean m_6060_() {
		return false;
	}
	
	/**
	 * Each tick the superclass update moves the projectile by its velocity and checks for hits;
	 * the particle is placed after it.
	 */
	@Override
	public void m_8119_() {
		super.m_8119_();
		
		this.m_20101_();
		
		Vec3 vec3 = this.m_20184_();

        // Particules de glace côté client
        if (this.m_9236_().f_46443_) {
        	// Each coordinate is the entity's own minus the matching vec3 component, with the
        	// middle one raised by 0.15. For example, a first coordinate of 10 with a component of
        	// 1 puts the particle at 9.
        	this.m_9236_().m_7106_(
        			ParticleTypes.f_123759_,
        			this.m_20185_() - vec3.f_82479_,
        			this.m_20186_() - vec3.f_82480_ + 0.15D,
        			this.m_20189_() - vec3.f_82481_,
                    0.0D,
                    0.0D,
                    0.0D);
        }
    }
	
    @Override
    protected void m_5790_(EntityHitResult entityHitResult) {
        super.m_5790_(entityHitResult);
        if (!this.m_9236_().f_46443_) {
            Entity entity = entityHitResult.m_82443_();
            this.m_19749_();

            // The 5f amount is a constant, independent of the projectile's state.
            entity.m_6469_(this.m_269291_().m_269425_() , 5f);

            if (entity instanceof LivingEntity livingentity1) {
                // MobEffectInstance(effect, 20, 1) lasts 20 ticks at amplifier 1 and is applied
                // only when the struck entity is a LivingEntity.
                livingentity1.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 20, 1), this.m_150173_());
            }
        }
    }
    
    @Override
    protected void m_6532_(HitResult hitResult) {
        // Receives every HitResult, not only entity hits, so m_146870_ follows whatever was
        // struck.
        super.m_6532_(hitResult);
        if (!this.m_9236_().f_46443_) {
        	this.m_146870_();
        }

    }

    /**
     * Adds nothing of its own to the tag, so only superclass state is saved and read back.
     */
    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }
}
