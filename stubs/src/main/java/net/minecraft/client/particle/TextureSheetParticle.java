// Stand-in for Minecraft 1.21.1: TextureSheetParticle.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

public abstract class TextureSheetParticle extends Particle {
    protected float quadSize = 0.1F;
    protected TextureAtlasSprite sprite;

    protected TextureSheetParticle(ClientLevel level, double x, double y, double z, double dx, double dy, double dz) {
        super(level, x, y, z, dx, dy, dz);
    }

    public float getQuadSize(float partialTick) { return quadSize; }

    protected void setSprite(TextureAtlasSprite sprite) { this.sprite = sprite; }

    public void pickSprite(SpriteSet sprites) { setSprite(sprites.get(random.nextInt(lifetime + 1), lifetime)); }

    public void setSpriteFromAge(SpriteSet sprites) {
        if (!removed) {
            setSprite(sprites.get(age, lifetime));
        }
    }

    /**
     * Fixed 0 and 1 here; Minecraft reads these from the sprite's atlas bounds.
     */
    protected float getU0() { return 0; }

    protected float getU1() { return 1; }

    protected float getV0() { return 0; }

    protected float getV1() { return 1; }
}
