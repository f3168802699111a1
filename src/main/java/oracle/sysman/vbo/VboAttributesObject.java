package oracle.sysman.vbo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/******************************************************************************
 * The values of a server object. A server object keeps two of them: the
 * original, as last read from or written to its data source, and the current
 * one, which its setters change. The differences between the two are the
 * object's modifications. Subclasses add the fields of their object and make
 * clone public without the checked exception.
 ******************************************************************************/
public class VboAttributesObject implements Cloneable, Serializable
{
  /**
   * The name of the object, as its server object reports it.
   */
  public String name = "";

  public Object clone() throws CloneNotSupportedException
  {
    return super.clone();
  }

  /**
   * These values in their serialized form (a job's parameters, a client's saved state).
   */
  public byte[] toByteArray() throws IOException
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(this);
    out.close();
    return bytes.toByteArray();
  }

  /**
   * The values serialized by toByteArray.
   */
  public static VboAttributesObject fromByteArray(byte[] bytes)
    throws IOException, ClassNotFoundException
  {
    ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes));
    try
    {
      return (VboAttributesObject) in.readObject();
    }
    finally
    {
      in.close();
    }
  }
}
