// Stand-in for Tinkers' MaterialIds: ids of Tinkers' own materials this project names.
package slimeknights.tconstruct.tools.data.material;

import slimeknights.tconstruct.library.materials.definition.MaterialId;

public class MaterialIds {
    public static final MaterialId wood = new MaterialId("tconstruct", "wood");
}
