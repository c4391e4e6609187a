// Replacement for the shop's backend, used in tests/runs: photo upload (front/image_up), kept in memory and served back.
package stubserver;

import static stubserver.StubServer.obj;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

/** The multipart part "file" is kept in memory and served at GET /uploads/{id}.jpg; the answer is its absolute URL. */
final class Uploads {

    private Uploads() { }

    static void register(StubServer s) {
        s.route("front/image_up", r -> upload(s, r));
    }

    static Object upload(StubServer s, Req r) {
        byte[] file = filePart(r);
        if (file == null || file.length == 0) throw new StubServer.Fail("请选择图片");
        String path = "uploads/" + r.state.nextId("upload") + ".jpg";
        s.route(path, x -> new StubServer.Raw(200, "image/jpeg", file));
        return obj("image", r.url(path));
    }

    /** The bytes of the multipart part named "file", or null. */
    private static byte[] filePart(Req r) {
        String type = r.contentType == null ? "" : r.contentType;
        int at = type.indexOf("boundary=");
        if (at < 0) return null;
        String boundary = "--" + type.substring(at + 9).split(";")[0].replace("\"", "").trim();
        // ISO-8859-1 maps every byte to one char, so the part's bytes come back unchanged.
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            if (head < 0 || !part.substring(0, head).contains("name=\"file\"")) continue;
            String data = part.substring(head + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            return data.getBytes(StandardCharsets.ISO_8859_1);
        }
        return null;
    }
}
