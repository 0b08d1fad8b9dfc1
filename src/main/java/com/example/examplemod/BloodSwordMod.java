package com.example.examplemod;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/** Start class: hands the mod bus to the registers and sets up the network channel, once. */
@Mod("bloodsword")
public class BloodSwordMod {

    public BloodSwordMod() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModItems.register(bus);
        ModCreativeTabs.register(bus);
        ModNetworking.register();
    }
}
