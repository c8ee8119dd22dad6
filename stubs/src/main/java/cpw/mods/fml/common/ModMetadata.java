// Stand-in for the host: a mod's description.
package cpw.mods.fml.common;

import java.util.*;

public class ModMetadata {
    public String modId;
    public String name;
    public String version;
    public String description;
    public String credits;
    public List<String> authorList;
}
