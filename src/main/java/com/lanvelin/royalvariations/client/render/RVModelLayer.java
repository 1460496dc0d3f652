/*
 * Names the model layers that the renderers bake, one per model, each in the mod's namespace under
 * the layer name main. A renderer passes one of these to bakeLayer to get that model's parts. The
 * royal creeper uses two of them: its body and a separate armor layer drawn over the body.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;

import net.minecraft.client.model.geom.ModelLayerLocation;

/**
 * Every location here needs a layer definition registered in ClientInitEvents before anything
 * bakes it.
 */
public class RVModelLayer {
    public static final ModelLayerLocation ROYAL_BOMB_PROJECTILE = create("royal_bomb_projectile");
    public static final ModelLayerLocation ROYAL_BOMB = create("royal_bomb");
    public static final ModelLayerLocation NET = create("net");
    public static final ModelLayerLocation SPECTRAL_ANVIL = create("spectral_anvil");
    public static final ModelLayerLocation ROYAL_ZOMBIE = create("royal_zombie");
    public static final ModelLayerLocation ROYAL_SKELETON = create("royal_skeleton");
    public static final ModelLayerLocation ROYAL_CREEPER = create("royal_creeper");
    /**
     * A second bake of the creeper's shape, drawn by RoyalCreeperRenderer.ArmorLayer over the
     * body.
     */
    public static final ModelLayerLocation ROYAL_CREEPER_ARMOR = create("royal_creeper_armor");
    public static final ModelLayerLocation ROYAL_ENDERMAN = create("royal_enderman");
    public static final ModelLayerLocation GLOVE = create("glove");
    public static final ModelLayerLocation ROYAL_KNIGHT_HELMET = create("royal_knight_helmet");
    public static final ModelLayerLocation ROYAL_KNIGHT_CUIRASS = create("royal_knight_cuirass");
    public static final ModelLayerLocation ROYAL_KNIGHT_LEGGINGS = create("royal_knight_leggings");
    public static final ModelLayerLocation ROYAL_KNIGHT_BOOTS = create("royal_knight_boots");

    /**
     * For example, create("net") gives the location royalvariations:net with the layer main; two
     * entries with the same name would be equal and would share one layer definition.
     */
    private static ModelLayerLocation create(String name) {
        return new ModelLayerLocation(RoyalVariations.location(name), "main");
    }
}
