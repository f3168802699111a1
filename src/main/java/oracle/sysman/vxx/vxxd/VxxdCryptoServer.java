package oracle.sysman.vxx.vxxd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Hashtable;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * VxxdCryptoServer - hands out session keys: a client (VxxdClientCryptoContext)
 * connects to the crypto port, sends its id and gets the random AES key of
 * that id (made at its first use), which the server keeps to decrypt what the client sends
 * (decrypt) and encrypt what it returns (encrypt). In secure-only mode, as
 * the keys travel in the clear, only clients of this host are served.
 */
public class VxxdCryptoServer implements Runnable
{
  private ServerSocket m_socket;
  private boolean m_secureOnly = false;
  private boolean m_concurrent = false;
  private volatile boolean m_stopped = false;
  private Hashtable m_keys = new Hashtable();
  private SecureRandom m_random = new SecureRandom();

  public VxxdCryptoServer(int port) throws IOException
  {
    m_socket = new ServerSocket(port);
  }

  public VxxdCryptoServer(int port, InetAddress address) throws IOException
  {
    m_socket = new ServerSocket(port, 50, address);
  }

  public void setSecureOnlyMode(boolean secureOnly)
  {
    m_secureOnly = secureOnly;
  }

  /**
   * With concurrent mode each client is served in a thread of its own.
   */
  public void setIsConcurrent(boolean concurrent)
  {
    m_concurrent = concurrent;
  }

  public void run()
  {
    while (!m_stopped)
    {
      final Socket client;
      try
      {
        client = m_socket.accept();
      }
      catch (IOException e)
      {
        if (!m_stopped)
          VxxtTRACE.out("VxxdCryptoServer: " + e, 15);
        continue;
      }
      if (m_concurrent)
        new Thread(new Runnable()
        {
          public void run()
          {
            serve(client);
          }
        }, "VxxdCryptoServer client").start();
      else
        serve(client);
    }
  }

  private void serve(Socket client)
  {
    try
    {
      if (m_secureOnly && !client.getInetAddress().isLoopbackAddress())
        return;
      DataInputStream in = new DataInputStream(client.getInputStream());
      DataOutputStream out = new DataOutputStream(client.getOutputStream());
      byte[] key = key(in.readUTF());
      out.writeInt(key.length);
      out.write(key);
      out.flush();
    }
    catch (IOException e)
    {
      VxxtTRACE.out("VxxdCryptoServer: " + e, 15);
    }
    finally
    {
      try
      {
        client.close();
      }
      catch (IOException e)
      {
      }
    }
  }

  /**
   * The key of the client id, made at its first use, by the client or by the server encrypting for
   * it: one key a client id, so what the server encrypted for a session, any context of it decrypts.
   */
  private byte[] key(String id)
  {
    synchronized (m_keys)
    {
      byte[] key = (byte[])m_keys.get(id);
      if (key == null)
      {
        key = new byte[16];
        m_random.nextBytes(key);
        m_keys.put(id, key);
      }
      return key;
    }
  }

  /**
   * Decrypts what the client of the id encrypted with its session key.
   */
  public byte[] decrypt(String clientId, byte[] data) throws VxxdCryptoSessionException
  {
    return apply(Cipher.DECRYPT_MODE, clientId, data);
  }

  public byte[] encrypt(String clientId, byte[] data) throws VxxdCryptoSessionException
  {
    return apply(Cipher.ENCRYPT_MODE, clientId, data);
  }

  private byte[] apply(int mode, String clientId, byte[] data) throws VxxdCryptoSessionException
  {
    byte[] key = key(clientId);
    try
    {
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(mode, new SecretKeySpec(key, "AES"));
      return c.doFinal(data);
    }
    catch (GeneralSecurityException e)
    {
      throw new VxxdCryptoSessionException(VxxdClientCryptoContext.BAD_DATA);
    }
  }

  public void stop()
  {
    m_stopped = true;
    try
    {
      m_socket.close();
    }
    catch (IOException e)
    {
    }
  }
}
