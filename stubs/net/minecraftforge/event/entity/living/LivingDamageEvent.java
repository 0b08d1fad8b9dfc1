// Stand-in for Forge 47, not the real loader: posted before damage is taken off an entity's health.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;

public class LivingDamageEvent {
    private final DamageSource source;
    private final float amount;

    public LivingDamageEvent(DamageSource source, float amount) {
        this.source = source;
        this.amount = amount;
    }

    public DamageSource getSource() { return source; }

    public float getAmount() { return amount; }
}
