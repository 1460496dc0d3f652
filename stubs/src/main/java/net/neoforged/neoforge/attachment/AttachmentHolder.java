// Stand-in for NeoForge 21.1: AttachmentHolder.
package net.neoforged.neoforge.attachment;

import java.util.*;

public abstract class AttachmentHolder {
    private final Map<AttachmentType<?>, Object> attachments = new IdentityHashMap<>();

    public boolean hasData(AttachmentType<?> type) { return attachments.containsKey(type); }

    public <T> T getData(AttachmentType<T> type) { return (T) attachments.computeIfAbsent(type, t -> type.defaultValue.get()); }
}
