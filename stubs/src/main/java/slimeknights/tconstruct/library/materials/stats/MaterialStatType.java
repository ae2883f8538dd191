// Stand-in for Tinkers' MaterialStatType: a stat type known by its id.
package slimeknights.tconstruct.library.materials.stats;

public record MaterialStatType(MaterialStatsId getId) {
    public static MaterialStatType of(String path) { return new MaterialStatType(new MaterialStatsId("tconstruct", path)); }
}
