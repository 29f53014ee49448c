// Stand-in for the Fabric loader's mark of a class that runs on one side only.
package net.fabricmc.api;

public @interface Environment {
	EnvType value();
}
