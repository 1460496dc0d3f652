/*
 * Registers the mod's per-entity attachment type under the royalvariations namespace, so
 * RVAttachment data can be created on demand and persisted.
 */
package com.lanvelin.royalvariations.common.attachments;

import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public class RVAttachments {
	public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES = DeferredRegister.create(NeoForgeRegistries.Keys.ATTACHMENT_TYPES, "royalvariations");
	/**
	 * New entities get an all-zero RVAttachment, and the codec writes it along with the entity's
	 * data on save.
	 */
	public static final DeferredHolder<AttachmentType<?>, AttachmentType<RVAttachment>> RV_ATTACHMENT = ATTACHMENT_TYPES.register("rv_attachment", () -> AttachmentType.builder(RVAttachment::new).serialize(RVAttachment.CODEC).build());
}
