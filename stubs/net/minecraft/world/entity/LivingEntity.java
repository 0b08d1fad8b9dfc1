// Stand-in for Minecraft 1.20.1, not the real game: a living entity of 20 health, 1.8 tall; a plain mob is one of these.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    public final float maxHealth = 20;
    public float health = maxHealth;
    public Vec3 motion = new Vec3(0, 0, 0);
    public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    // Seeded from the level's random, so a session plays the same each time.
    public RandomSource random;

    public LivingEntity(Level level, double x, double y, double z) {
        super(level, x, y, z);
        random = new RandomSource(level.seeds.nextLong());
    }

    public boolean m_6084_() { return health > 0; }

    public float m_20206_() { return 1.8f; }

    public RandomSource m_217043_() { return random; }

    /** Posts LivingDamageEvent, takes its amount off health; at 0 posts LivingDropsEvent and drops what it lists. */
    public boolean m_6469_(DamageSource source, float amount) {
        if (!m_6084_()) return false;
        LivingDamageEvent damage = new LivingDamageEvent(source, amount);
        MinecraftForge.EVENT_BUS.post(damage);
        health -= damage.getAmount();
        if (!m_6084_()) {
            LivingDropsEvent drops = new LivingDropsEvent(this, source, new ArrayList<>());
            MinecraftForge.EVENT_BUS.post(drops);
            drops.getDrops().forEach(m_9236_().entities::add);
        }
        return true;
    }

    public void m_5634_(float amount) {
        if (m_6084_()) health = Math.min(maxHealth, health + amount);
    }

    /** Pushes away from the direction x, z with the given strength. */
    public void m_147240_(double strength, double x, double z) {
        motion = motion.m_82546_(new Vec3(x, 0, z).m_82541_().m_82490_(strength));
    }

    public boolean m_7292_(MobEffectInstance effect) {
        effects.put(effect.effect, effect);
        return true;
    }

    public MobEffectInstance m_21124_(MobEffect effect) { return effects.get(effect); }

    @Override
    public void tick() {
        super.tick();
        effects.values().removeIf(effect -> !effect.tick());
    }
}
