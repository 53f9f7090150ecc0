/*
 * Builds the 16-word ChaCha block state for XChaCha20. The key and the first four nonce words go
 * through the rounds to derive a subkey, in the HChaCha20 manner. The subkey, the counter and the
 * last two nonce words then form the state that the base class runs. The key words, the constants
 * and the round function all come from ChaChaCipherBase.
 */
package crypto;

import java.security.InvalidKeyException;
import java.util.Arrays;

public final class XChaCha20Cipher extends ChaChaCipherBase {
    public XChaCha20Cipher(int initialCounter, byte[] key) throws InvalidKeyException {
        super(initialCounter, key);
    }

    @Override
    public final int[] buildState(int[] nonce, int counter) {
        // The nonce is six 32-bit words; for example, a four-word nonce is rejected with a message
        // reporting a 128-bit nonce.
        if (nonce.length != 6) {
            throw new IllegalArgumentException(String.format("XChaCha20 uses 192-bit nonces, but got a %d-bit nonce", Integer.valueOf(nonce.length * 32)));
        }
        int[] state = new int[16];
        int[] subKeyState = new int[16];
        int[] key = this.key;
        int[] constants = ChaChaCipherBase.CONSTANTS;
        // Derive a subkey from the key and the first four nonce words.
        System.arraycopy(constants, 0, subKeyState, 0, constants.length);
        System.arraycopy(key, 0, subKeyState, constants.length, 8);
        subKeyState[12] = nonce[0];
        subKeyState[13] = nonce[1];
        subKeyState[14] = nonce[2];
        subKeyState[15] = nonce[3];
        ChaChaCipherBase.applyRounds(subKeyState);
        // The subkey is made of words 0–3 and 12–15 of the rounded state; moving 12–15 into slots
        // 4–7 lets copyOf take all eight from the front.
        subKeyState[4] = subKeyState[12];
        subKeyState[5] = subKeyState[13];
        subKeyState[6] = subKeyState[14];
        subKeyState[7] = subKeyState[15];
        int[] subKey = Arrays.copyOf(subKeyState, 8);
        System.arraycopy(constants, 0, state, 0, constants.length);
        System.arraycopy(subKey, 0, state, constants.length, 8);
        state[12] = counter;
        // Word 13 stays zero and words 14–15 carry the last 64 nonce bits, so only word 12 holds
        // the block counter.
        state[13] = 0;
        state[14] = nonce[4];
        state[15] = nonce[5];
        return state;
    }

    @Override
    public final int nonceSize() {
        // 24 bytes, which matches the six-word nonce that buildState checks for.
        return 24;
    }
}
