// Stand-in for Minecraft's PacketCodecs: the VarInt codec.
package net.minecraft;

public class class_9135 {
    public static final class_9139<class_9129, Integer> field_48550 = new class_9139<>() {
        public Integer decode(class_9129 buf) {
            int value = 0;
            // No five-byte limit here, whereas Minecraft throws on a VarInt longer than five
            // bytes.
            for (int shift = 0; ; shift += 7) {
                byte b = buf.remove();
                value |= (b & 0x7F) << shift;
                if (b >= 0) return value;
            }
        }

        public void encode(class_9129 buf, Integer value) {
            int v = value;
            for (; (v & ~0x7F) != 0; v >>>= 7) buf.add((byte) (v & 0x7F | 0x80));
            buf.add((byte) v);
        }
    };
}
