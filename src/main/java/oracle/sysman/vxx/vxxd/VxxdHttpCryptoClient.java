package oracle.sysman.vxx.vxxd;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

/**
 * VxxdHttpCryptoClient - one request to a web server over SSL (HTTPS), for
 * what must not cross the network in clear, such as a password: the
 * parameters ("?name=value&...") go in the URL of a GET, in the body of
 * another method. The request is made when the client is made.
 */
public class VxxdHttpCryptoClient
{
  private int m_responseCode;

  public VxxdHttpCryptoClient(InetAddress host, int sslPort, String method, String url, String params)
    throws IOException
  {
    String query = (params == null) ? "" : params;
    boolean get = "GET".equalsIgnoreCase(method);
    URL u = new URL("https", host.getHostName(), sslPort, get ? url + query : url);
    HttpsURLConnection conn = (HttpsURLConnection)u.openConnection();
    try
    {
      conn.setRequestMethod(method);
      if (!get && query.length() > 0)
      {
        conn.setDoOutput(true);
        OutputStream out = conn.getOutputStream();
        out.write((query.startsWith("?") ? query.substring(1) : query).getBytes("UTF-8"));
        out.close();
      }
      m_responseCode = conn.getResponseCode();
    }
    finally
    {
      conn.disconnect();
    }
  }

  /**
   * Returns the HTTP status of the response (200 when the server took it).
   */
  public int getResponseCode()
  {
    return m_responseCode;
  }
}
