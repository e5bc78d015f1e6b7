/* Part of the stand-in server (see StandInServer): the shop's data, in memory, seeded from data.json. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

public class Shop {
    public JsonObject data;
    /** token -> user id */
    final Map<String, Integer> tokens = new HashMap<>();
    /** token -> when it was issued (ms); a token lives TOKEN_LIFE, then may be renewed until RENEW_LIFE */
    final Map<String, Long> issued = new HashMap<>();
    static final long TOKEN_LIFE = 2 * 3600 * 1000L;
    static final long RENEW_LIFE = 30 * 24 * 3600 * 1000L;
    /** renewed token -> its new token, until the new one is used (requests sent together with the old one) */
    final Map<String, String> renewed = new HashMap<>();
    /** "mobile/msg_type" -> the last SMS code sent */
    final Map<String, String> smsCodes = new HashMap<>();
    private final Random random = new Random();

    public Shop(JsonObject data) {
        this.data = data;
    }

    /** Forgets everything and starts again from {@code fresh}. */
    void reset(JsonObject fresh) {
        data = fresh;
        tokens.clear();
        issued.clear();
        renewed.clear();
        smsCodes.clear();
    }

    public JsonArray list(String name) {
        if (!data.has(name)) {
            data.add(name, new JsonArray());
        }
        return data.getAsJsonArray(name);
    }

    /** The first object of list {@code name} whose {@code key} reads as {@code value}, or null. */
    public JsonObject find(String name, String key, String value) {
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    /** The next free integer id of list {@code name}. */
    public int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                max = Math.max(max, o.get(key).getAsInt());
            }
        }
        return max + 1;
    }

    /** Keeps a new SMS code for the mobile and purpose and prints it instead of sending it. */
    public String sendSms(String mobile, String msgType) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(mobile + "/" + msgType, code);
        System.out.println("[stand-in server] SMS to " + mobile + " (type " + msgType + "): " + code);
        return code;
    }

    /** The last code sent to the mobile for that purpose, as its owner reads it on the phone. */
    public String lastSms(String mobile, String msgType) {
        return smsCodes.get(mobile + "/" + msgType);
    }

    public boolean checkSms(String mobile, String msgType, String code) {
        return code != null && !code.isEmpty() && code.equals(smsCodes.get(mobile + "/" + msgType));
    }

    public String newToken(int userId) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, userId);
        issued.put(token, System.currentTimeMillis());
        return token;
    }

    /** The user the token belongs to, or null when the token is unknown, expired or too old to renew. */
    public JsonObject user(String token) {
        Integer id = tokens.get(token);
        return id == null || age(token) >= TOKEN_LIFE ? null : find("users", "user_id", String.valueOf(id));
    }

    private long age(String token) {
        Long at = issued.get(token);
        return at == null ? Long.MAX_VALUE : System.currentTimeMillis() - at;
    }

    /**
     * True for a token past its life that may still be renewed, or renewed but its new one not used
     * yet; one older than that is forgotten.
     */
    public boolean isExpired(String token) {
        if (renewed.containsKey(token)) {
            return true;
        }
        if (!tokens.containsKey(token) || age(token) < TOKEN_LIFE) {
            renewed.values().remove(token); // the new token in use: the one it replaced is done
            return false;
        }
        if (age(token) >= RENEW_LIFE) {
            tokens.remove(token);
            issued.remove(token);
            return false;
        }
        return true;
    }

    /** A new token for the old one's user; the old one stops being valid and renews to the same one. */
    public String renewToken(String old) {
        if (renewed.containsKey(old)) {
            return renewed.get(old);
        }
        Integer id = tokens.remove(old);
        issued.remove(old);
        renewed.put(old, newToken(id));
        return renewed.get(old);
    }

    /** Makes every token issued so far {@code millis} older (as if that time had passed). */
    public void ageTokens(long millis) {
        issued.replaceAll((token, at) -> at - millis);
    }

    /** Ends every session of the user (after a password change). */
    public void dropTokens(int userId) {
        tokens.values().removeIf(id -> id == userId);
        issued.keySet().retainAll(tokens.keySet());
        renewed.values().retainAll(tokens.keySet());
    }
}
