package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : IasTemplate
 */
final public class IasTemplateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
    * Internal [un]marshalling data
    */
  public IasTemplate value = null;

  /**
   * Initialize internal data with a default IasTemplate value
   */
  public IasTemplateHolder()
  {
  }

  /**
   * Initialize internal data with supplied IasTemplate data
   * @param initialValue IasTemplate value to intialize with
   */
  public IasTemplateHolder(IasTemplate initialValue)
  {
    value = initialValue;
  }

  /**
   * Read IasTemplate data from input stream
   * @param in the stream
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Reading replaces value with the narrowed reference, or null. The ORB uses this when an
    // IasTemplate is passed as an out or inout parameter.
    value = IasTemplateHelper.read(in);
  }

  /**
   * Write IasTemplate data into output stream
   * @param out the stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // value is written as it stands, including null, so it must be set before the ORB marshals the
    // holder.
    IasTemplateHelper.write(out, value);
  }

  /**
   * @return the IasTemplate TypeCode
   */
  public TypeCode _type()
  {
    return IasTemplateHelper.type();
  }
}
