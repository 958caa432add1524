// Stand-in for Fabric API's attachment type.
package net.fabricmc.fabric.api.attachment.v1;

public class AttachmentType<A> {
}
