package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.AttrIdentifierCorbaRec;

/**
 * The name of an attribute that entries can be searched by.
 */
public class AttributeIdentifier
{
  private String m_value = "";

  public AttributeIdentifier()
  {
  }

  public AttributeIdentifier(AttrIdentifierCorbaRec rec)
  {
    m_value = rec.value;
  }

  public String getValue()
  {
    return m_value;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public Object getCorbaRec()
  {
    return new AttrIdentifierCorbaRec(m_value);
  }
}
