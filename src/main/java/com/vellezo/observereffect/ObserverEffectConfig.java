/*
 * Declares the mod's tunable values with Forge's config builder: the static block defines each
 * setting in turn with a default and an inclusive range, then builds SPEC from them.
 * ObserverEffect registers SPEC, and ObserverEffectEvents reads each value with get() while it
 * runs rather than keeping copies.
 */
package com.vellezo.observereffect;

import net.minecraftforge.common.ForgeConfigSpec;

public class ObserverEffectConfig {

    /**
     * Used only inside the static block; every define call has to run before the build at the end.
     */
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();

    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.IntValue tickInterval;
    public static final ForgeConfigSpec.DoubleValue blockMoveChance;
    public static final ForgeConfigSpec.DoubleValue treeGrowthChance;
    public static final ForgeConfigSpec.DoubleValue roomExpansionChance;
    public static final ForgeConfigSpec.IntValue effectRadius;
    public static final ForgeConfigSpec.DoubleValue fovThreshold;

    static {
        BUILDER.comment("Observer Effect - Configuration");

        tickInterval = BUILDER
                .comment("Ticks between effect checks. 60 = 3 seconds.")
                .defineInRange("tickInterval", 60, 20, 6000);

        // The three chances are doubled at night and capped at 1.0 in ObserverEffectEvents, then
        // used as consecutive bands of a single roll rather than as independent chances.
        blockMoveChance = BUILDER
                .comment("Chance (0.0–1.0) an unobserved block shifts one position.")
                .defineInRange("blockMoveChance", 0.25, 0.0, 1.0);

        treeGrowthChance = BUILDER
                .comment("Chance (0.0–1.0) a tree near an unobserved log grows one extra block.")
                .defineInRange("treeGrowthChance", 0.20, 0.0, 1.0);

        roomExpansionChance = BUILDER
                .comment("Chance (0.0–1.0) an unobserved wall extends outward by one block.")
                .defineInRange("roomExpansionChance", 0.15, 0.0, 1.0);

        // The scan box is 2r+1 wide on both horizontal axes and nine blocks tall, so the default
        // of 16 gives 33 × 33 × 9 = 9801 positions per player per check.
        effectRadius = BUILDER
                .comment("Radius around the player to scan for unobserved blocks.")
                .defineInRange("effectRadius", 16, 4, 32);

        // Compared with a dot product in ObserverEffectEvents.isObservedByAny; a higher value
        // narrows the cone that counts as looking, and 0.0 counts everything within 90°.
        fovThreshold = BUILDER
                .comment("Dot-product threshold for 'player is looking at it'. 0.5 ≈ 60°.")
                .defineInRange("fovThreshold", 0.5, 0.0, 1.0);

        // The build has to come last, because a value defined after it would not be part of SPEC.
        SPEC = BUILDER.build();
    }
}
