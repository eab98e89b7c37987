package stubserver;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * Stand-in server: the files it serves over HTTP. Images are one solid shape in a colour taken
 * from the data (or from the name), APKs are small zip archives naming their package and version;
 * sizes and MD5 sums given in the market answers are taken from these same bytes.
 */
public class StubFiles {

    public static byte[] png(int width, int height, String color, String name) throws IOException {
        Color fill = color != null ? Color.decode(color) : Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, width, height);
        g.setColor(fill);
        g.fillRoundRect(width / 10, height / 10, width - width / 5, height - height / 5, width / 4, height / 4);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    public static byte[] apk(StubData.AppData app) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ZipOutputStream zip = new ZipOutputStream(bytes);
        ZipEntry entry = new ZipEntry("META-INF/MANIFEST.MF");
        entry.setTime(app.updated);
        zip.putNextEntry(entry);
        zip.write(("Manifest-Version: 1.0\nPackage: " + app.pkg + "\nVersion-Name: " + app.version
                + "\nVersion-Code: " + app.versionCode + "\n").getBytes("UTF-8"));
        zip.closeEntry();
        zip.close();
        return bytes.toByteArray();
    }

    public static String md5(byte[] data) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(data);
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
