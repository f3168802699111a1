package oracle.sysman.vxx.vxxd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * VxxdClientCryptoContext - a client's crypto session with a
 * VxxdCryptoServer: made by asking the server for a session key under the
 * client's id, it encrypts what the client sends to the server's services
 * (which decrypt it with the key kept under that id) and decrypts what they
 * return.
 */
public class VxxdClientCryptoContext
{
  /** VxxdCryptoSessionException.type: the server can't be reached. */
  public static final int NO_SERVER = 1;
  /** The server gave no key. */
  public static final int NO_SESSION = 2;
  /** The data can't be encrypted or decrypted with the key. */
  public static final int BAD_DATA = 3;

  private byte[] m_key;
  private String m_clientId;

  /**
   * Asks the server at the address and port for a session key. The last
   * argument is kept from the callers; the exchange is the same.
   */
  public VxxdClientCryptoContext(InetAddress host, int port, String clientId, boolean secure)
    throws VxxdCryptoSessionException
  {
    m_clientId = clientId;
    Socket s = null;
    try
    {
      s = new Socket(host, port);
      DataOutputStream out = new DataOutputStream(s.getOutputStream());
      out.writeUTF(clientId);
      out.flush();
      DataInputStream in = new DataInputStream(s.getInputStream());
      int n = in.readInt();
      if (n != 16)
        throw new VxxdCryptoSessionException(NO_SESSION);
      m_key = new byte[n];
      in.readFully(m_key);
    }
    catch (IOException e)
    {
      throw new VxxdCryptoSessionException(m_key == null && s == null ? NO_SERVER : NO_SESSION);
    }
    finally
    {
      if (s != null)
      {
        try
        {
          s.close();
        }
        catch (IOException e)
        {
        }
      }
    }
  }

  public String getClientId()
  {
    return m_clientId;
  }

  public byte[] encrypt(byte[] data) throws VxxdCryptoSessionException
  {
    return apply(Cipher.ENCRYPT_MODE, data);
  }

  public byte[] decrypt(byte[] data) throws VxxdCryptoSessionException
  {
    return apply(Cipher.DECRYPT_MODE, data);
  }

  private byte[] apply(int mode, byte[] data) throws VxxdCryptoSessionException
  {
    try
    {
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(mode, new SecretKeySpec(m_key, "AES"));
      return c.doFinal(data);
    }
    catch (GeneralSecurityException e)
    {
      throw new VxxdCryptoSessionException(BAD_DATA);
    }
  }
}
