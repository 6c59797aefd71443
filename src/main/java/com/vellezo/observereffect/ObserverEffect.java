/*
 * Mod entry point: the constructor registers one ObserverEffectEvents instance on the Forge event
 * bus and registers ObserverEffectConfig.SPEC as a COMMON config, which supplies the values that
 * the tick handler later reads through get().
 */
package com.vellezo.observereffect;

import com.mojang.logging.LogUtils;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;

@Mod(ObserverEffect.MODID)
public class ObserverEffect {

    public static final String MODID = "observereffect";
    public static final Logger LOGGER = LogUtils.getLogger();

    public ObserverEffect(FMLJavaModLoadingContext context) {
        MinecraftForge.EVENT_BUS.register(new ObserverEffectEvents());
        context.registerConfig(ModConfig.Type.COMMON, ObserverEffectConfig.SPEC);
    }
}
