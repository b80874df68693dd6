// Stand-in for NeoForge 21.8, not the real class: see README.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

public class RegisterEvent extends Event {
}
