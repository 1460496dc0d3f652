/*
 * Builds a layer mesh holding the seven humanoid parts at their standard pivots. Each part's boxes
 * come from a name-keyed map, and any part not in the map is left empty. Each armor or curio model
 * calls createLayer once with the parts it covers and its texture size in pixels.
 */
package com.lanvelin.royalvariations.client.render.model;

import java.util.Map;
import java.util.function.Function;

import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;

/**
 * HumanoidModel looks up all seven humanoid parts, so the armor and curio models define each one at
 * its humanoid pivot; only the parts a piece covers carry boxes.
 */
final class HumanoidParts {

    /**
     * Map keys other than the six part names read below are ignored, and hat is always empty
     * whatever the map holds.
     */
    static LayerDefinition createLayer(Map<String, CubeListBuilder> covered, int width, int height) {
        MeshDefinition meshDefinition = new MeshDefinition();
        PartDefinition partDefinition = meshDefinition.getRoot();
        // A part missing from the map gets a fresh empty builder, so it exists for lookup but
        // draws nothing.
        Function<String, CubeListBuilder> cubes = name -> covered.getOrDefault(name, CubeListBuilder.create());

        partDefinition.addOrReplaceChild("head", cubes.apply("head"), PartPose.offset(0.0F, 0.0F, 0.0F));
        partDefinition.addOrReplaceChild("hat", CubeListBuilder.create(), PartPose.offset(0.0F, 0.0F, 0.0F));
        partDefinition.addOrReplaceChild("body", cubes.apply("body"), PartPose.offset(0.0F, 0.0F, 0.0F));
        // Arm pivots sit 5 to each side and 2 down, at the shoulders; the leg pivots at y 12 are
        // the hips, 12 above the ground at 24.
        partDefinition.addOrReplaceChild("right_arm", cubes.apply("right_arm"), PartPose.offset(-5.0F, 2.0F, 0.0F));
        partDefinition.addOrReplaceChild("left_arm", cubes.apply("left_arm"), PartPose.offset(5.0F, 2.0F, 0.0F));
        partDefinition.addOrReplaceChild("right_leg", cubes.apply("right_leg"), PartPose.offset(-1.9F, 12.0F, 0.0F));
        partDefinition.addOrReplaceChild("left_leg", cubes.apply("left_leg"), PartPose.offset(1.9F, 12.0F, 0.0F));

        return LayerDefinition.create(meshDefinition, width, height);
    }
}
