// Plain stand-in for Minecraft's Blocks.
package net.minecraft.world.level.block;

public class Blocks {

    /**
     * Logs here are plain Block objects and nothing is registered, unlike Minecraft, where logs
     * are rotatable pillar blocks entered in the block registry.
     */
    public static final Block f_50016_ = new Block("air"), f_49999_ = new Block("oak_log"),
        f_50000_ = new Block("spruce_log"), f_50001_ = new Block("birch_log"), f_50002_ = new Block("jungle_log"),
        f_50003_ = new Block("acacia_log"), f_50004_ = new Block("dark_oak_log"),
        f_220832_ = new Block("mangrove_log"), f_271170_ = new Block("cherry_log"),
        f_50050_ = new LeavesBlock("oak_leaves"), f_50051_ = new LeavesBlock("spruce_leaves"),
        f_50052_ = new LeavesBlock("birch_leaves"), f_50053_ = new LeavesBlock("jungle_leaves"),
        f_50054_ = new LeavesBlock("acacia_leaves"), f_50055_ = new LeavesBlock("dark_oak_leaves"),
        f_220838_ = new LeavesBlock("mangrove_leaves"), f_271115_ = new LeavesBlock("cherry_leaves"),
        f_50705_ = new Block("oak_planks"), f_50741_ = new Block("spruce_planks"),
        f_50742_ = new Block("birch_planks"), f_50743_ = new Block("jungle_planks"),
        f_50744_ = new Block("acacia_planks"), f_50745_ = new Block("dark_oak_planks"), f_50069_ = new Block("stone"),
        f_50652_ = new Block("cobblestone"), f_50222_ = new Block("stone_bricks"),
        f_50079_ = new Block("mossy_cobblestone"), f_50223_ = new Block("mossy_stone_bricks"),
        f_152550_ = new Block("deepslate"), f_152589_ = new Block("deepslate_bricks"),
        f_152594_ = new Block("cracked_deepslate_bricks"), f_50470_ = new Block("smooth_stone"),
        f_50076_ = new Block("bricks");
}
