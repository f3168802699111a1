package oracle.sysman.vtd;

import java.io.UnsupportedEncodingException;
import java.net.InetAddress;

import oracle.sysman.vxx.vxxd.VxxdClientCryptoContext;
import oracle.sysman.vxx.vxxd.VxxdCrypt;
import oracle.sysman.vxx.vxxd.VxxdCryptoSessionException;

/**
 * Encrypts the passwords sent to a data gatherer and decrypts those it returns. With a data
 * gatherer that runs a crypto server (release 8.1.6 and later) the session key is asked of that
 * server, on the port after the gatherer's, under the client's id, and the exchange is secure;
 * with an older gatherer the key text the caller passes is used on this side alone.
 */
public class VtdDecrypt
{
  private InetAddress m_host;
  private int m_port;
  private String m_clientId;
  private VxxdClientCryptoContext m_context;
  private VxxdCrypt m_crypt;

  /**
   * A session with the crypto server of a data gatherer.
   */
  public VtdDecrypt(InetAddress host, int port, String clientId)
  {
    m_host = host;
    m_port = port;
    m_clientId = clientId;
  }

  /**
   * Encryption with the key text alone.
   */
  public VtdDecrypt()
  {
  }

  /**
   * Starts the session: asks the crypto server for a session key anew, or makes the local cipher.
   */
  public void init() throws VxxdCryptoSessionException
  {
    if (m_host != null)
      m_context = new VxxdClientCryptoContext(m_host, m_port, m_clientId, true);
    else
      m_crypt = new VxxdCrypt();
  }

  /**
   * Tells whether the passwords are exchanged under a session key of the data gatherer.
   */
  public boolean isSecure()
  {
    return m_context != null;
  }

  public String decryptPasswordBytes(String key, byte[] bytes, String encoding)
    throws VxxdCryptoSessionException, UnsupportedEncodingException
  {
    byte[] plain = (m_context != null) ? m_context.decrypt(bytes)
                                       : m_crypt.decryptAsByteArray(bytes, key.getBytes("UTF-8"));
    return new String(plain, encoding);
  }

  public byte[] encryptPassword(String key, String password, String encoding)
    throws VxxdCryptoSessionException, UnsupportedEncodingException
  {
    if (m_context != null)
      return m_context.encrypt(password.getBytes(encoding));
    return m_crypt.encryptAsByteArray(password, key);
  }
}
