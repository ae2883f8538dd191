// Stand-in for Minecraft's Player: a living entity with an attack charge and the messages it was shown.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    public final List<Component> messages = new ArrayList<>();
    public float attackStrengthScale = 1.0f;

    public Player(Level level) { super(level); }

    public void m_5661_(Component message, boolean actionBar) { messages.add(message); }

    public float m_36403_(float partialTick) { return attackStrengthScale; }
}
