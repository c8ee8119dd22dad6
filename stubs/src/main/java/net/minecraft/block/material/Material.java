// Stand-in for the host: what a block is made of.
package net.minecraft.block.material;

public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b, false), field_151577_b = new Material(MapColor.field_151661_c, true),
            field_151575_d = new Material(MapColor.field_151663_o, true), field_151576_e = new Material(MapColor.field_151665_m, true),
            field_151573_f = new Material(MapColor.field_151668_h, true), field_151592_s = new Material(MapColor.field_151660_b, false);
    private final MapColor colour;
    private final boolean opaque;

    public Material(MapColor colour, boolean opaque) {
        this.colour = colour;
        this.opaque = opaque;
    }

    /**
     * Opacity here is the flag given to the constructor, whereas the host works it out from
     * translucency and blocking movement.
     */
    public boolean func_76218_k() {
        return opaque;
    }

    // The stand-in has no liquids.
    public boolean func_76224_d() {
        return false;
    }

    public MapColor func_151565_r() {
        return colour;
    }
}
