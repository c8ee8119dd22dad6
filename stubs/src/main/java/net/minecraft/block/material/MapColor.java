// Stand-in for the host: the colour a block shows on maps.
package net.minecraft.block.material;

public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor field_151661_c = new MapColor(1, 8368696);
    public static final MapColor field_151665_m = new MapColor(11, 7368816);
    public static final MapColor field_151668_h = new MapColor(6, 10987431);
    public static final MapColor field_151663_o = new MapColor(13, 9402184);
    public static final MapColor field_151678_z = new MapColor(25, 6697881);
    public static final MapColor field_151650_B = new MapColor(27, 6704179);
    public static final MapColor field_151651_C = new MapColor(28, 6717235);
    public final int field_76291_p;
    public final int field_76290_q;

    private MapColor(int index, int colour) {
        field_76290_q = index;
        field_76291_p = colour;
    }
}
