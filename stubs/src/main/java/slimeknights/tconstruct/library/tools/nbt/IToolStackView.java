// Stand-in for Tinkers' IToolStackView: a tool as its modifiers see it, with stats and volatile data.
package slimeknights.tconstruct.library.tools.nbt;

public interface IToolStackView extends IToolContext {
    StatsNBT getStats();

    ToolDataNBT getVolatileData();
}
