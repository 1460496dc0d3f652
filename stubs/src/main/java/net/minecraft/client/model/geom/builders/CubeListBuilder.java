// Stand-in for Minecraft 1.21.1: CubeListBuilder (no textures here, so UVs and mirroring only chain).
package net.minecraft.client.model.geom.builders;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;

public class CubeListBuilder {
    final List<ModelPart.Cube> cubes = new ArrayList<>();

    public static CubeListBuilder create() {
        return new CubeListBuilder();
    }

    public CubeListBuilder texOffs(int u, int v) {
        return this;
    }

    public CubeListBuilder mirror() {
        return this;
    }

    public CubeListBuilder mirror(boolean mirror) {
        return this;
    }

    public CubeListBuilder addBox(float x, float y, float z, float width, float height, float depth, CubeDeformation grow) {
        cubes.add(new ModelPart.Cube(x - grow.grow, y - grow.grow, z - grow.grow, x + width + grow.grow, y + height + grow.grow, z + depth + grow.grow));
        return this;
    }
}
