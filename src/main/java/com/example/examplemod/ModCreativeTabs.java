/*
 * Registers one creative tab, under the bloodsword namespace with id main, that lists the sword
 * and three other items from ModItems. The tab exists only once register attaches TABS to an event
 * bus. Its title comes from a translation key. The icon and item list are lambdas that call
 * ModItems lazily, so those items must already be registered when the tab is built or shown.
 */
package com.example.examplemod;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeTabs {
    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.f_279569_, "bloodsword");

    public static final RegistryObject<CreativeModeTab> BLOODSWORD_TAB =
            TABS.register("main", () -> CreativeModeTab.builder()
                    .m_257941_(Component.m_237115_("itemGroup.bloodsword"))
                    .m_257737_(() -> new ItemStack(ModItems.BLOOD_SWORD.get()))
                    .m_257501_((params, output) -> {
                        // Items appear in the tab in this order.
                        output.m_246326_(ModItems.BLOOD_SWORD.get());
                        output.m_246326_(ModItems.BLOOD_INGOT.get());
                        output.m_246326_(ModItems.BLOOD_CLUMP.get());
                        output.m_246326_(ModItems.BLOOD_DROP.get());
                    })
                    .m_257652_());

    public static void register(IEventBus bus) { TABS.register(bus); }
}
