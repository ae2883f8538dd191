// Stand-in for Cobblemon's active Pokémon state: the Pokémon is sent out in the world. Written from this project's callers.
package com.cobblemon.mod.common.pokemon.activestate;

public class ActivePokemonState extends PokemonState {
}
