// Stand-in for Tinkers' IMaterial: only the element type of material tags here.
package slimeknights.tconstruct.library.materials.definition;

public interface IMaterial {
}
