// Stand-in for Cobblemon's inactive Pokémon state: the Pokémon is in its ball. Written from this project's callers.
package com.cobblemon.mod.common.pokemon.activestate;

public class InactivePokemonState extends PokemonState {
}
