// Plain stand-in for the NeoForge 21.1 type of this name: only what the mod and the host example use.
package net.neoforged.neoforge.common.data;

/** The game checks generated references against existing resources with it; the stand-in checks none. */
public class ExistingFileHelper {
}
