// Stand-in for Tinkers' FloatToolStat: a named numeric tool stat with a default.
package slimeknights.tconstruct.library.tools.stat;

public record FloatToolStat(String getName, float getDefaultValue) {
}
