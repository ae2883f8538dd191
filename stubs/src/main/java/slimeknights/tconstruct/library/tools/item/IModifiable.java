// Stand-in for Tinkers' IModifiable: an item that carries modifiers.
package slimeknights.tconstruct.library.tools.item;

public interface IModifiable {
}
