// Stand-in for Tinkers' ToolStats: the stats this project reads or changes.
package slimeknights.tconstruct.library.tools.stat;

public class ToolStats {
    public static final FloatToolStat ATTACK_DAMAGE = new FloatToolStat("attack_damage", 0);
    public static final FloatToolStat ATTACK_SPEED = new FloatToolStat("attack_speed", 1);
    public static final FloatToolStat MINING_SPEED = new FloatToolStat("mining_speed", 1);
    public static final FloatToolStat DRAW_SPEED = new FloatToolStat("draw_speed", 1);
    public static final FloatToolStat ARMOR = new FloatToolStat("armor", 0);
}
