// Stand-in for Cobblemon's player party store: six slots, empty ones are null. Written from this project's callers.
package com.cobblemon.mod.common.api.storage.party;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.UUID;

public class PlayerPartyStore {
    private final UUID playerId;
    private final Pokemon[] slots = new Pokemon[6];

    public PlayerPartyStore(UUID playerId) { this.playerId = playerId; }

    public UUID getPlayerUUID() { return playerId; }

    public int size() { return slots.length; }

    public Pokemon get(int slot) { return slots[slot]; }

    public void set(int slot, Pokemon pokemon) { slots[slot] = pokemon; }

    /** Puts the Pokémon in the first empty slot; false when the party is full. */
    public boolean add(Pokemon pokemon) {
        for (int i = 0; i < slots.length; i++) {
            if (slots[i] == null) { slots[i] = pokemon; return true; }
        }
        return false;
    }
}
