// Stand-in for Tinkers' InteractionSource: how a tool interaction started.
package slimeknights.tconstruct.library.modifiers.hook.interaction;

public enum InteractionSource { RIGHT_CLICK, LEFT_CLICK, ARMOR }
