// Stand-in for NeoForge 21.8, not the real class: see README.
package net.neoforged.api.distmarker;

public enum Dist {
	CLIENT, DEDICATED_SERVER
}
