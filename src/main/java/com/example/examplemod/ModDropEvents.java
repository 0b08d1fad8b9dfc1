package com.example.examplemod;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The modid must match the namespace registered in ModItems, "bloodsword". Forge fires
 * LivingDropsEvent on the FORGE bus, not the mod bus.
 */
@Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ModDropEvents {

    // 5% Chance
    private static final double DROP_CHANCE = 0.05D;

    // Feuert, wenn eine LivingEntity stirbt und ihre Drops vorbereitet werden
    @SubscribeEvent
    public static void onLivingDrops(LivingDropsEvent event) {
        // Each check below returns early, so the roll happens only for a non-player,
        // non-armor-stand victim that passes both checks. With DROP_CHANCE 0.05, that is about one
        // blood drop per twenty qualifying kills.
        LivingEntity dead = event.getEntity();

        // Keine Drops für ArmorStands
        if (dead instanceof ArmorStand) return;

        // Keine Drops für Spieler
        if (dead instanceof Player) return;

        // Nur, wenn ein Spieler dieses Wesen getötet hat
        if (!(event.getSource().m_7639_() instanceof Player) ) return;

        // Nur auf dem Server droppen
        if (dead.m_9236_().f_46443_) return;

        // 5%-Chance
        if (dead.m_217043_().m_188500_() < DROP_CHANCE) {
            // Item-Stack erzeugen
            ItemStack drop = new ItemStack(ModItems.BLOOD_DROP.get(), 1);

            // Als ItemEntity in die Welt spawnen (an Position des toten Mobs)
            ItemEntity itemEntity = new ItemEntity(
                    dead.m_9236_(),
                    dead.m_20185_(),
                    dead.m_20186_(),
                    dead.m_20189_(),
                    drop
            );

            // Erzeugtes ItemEntity den anderen Drops hinzufügen:
            event.getDrops().add(itemEntity);
        }
    }
}
