// Stand-in for the host, not its code.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StateContainer<O, S> {
    private final List<IProperty<?>> properties;
    private final S baseState;

    public StateContainer(Builder<O, S> builder, S baseState) {
        this.properties = builder.properties;
        this.baseState = baseState;
    }

    public S func_177621_b() { return baseState; }
    public List<IProperty<?>> func_177623_d() { return properties; }

    public static class Builder<O, S> {
        private final List<IProperty<?>> properties = new ArrayList<>();

        public Builder<O, S> func_206894_a(IProperty<?>... props) {
            // Keeps repeated properties, where the game's builder throws on a property name it
            // already holds.
            properties.addAll(Arrays.asList(props));
            return this;
        }
    }
}
