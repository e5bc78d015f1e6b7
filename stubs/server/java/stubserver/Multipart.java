/* Part of the stand-in server (see StandInServer): reads multipart/form-data bodies. */
package stubserver;

import java.nio.charset.StandardCharsets;

final class Multipart {
    private Multipart() {
    }

    /** Text parts go to req.params, file parts (those with a filename) to req.files. */
    static void parse(byte[] body, String contentType, StandInServer.Req req) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) {
            return;
        }
        String boundary = contentType.substring(b + 9).replace("\"", "").split(";")[0].trim();
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            int next = indexOf(body, delim, start);
            if (headerEnd < 0 || next < 0) {
                break;
            }
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the next boundary
            byte[] data = java.util.Arrays.copyOfRange(body, dataStart, Math.max(dataStart, dataEnd));
            String name = attr(headers, "name");
            String file = attr(headers, "filename");
            if (name != null) {
                if (file != null) {
                    // a repeated name (albumImg[], roomImgs[]) keeps each file: name, name#1, ...
                    for (int n = 1; req.files.containsKey(name); n++) {
                        name = attr(headers, "name") + "#" + n;
                    }
                    req.files.put(name, data);
                    req.params.put(name, file);
                } else {
                    req.params.put(name, new String(data, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        String k = " " + key + "=\"";
        int i = headers.indexOf(k);
        if (i < 0) {
            k = ";" + key + "=\"";
            i = headers.indexOf(k);
        }
        if (i < 0) {
            return null;
        }
        int s = i + k.length();
        return headers.substring(s, headers.indexOf('"', s));
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = from; i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) {
                if (hay[i + j] != needle[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
