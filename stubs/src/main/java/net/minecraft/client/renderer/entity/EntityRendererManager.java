// Stand-in for the host, not its code.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

public class EntityRendererManager {
    private final Map<String, PlayerRenderer> skinMap = new HashMap<>();

    public EntityRendererManager() {
        skinMap.put("default", new PlayerRenderer());
        skinMap.put("slim", new PlayerRenderer());
    }

    public Map<String, PlayerRenderer> func_178636_a() { return skinMap; }
}
