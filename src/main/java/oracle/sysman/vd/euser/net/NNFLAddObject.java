package oracle.sysman.vd.euser.net;

import javax.naming.NamingException;
import javax.naming.directory.BasicAttribute;
import javax.naming.directory.BasicAttributes;
import javax.naming.directory.DirContext;

import oracle.sysman.vd.euser.directory.Attribute;

/**
 * Adds one entry to the directory through the connection it is made with.
 */
public class NNFLAddObject
{
  private DirContext m_ctx;

  public NNFLAddObject(DirContext ctx)
  {
    m_ctx = ctx;
  }

  /**
   * Adds the entry named by the DN with the given attributes. A top class, when given, is written
   * as the first object class value.
   *
   * @return 0 once the entry is added
   */
  public int addEntry(String name, Attribute[] attrs, String topClass)
    throws NNFLAddObjectException
  {
    BasicAttributes entry = new BasicAttributes(true);
    if (topClass != null)
      entry.put(new BasicAttribute(NNFLConstants.LDAP_ATTRIBUTE_OBJECT_CLASS, topClass));
    for (int i = 0; (attrs != null) && (i < attrs.length); i++)
    {
      javax.naming.directory.Attribute attr = entry.get(attrs[i].getType());
      if (attr == null)
      {
        attr = new BasicAttribute(attrs[i].getType());
        entry.put(attr);
      }
      String[] values = attrs[i].getValues();
      for (int j = 0; j < values.length; j++)
        attr.add(values[j]);
    }
    try
    {
      m_ctx.createSubcontext(name, entry).close();
    }
    catch (NamingException e)
    {
      throw new NNFLAddObjectException(name + ": " + e.getExplanation());
    }
    return 0;
  }
}
