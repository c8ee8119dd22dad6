/*
 * Classifies a border's movement as growing, shrinking or stationary, each constant holding a
 * fixed colour value readable only on the client.
 */
package dorsalor.world.border;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

public enum EnumBorderStatus {
    GROWING(0x40ff80),
    SHRINKING(0xff3030),
    STATIONARY(0x20a0ff);

    private final int color;

    private EnumBorderStatus(int color)
    {
        this.color = color;
    }

    @SideOnly(Side.CLIENT)
    public int getColor()
    {
        return this.color;
    }
}
