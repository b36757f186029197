// Stand-in for the host, not its code.
package net.minecraft.client.renderer.entity;

public class PlayerRenderer extends LivingRenderer {}
