// Stand-in for Tinkers' SlotType: a named kind of modifier slot.
package slimeknights.tconstruct.library.tools;

public record SlotType(String getName) {
    public static final SlotType UPGRADE = new SlotType("upgrades");
    public static final SlotType ABILITY = new SlotType("abilities");
    public static final SlotType DEFENSE = new SlotType("defense");
    public static final SlotType SOUL = new SlotType("souls");
}
