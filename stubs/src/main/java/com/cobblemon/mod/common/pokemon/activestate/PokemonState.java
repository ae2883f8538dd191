// Stand-in for Cobblemon's Pokémon state: the common parent of the sent-out and stored states. Written from this project's callers.
package com.cobblemon.mod.common.pokemon.activestate;

public abstract class PokemonState {
}
