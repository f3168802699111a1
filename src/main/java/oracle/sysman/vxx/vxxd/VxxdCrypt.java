package oracle.sysman.vxx.vxxd;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import oracle.sysman.vxx.vxxx.VxxxString;

/**
 * VxxdCrypt - encrypts and decrypts short texts (passwords kept in files and
 * tables) with a key text: AES with the first 16 bytes of the SHA-256
 * digest of the key.
 */
public class VxxdCrypt
{
  public VxxdCrypt()
  {
  }

  private static Cipher cipher(int mode, byte[] key)
  {
    try
    {
      byte[] digest = MessageDigest.getInstance("SHA-256").digest(key == null ? new byte[0] : key);
      byte[] k = new byte[16];
      System.arraycopy(digest, 0, k, 0, 16);
      Cipher c = Cipher.getInstance("AES/ECB/PKCS5Padding");
      c.init(mode, new SecretKeySpec(k, "AES"));
      return c;
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException("No AES cipher: " + e.getMessage());
    }
  }

  private static byte[] utf8(String s)
  {
    try
    {
      return (s == null) ? new byte[0] : s.getBytes("UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      return s.getBytes();
    }
  }

  public byte[] encryptAsByteArray(String data, String key)
  {
    try
    {
      return cipher(Cipher.ENCRYPT_MODE, utf8(key)).doFinal(utf8(data));
    }
    catch (GeneralSecurityException e)
    {
      throw new IllegalStateException(e.getMessage());
    }
  }

  public byte[] encryptAsByteArray(byte[] data, byte[] key) throws IOException
  {
    try
    {
      return cipher(Cipher.ENCRYPT_MODE, key).doFinal(data);
    }
    catch (GeneralSecurityException e)
    {
      throw new IOException(e.getMessage());
    }
  }

  /**
   * Returns the decrypted bytes, or an empty array when the data was not
   * encrypted with the key.
   */
  public byte[] decryptAsByteArray(byte[] data, byte[] key)
  {
    try
    {
      return cipher(Cipher.DECRYPT_MODE, key).doFinal(data);
    }
    catch (GeneralSecurityException e)
    {
      return new byte[0];
    }
  }

  /**
   * Returns the encrypted text as hex digits.
   */
  public String encrypt(String data, String key)
  {
    return VxxxString.byteArrayToAsciiString(encryptAsByteArray(data, key));
  }

  public String decrypt(String data, String key)
  {
    try
    {
      return new String(decryptAsByteArray(VxxxString.asciiStringToByteArray(data), utf8(key)), "UTF-8");
    }
    catch (UnsupportedEncodingException e)
    {
      return null;
    }
  }

  public void close()
  {
  }
}
