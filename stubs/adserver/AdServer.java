/*
 * Stand-in for the house-ad server, which can't be had here. Start it with
 *     java stubs/adserver/AdServer.java [port]
 * It listens for HTTPS on 127.0.0.1, port 443 unless one is given; stubs/hosts points the app's ad
 * hosts, adserver.example and tracking.example, at this machine. At each start it makes a new
 * self-signed certificate for both hosts with the JDK's keytool, in <java.io.tmpdir>/adserver.p12
 * (password "adserver"); a client trusts the server by trusting that file.
 *   GET /ad?requestingAppId=<package>&...  the ad for the first app of its list other than the
 *       requester, with the JSON fields the app's AdResponseHandler reads; its banners are served
 *       here under /img/.
 *   GET /ad?id=<AdId>  a tracking call: answered 200.
 *   GET /img/<n>_<popup|fullscreen>.png  the banner of app n, one solid colour each.
 * Each request is printed on standard output.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AdServer {
    static final String[] APPS = {"com.example.toddlerpiano", "com.example.puzzlefarmanimals",
            "com.example.toddleranimalsounds", "com.example.kidsmusicinstruments"};
    static final Color[] COLOURS = {Color.ORANGE, Color.GREEN, Color.MAGENTA, Color.CYAN};

    static final File KEYSTORE = new File(System.getProperty("java.io.tmpdir"), "adserver.p12");
    static final char[] PASSWORD = "adserver".toCharArray();

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 443;
        KEYSTORE.delete();
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", KEYSTORE.getPath(), "-storetype", "PKCS12", "-storepass", new String(PASSWORD),
                "-alias", "adserver", "-keyalg", "RSA", "-validity", "30", "-dname", "CN=adserver.example",
                "-ext", "SAN=dns:adserver.example,dns:tracking.example").inheritIO().start();
        if (keytool.waitFor() != 0) {
            throw new IOException("keytool failed");
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(KeyStore.getInstance(KEYSTORE, PASSWORD), PASSWORD);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/ad", AdServer::ad);
        server.createContext("/img/", AdServer::image);
        server.start();
        System.out.println("listening on 127.0.0.1:" + port);
    }

    static void ad(HttpExchange exchange) throws IOException {
        System.out.println("GET " + exchange.getRequestURI());
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        if (query.containsKey("id")) {
            send(exchange, "text/plain", "ok".getBytes(StandardCharsets.UTF_8));
            return;
        }
        int app = 0;
        while (APPS[app].equals(query.get("requestingAppId"))) {
            app++;
        }
        String link = "https://play.google.com/store/apps/details?id=" + APPS[app];
        String images = "https://adserver.example/img/" + app;
        String json = "{\"AdId\":\"" + (app + 1) + "\",\"ShowPG\":true"
                + ",\"PopupBannerImage\":\"" + images + "_popup.png\",\"PopupLink\":\"" + link + "\""
                + ",\"FullscreenBannerImage\":\"" + images + "_fullscreen.png\",\"FullscreenLink\":\"" + link + "\"}";
        send(exchange, "application/json", json.getBytes(StandardCharsets.UTF_8));
    }

    static void image(HttpExchange exchange) throws IOException {
        System.out.println("GET " + exchange.getRequestURI());
        String name = exchange.getRequestURI().getPath().substring("/img/".length());
        int app = Integer.parseInt(name.substring(0, name.indexOf('_')));
        boolean popup = name.endsWith("_popup.png");
        BufferedImage image = new BufferedImage(popup ? 160 : 480, popup ? 100 : 320, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, COLOURS[app].getRGB());
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        send(exchange, "image/png", png.toByteArray());
    }

    static void send(HttpExchange exchange, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
