package stubs.server;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Stubs: the podcast episodes' audio of the local server (audio/<id>.wav), standing in for the
 * sites' audio files: a WAV file of silence (8 kHz, 8-bit mono) as long as the episode's minutes
 * say, so a player has a real file with a real duration to play.
 */
final class Audio {
    private static final int RATE = 8000;

    private Audio() {
    }

    static byte[] wav(int seconds) {
        int size = RATE * seconds;
        ByteBuffer b = ByteBuffer.allocate(44 + size).order(ByteOrder.LITTLE_ENDIAN);
        b.put("RIFF".getBytes()).putInt(36 + size).put("WAVE".getBytes());
        b.put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(RATE).putInt(RATE)
                .putShort((short) 1).putShort((short) 8);
        b.put("data".getBytes()).putInt(size);
        for (int i = 0; i < size; i++) b.put((byte) 0x80); // 8-bit PCM silence
        return b.array();
    }
}
