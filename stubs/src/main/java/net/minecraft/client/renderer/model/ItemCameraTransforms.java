// Stand-in for the host, not its code.
package net.minecraft.client.renderer.model;

public class ItemCameraTransforms {
    public enum TransformType {
        FIXED,
        GROUND,
        GUI
    }
}
