// Stand-in for Minecraft 1.20.1, not the real game: an attribute with the modifiers that apply to it now.
package net.minecraft.world.entity.ai.attributes;

import java.util.Collection;

public record AttributeInstance(Attribute attribute, Collection<AttributeModifier> modifiers) {
    public double m_22135_() {
        return attribute.base() + modifiers.stream().mapToDouble(AttributeModifier::amount).sum();
    }
}
