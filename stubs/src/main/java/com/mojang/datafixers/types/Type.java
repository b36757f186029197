// Stand-in for the host, not its code.
package com.mojang.datafixers.types;

public class Type<A> {}
