// Stand-in for Forge's SoundActions: the fluid sound slots.
package net.minecraftforge.common;

public enum SoundActions { BUCKET_FILL, BUCKET_EMPTY }
