// Stand-in for Minecraft 1.21.1: ModelPart.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.Axis;
import java.util.*;
import java.util.stream.Stream;

public final class ModelPart {
    public float x, y, z, xRot, yRot, zRot, xScale, yScale, zScale;
    public boolean visible = true;
    private final List<float[]> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose pose;

    public ModelPart(List<float[]> cubes, Map<String, ModelPart> children, PartPose pose) {
        this.cubes = cubes;
        this.children = children;
        this.pose = pose;
        resetPose();
    }

    public void resetPose() {
        x = pose.x();
        y = pose.y();
        z = pose.z();
        xRot = pose.xRot();
        yRot = pose.yRot();
        zRot = pose.zRot();
        xScale = yScale = zScale = 1.0F;
    }

    public boolean hasChild(String name) { return children.containsKey(name); }

    public ModelPart getChild(String name) {
        ModelPart part = children.get(name);
        if (part == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return part;
    }

    public Stream<ModelPart> getAllParts() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::getAllParts));
    }

    public void offsetPos(float[] offset) {
        x += offset[0];
        y += offset[1];
        z += offset[2];
    }

    public void offsetRotation(float[] offset) {
        xRot += offset[0];
        yRot += offset[1];
        zRot += offset[2];
    }

    public void offsetScale(float[] offset) {
        xScale += offset[0];
        yScale += offset[1];
        zScale += offset[2];
    }

    public void render(PoseStack stack, VertexConsumer buffer, int light, int overlay, int color) {
        if (!visible) {
            return;
        }
        stack.pushPose();
        stack.translate(x / 16, y / 16, z / 16);
        stack.mulPose(Axis.ZP.rotation(zRot));
        stack.mulPose(Axis.YP.rotation(yRot));
        stack.mulPose(Axis.XP.rotation(xRot));
        stack.scale(xScale, yScale, zScale);
        for (float[] cube : cubes) {
            for (int i = 0; i < 8; i++) {
                // Emits each cube as its eight corner points carrying only the overlay, ignoring
                // light and color, while Minecraft emits textured quads.
                float[] point = stack.transform(cube[(i & 1) * 3] / 16, cube[1 + (i >> 1 & 1) * 3] / 16, cube[2 + (i >> 2) * 3] / 16);
                buffer.addVertex(point[0], point[1], point[2]).setOverlay(overlay);
            }
        }
        children.values().forEach(child -> child.render(stack, buffer, light, overlay, color));
        stack.popPose();
    }
}
