// Stand-in for the host: the colour a block shows on maps.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(), field_151661_c = new MapColor(), field_151665_m = new MapColor(),
            field_151668_h = new MapColor(), field_151663_o = new MapColor(), field_151678_z = new MapColor(), field_151650_B = new MapColor(),
            field_151651_C = new MapColor();
}
