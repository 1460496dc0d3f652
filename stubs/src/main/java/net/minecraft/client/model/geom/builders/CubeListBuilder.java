// Stand-in for Minecraft 1.21.1: CubeListBuilder.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    final List<float[]> cubes = new ArrayList<>();

    public static CubeListBuilder create() { return new CubeListBuilder(); }

    /**
     * Ignored here; Minecraft uses texture offsets and mirroring for cube UVs.
     */
    public CubeListBuilder texOffs(int u, int v) { return this; }

    public CubeListBuilder mirror() { return this; }

    public CubeListBuilder mirror(boolean mirror) { return this; }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation deformation) {
        float grow = deformation.grow();
        cubes.add(new float[]{x - grow, y - grow, z - grow, x + width + grow, y + height + grow, z + depth + grow});
        return this;
    }
}
