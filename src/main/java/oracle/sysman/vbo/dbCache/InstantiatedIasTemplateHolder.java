package oracle.sysman.vbo.dbCache;

import org.omg.CORBA.TypeCode;

/**
 * Holder class for : InstantiatedIasTemplate
 */
final public class InstantiatedIasTemplateHolder implements org.omg.CORBA.portable.Streamable
{
  /**
    * Internal [un]marshalling data
    */
  public InstantiatedIasTemplate value = null;

  /**
   * Initialize internal data with a default InstantiatedIasTemplate value
   */
  public InstantiatedIasTemplateHolder()
  {
  }

  /**
   * Initialize internal data with supplied InstantiatedIasTemplate data
   * @param initialValue InstantiatedIasTemplate value to intialize with
   */
  public InstantiatedIasTemplateHolder(InstantiatedIasTemplate initialValue)
  {
    value = initialValue;
  }

  /**
   * Read InstantiatedIasTemplate data from input stream
   * @param in the stream
   */
  public void _read(org.omg.CORBA.portable.InputStream in)
  {
    // Replaces value with the narrowed reference read from the stream, or null. The ORB calls this
    // to fill out and inout parameters.
    value = InstantiatedIasTemplateHelper.read(in);
  }

  /**
   * Write InstantiatedIasTemplate data into output stream
   * @param out the stream
   */
  public void _write(org.omg.CORBA.portable.OutputStream out)
  {
    // Writes whatever value currently holds, including null, so callers must set it before the
    // holder is marshalled.
    InstantiatedIasTemplateHelper.write(out, value);
  }

  /**
   * @return the InstantiatedIasTemplate TypeCode
   */
  public TypeCode _type()
  {
    return InstantiatedIasTemplateHelper.type();
  }
}
