// Stand-in for Cobblemon's client storage: holds the one party of the client's player. Written from this project's callers.
package com.cobblemon.mod.common.client.storage;

public class ClientStorageManager {
    private final ClientParty myParty = new ClientParty();

    public ClientParty getMyParty() { return myParty; }
}
