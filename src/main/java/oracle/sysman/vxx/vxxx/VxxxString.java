package oracle.sysman.vxx.vxxx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * VxxxString - bytes as text and back: a byte array is written as two hex
 * digits per byte, so it can be kept in a properties file or a text column.
 */
public class VxxxString
{
  private static final String HEX = "0123456789ABCDEF";

  private VxxxString()
  {
  }

  public static String byteArrayToAsciiString(byte[] bytes)
  {
    if (bytes == null)
      return null;
    StringBuffer sb = new StringBuffer(bytes.length * 2);
    for (int i = 0; i < bytes.length; i++)
    {
      sb.append(HEX.charAt((bytes[i] >> 4) & 0xF));
      sb.append(HEX.charAt(bytes[i] & 0xF));
    }
    return sb.toString();
  }

  public static byte[] asciiStringToByteArray(String s)
  {
    if (s == null)
      return null;
    byte[] bytes = new byte[s.length() / 2];
    for (int i = 0; i < bytes.length; i++)
      bytes[i] = (byte)((Character.digit(s.charAt(2 * i), 16) << 4) | Character.digit(s.charAt(2 * i + 1), 16));
    return bytes;
  }

  /**
   * Returns a text serialized as bytes (a password sent encrypted, for one);
   * toString reads it back.
   */
  public static byte[] getBytes(String s) throws IOException
  {
    if (s == null)
      return null;
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(s);
    out.close();
    return bytes.toByteArray();
  }

  /**
   * Returns the text serialized by getBytes.
   */
  public static String toString(byte[] bytes) throws IOException, ClassNotFoundException
  {
    if (bytes == null)
      return null;
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
    try
    {
      return (String)in.readObject();
    }
    finally
    {
      in.close();
    }
  }
}
