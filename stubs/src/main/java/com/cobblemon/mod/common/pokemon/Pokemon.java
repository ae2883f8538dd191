// Stand-in for Cobblemon's Pokemon: a species name and a state (sent out or not). Written from this project's callers.
package com.cobblemon.mod.common.pokemon;

import com.cobblemon.mod.common.pokemon.activestate.InactivePokemonState;
import com.cobblemon.mod.common.pokemon.activestate.PokemonState;

public class Pokemon {
    private final String species;
    private PokemonState state = new InactivePokemonState();

    public Pokemon(String species) { this.species = species; }

    public String getSpecies() { return species; }

    public PokemonState getState() { return state; }

    public void setState(PokemonState state) { this.state = state; }
}
