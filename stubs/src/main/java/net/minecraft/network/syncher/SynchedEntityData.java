// Stand-in for Minecraft 1.21.1: SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class SynchedEntityData {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();
    private final Map<Integer, DataItem<?>> items;
    private boolean isDirty;

    private SynchedEntityData(Map<Integer, DataItem<?>> items) {
        this.items = items;
    }

    public static <T> EntityDataAccessor<T> defineId(Class<?> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(NEXT_ID.getAndIncrement(), serializer);
    }

    @SuppressWarnings("unchecked")
    private <T> DataItem<T> getItem(EntityDataAccessor<T> key) {
        DataItem<T> item = (DataItem<T>) items.get(key.id());
        if (item == null) {
            throw new IllegalArgumentException("Unknown synched data id " + key.id());
        }
        return item;
    }

    public <T> T get(EntityDataAccessor<T> key) {
        return getItem(key).value;
    }

    public <T> void set(EntityDataAccessor<T> key, T value) {
        DataItem<T> item = getItem(key);
        if (!value.equals(item.value)) {
            item.value = value;
            item.dirty = true;
            isDirty = true;
        }
    }

    public List<DataValue<?>> packDirty() {
        if (!isDirty) {
            return null;
        }
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : items.values()) {
            if (item.dirty) {
                item.dirty = false;
                list.add(item.value());
            }
        }
        isDirty = false;
        return list;
    }

    public List<DataValue<?>> getNonDefaultValues() {
        List<DataValue<?>> list = new ArrayList<>();
        for (DataItem<?> item : items.values()) {
            if (!item.value.equals(item.initialValue)) {
                list.add(item.value());
            }
        }
        return list.isEmpty() ? null : list;
    }

    @SuppressWarnings("unchecked")
    public void assignValues(List<DataValue<?>> values) {
        for (DataValue<?> v : values) {
            DataItem<Object> item = (DataItem<Object>) items.get(v.id());
            if (item != null) {
                item.value = v.value();
            }
        }
    }

    public static class DataItem<T> {
        final EntityDataAccessor<T> accessor;
        final T initialValue;
        T value;
        boolean dirty;

        DataItem(EntityDataAccessor<T> accessor, T value) {
            this.accessor = accessor;
            this.initialValue = value;
            this.value = value;
        }

        DataValue<T> value() {
            return new DataValue<>(accessor.id(), accessor.serializer(), value);
        }
    }

    public record DataValue<T>(int id, EntityDataSerializer<T> serializer, T value) {
    }

    public static class Builder {
        private final Map<Integer, DataItem<?>> items = new LinkedHashMap<>();

        public Builder(Object holder) {
        }

        public <T> Builder define(EntityDataAccessor<T> key, T value) {
            if (items.containsKey(key.id())) {
                throw new IllegalArgumentException("Duplicate synched data id " + key.id());
            }
            items.put(key.id(), new DataItem<>(key, value));
            return this;
        }

        public SynchedEntityData build() {
            return new SynchedEntityData(items);
        }
    }
}
