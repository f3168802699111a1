/*
 * Speaks plain SMTP over a socket. It sends HELO, MAIL FROM, RCPT TO and DATA in that order, and
 * command() with expect() checks each reply code. It then writes headers and a dot-stuffed body,
 * and ends with a lone dot and QUIT. Any failure is traced and returns false.
 */
package oracle.sysman.vt.euser.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.Socket;

/**
 * Sends a new directory user the mail that tells the password, through the SMTP server of a
 * host (port 25, or the port given after a colon in the host name).
 */
public class AdminMail
{
  private static final int SMTP_PORT = 25;

  public AdminMail()
  {
  }

  /**
   * @return true once the server took the mail
   */
  public boolean sendMail(String host, String from, String to, String content, String userName,
                          String subject, String passwordLine)
  {
    String server = host;
    int port = SMTP_PORT;
    // Only a colon after the first character splits the host: "relay:2525" gives server "relay"
    // and port 2525. A port that is not a number returns false before any connection.
    int colon = host.lastIndexOf(':');
    if (colon > 0)
    {
      server = host.substring(0, colon);
      try
      {
        port = Integer.parseInt(host.substring(colon + 1));
      }
      catch (NumberFormatException e)
      {
        AdminTRACE.out("AdminMail: " + e);
        return false;
      }
    }
    Socket socket = null;
    try
    {
      socket = new Socket(server, port);
      BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), "US-ASCII"));
      Writer out = new OutputStreamWriter(socket.getOutputStream(), "US-ASCII");
      // The server speaks first, so its 220 greeting is read before any command is sent.
      expect(in, 220);
      command(out, in, "HELO " + java.net.InetAddress.getLocalHost().getHostName(), 250);
      command(out, in, "MAIL FROM:<" + from + ">", 250);
      command(out, in, "RCPT TO:<" + to + ">", 250);
      command(out, in, "DATA", 354);
      out.write("From: " + from + "\r\n");
      out.write("To: " + to + "\r\n");
      // The blank line ends the headers.
      out.write("Subject: " + subject + "\r\n\r\n");
      // The body is the user name and a comma, a blank line, the content, then the password line.
      out.write(dotStuff(userName + ",\r\n\r\n" + content + "\r\n" + passwordLine + "\r\n"));
      command(out, in, ".", 250);
      command(out, in, "QUIT", 221);
      return true;
    }
    catch (IOException e)
    {
      AdminTRACE.out("AdminMail: " + e);
      return false;
    }
    finally
    {
      // The socket is closed on every path once it was made.
      if (socket != null)
      {
        try
        {
          socket.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  private static String dotStuff(String text)
  {
    StringBuffer sb = new StringBuffer();
    // Bare LF and CRLF both become CRLF. The -1 limit keeps the trailing empty piece, so a body
    // ending in CRLF keeps that CRLF before the closing dot.
    String[] lines = text.split("\r?\n", -1);
    for (int i = 0; i < lines.length; i++)
    {
      // A leading dot is doubled so that no body line reads as the end-of-data marker.
      if (lines[i].startsWith("."))
        sb.append('.');
      sb.append(lines[i]);
      if (i < lines.length - 1)
        sb.append("\r\n");
    }
    return sb.toString();
  }

  private static void command(Writer out, BufferedReader in, String line, int code)
    throws IOException
  {
    out.write(line + "\r\n");
    out.flush();
    expect(in, code);
  }

  private static void expect(BufferedReader in, int code) throws IOException
  {
    String line;
    // Skips the continuation lines of a multiline reply, which have '-' after the code, such as
    // "250-SIZE". Only the final line's code is compared.
    do
    {
      line = in.readLine();
      if (line == null)
        throw new IOException("connection closed");
    }
    while (line.length() > 3 && line.charAt(3) == '-');
    if (!line.startsWith(String.valueOf(code)))
      throw new IOException("SMTP: " + line);
  }
}
