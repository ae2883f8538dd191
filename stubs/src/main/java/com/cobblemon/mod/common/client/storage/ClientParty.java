// Stand-in for Cobblemon's client-side party: the Pokémon the client knows it carries. Written from this project's callers.
package com.cobblemon.mod.common.client.storage;

import com.cobblemon.mod.common.pokemon.Pokemon;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ClientParty implements Iterable<Pokemon> {
    private final List<Pokemon> pokemon = new ArrayList<>();

    public void add(Pokemon p) { pokemon.add(p); }

    public void clear() { pokemon.clear(); }

    @Override public Iterator<Pokemon> iterator() { return pokemon.iterator(); }
}
