// Stand-in for the host, not its code.
package net.minecraftforge.common.util;

public class LazyOptional<T> {
    private static final LazyOptional<Object> EMPTY = new LazyOptional<>(null);
    private final NonNullSupplier<?> supplier;
    private LazyOptional(NonNullSupplier<?> supplier) { this.supplier = supplier; }
    public static <T> LazyOptional<T> of(NonNullSupplier<?> supplier) { return new LazyOptional<>(supplier); }

    @SuppressWarnings("unchecked")
    public static <T> LazyOptional<T> empty() { return (LazyOptional<T>) EMPTY; }
    @SuppressWarnings("unchecked")
    public void ifPresent(NonNullConsumer<? super T> consumer) {
        // Calls the supplier each time; Forge's LazyOptional calls it once.
        if (supplier != null)
            consumer.accept((T) supplier.get());
    }
}
