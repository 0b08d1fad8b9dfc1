/*
 * Heals a player by 20% of the damage an entity receives from them while a blood sword is in
 * either hand, on the server only. The handler looks at the source entity of each damage event, so
 * any damage attributed to that player counts, not only sword swings.
 */
package com.example.examplemod;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/** 피검을 든 플레이어가 준 피해 기반 흡혈: 20% — 서버 측에서만 처리 */
@Mod.EventBusSubscriber(modid = "bloodsword", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class CombatEvents {

    // 기본 20%
    private static final float LIFESTEAL_RATE = 0.20f;

    @SubscribeEvent
    public static void onLivingDamage(LivingDamageEvent event) {
        Entity src = event.getSource().m_7639_();
        if (!(src instanceof Player player)) return;

        // 메인/보조 손에 피검이 있으면 흡혈 적용
        ItemStack main = player.m_21205_();
        ItemStack off = player.m_21206_();
        // Either hand counts, so damage dealt with another weapon while the sword sits only in the
        // off hand still heals.
        boolean holding = main.m_150930_(ModItems.BLOOD_SWORD.get()) || off.m_150930_(ModItems.BLOOD_SWORD.get());
        if (!holding) return;

        // 서버에서만 치유 처리
        if (player.m_9236_().f_46443_) return;

        float dealt = event.getAmount();
        // Zero or negative amounts are skipped, so no heal call is made for them.
        if (dealt <= 0f) return;

        // For example, 30 damage dealt heals 6.
        float heal = dealt * LIFESTEAL_RATE;
        player.m_5634_(heal);
    }
}
