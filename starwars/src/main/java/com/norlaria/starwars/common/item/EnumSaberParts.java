/*
 * Enumerates saber part kinds as plain constants with no fields or behaviour.
 */
package com.norlaria.starwars.common.item;

public enum EnumSaberParts {
	
	HANDLE,
	EMITTER,
	CROSSGUARD,
	POMMEL;

}
