package us.dorvobex.purplevrs.firefly;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Challenge/response of a Firefly link: the device sends 8 hexadecimal characters and accepts the
 * first 8 bytes of the SHA-256 digest of the challenge, written as 16 upper-case hex characters.
 */
public class SonicAuthentication {
    private static final int CHALLENGE_LENGTH = 8;

    public static boolean isValidChallenge(String challenge) {
        return challenge != null && challenge.length() == CHALLENGE_LENGTH && challenge.matches("[0-9A-Fa-f]+");
    }

    public static String generateResponse(String challenge) {
        if (!isValidChallenge(challenge)) {
            throw new IllegalArgumentException("Invalid challenge: " + challenge);
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(challenge.toUpperCase().getBytes());
            StringBuilder response = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                response.append(String.format("%02X", digest[i]));
            }
            return response.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
