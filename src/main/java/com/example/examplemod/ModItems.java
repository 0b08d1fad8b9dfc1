/*
 * Registers the mod's items under the "bloodsword" namespace through one deferred item registry: a
 * BloodSwordItem built with property value 800 and three plain items built with value 64. Each
 * supplier runs only when the registry fires, so the items exist only after register has attached
 * the registry to the event bus.
 */
package com.example.examplemod;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    // DeferredRegister für alle Items deines Mods
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "bloodsword");

    // Dein Basis-Schwert
    public static final RegistryObject<Item> BLOOD_SWORD = ITEMS.register("blood_sword",
            () -> new BloodSwordItem(new Item.Properties().m_41503_(800)));

    /**
     * This is the item ModDropEvents places into a mob's drops.
     */
    public static final RegistryObject<Item> BLOOD_DROP = ITEMS.register("blood_drop",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> BLOOD_CLUMP = ITEMS.register("blood_clump",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static final RegistryObject<Item> BLOOD_INGOT = ITEMS.register("blood_ingot",
            () -> new Item(new Item.Properties().m_41487_(64)));

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
