package Loading;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * The on/off check: posts the descriptor's ids to the STATS address and returns the reply.
 */
public class HTTPPost {

    private static HTTPPost instance;

    private HTTPPost() {
    }

    public static HTTPPost instanse() {
        if (instance == null) {
            instance = new HTTPPost();
        }
        return instance;
    }

    /**
     * Sends smid, zid and appid as form fields and returns the reply's text, trimmed. A failed
     * connection or a reply other than 200 is thrown to the caller.
     */
    public String HttpByPost() throws IOException {
        HttpConnection connection = null;
        InputStream in = null;
        try {
            connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            byte[] form = ("smid=" + ConfigValue.SmId + "&zid=" + ConfigValue.Zid + "&appid="
                    + ConfigValue.innerID).getBytes();
            connection.setRequestProperty("Content-Length", "" + form.length);
            OutputStream out = connection.openOutputStream();
            out.write(form);
            out.close();
            if (connection.getResponseCode() != HttpConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            in = connection.openInputStream();
            StringBuffer reply = new StringBuffer();
            int ch;
            while ((ch = in.read()) != -1) {
                reply.append((char) ch);
            }
            return reply.toString().trim();
        } finally {
            if (in != null) {
                in.close();
            }
            if (connection != null) {
                connection.close();
            }
        }
    }
}
