// Stand-in for Minecraft 1.21.1: SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.*;
import java.util.function.Predicate;

public class SynchedEntityData {
    private static int nextId;
    private final Map<Integer, Object> initial, values;
    private final Set<Integer> dirty = new HashSet<>();
    private SynchedEntityData(Map<Integer, Object> initial) { this.initial = initial; values = new LinkedHashMap<>(initial); }
    /**
     * IDs come from one global counter and the owner is ignored, unlike Minecraft, which numbers
     * each class's IDs after its superclass's.
     */
    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) { return new EntityDataAccessor<>(nextId++); }
    public <T> T get(EntityDataAccessor<T> key) { return (T) values.get(key.id()); }
    public <T> void set(EntityDataAccessor<T> key, T value) { if (!value.equals(values.put(key.id(), value))) dirty.add(key.id()); }
    public List<DataValue<?>> packDirty() {
        List<DataValue<?>> list = pack(dirty::contains);
        dirty.clear();
        return list;
    }
    public List<DataValue<?>> getNonDefaultValues() { return pack(id -> !values.get(id).equals(initial.get(id))); }
    private List<DataValue<?>> pack(Predicate<Integer> filter) {
        List<DataValue<?>> list = new ArrayList<>();
        values.forEach((id, v) -> { if (filter.test(id)) list.add(new DataValue<>(id, v)); });
        return list.isEmpty() ? null : list;
    }
    /**
     * No update callback reaches the holder here, unlike Minecraft.
     */
    public void assignValues(List<DataValue<?>> values) { for (DataValue<?> value : values) this.values.put(value.id(), value.value()); }
    public record DataValue<T>(int id, T value) { }
    public static class Builder {
        private final Map<Integer, Object> values = new LinkedHashMap<>();
        public Builder(Object holder) { }
        public <T> Builder define(EntityDataAccessor<T> key, T value) { values.put(key.id(), value); return this; }
        public SynchedEntityData build() { return new SynchedEntityData(values); }
    }
}
