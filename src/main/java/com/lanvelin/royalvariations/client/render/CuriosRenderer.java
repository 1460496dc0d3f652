/*
 * Registers the spectral gauntlet with the Curios rendering registry, pairing a texture from the
 * shared curios folder with a glove model baked from the client's entity model set.
 */
package com.lanvelin.royalvariations.client.render;

import com.lanvelin.royalvariations.RoyalVariations;
import com.lanvelin.royalvariations.client.render.model.GloveModel;
import com.lanvelin.royalvariations.common.items.RVItems;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;

import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class CuriosRenderer {
    //###Paths###//
    public static String folderPath = "textures/models/curios/";

    /**
     * Concatenates folderPath and the file name, so "spectral_gauntlet.png" becomes
     * "textures/models/curios/spectral_gauntlet.png" before RoyalVariations.location resolves it.
     */
    public static ResourceLocation render(String textureName){
        return RoyalVariations.location(folderPath + textureName);
    }

    public static void register(){
        // The renderer is built inside a supplier, so the texture lookup, layer baking and
        // WearRenderer construction run only when the registry calls it.
        CuriosRendererRegistry.register(RVItems.SPECTRAL_GAUNTLET.get(), () -> new WearRenderer(render("spectral_gauntlet.png"), new GloveModel(bakeLayer(RVModelLayer.GLOVE))));
    }

    public static ModelPart bakeLayer(ModelLayerLocation layerLocation) {
        return Minecraft.getInstance().getEntityModels().bakeLayer(layerLocation);
    }
}
