/*
 * Holds a name and two string values with plain getters and setters. equals treats two instances
 * as equal only when all three strings match.
 */
package oracle.sysman.vt.euser.util;

public class NameValue {

  private String m_name=null;
  private String m_value=null;
  private String m_value1=null;

  public NameValue(String name, String value)
  {
    // The second value is stored as an empty string, not null.
    this(name, value, "");
  }

  public NameValue(String name, String value, String value1)
  {
    m_name = name;
    m_value = value;
    m_value1 = value1;
  }

  public void setName(String name)
  {
    m_name = name;
  }

  public void setValue(String value)
  {
    m_value = value;
  }

  public void setValue1(String value1)
  {
    m_value1 = value1;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }

  public String getValue1()
  {
    return m_value1;
  }

  public String toString()
  {
    return  "Name " + m_name + " Value 1 " + m_value + " Value 2 " + m_value1;
  }

  public boolean equals(Object anotherObject) {
    NameValue nv2;
    String name2;
    String value2;
    String value12;

    if (anotherObject instanceof NameValue) {
        nv2 = (NameValue) anotherObject;
        name2 = nv2.getName();
        value2 = nv2.getValue();
        value12 = nv2.getValue1();

        // Each comparison calls equals on the argument's field, so the argument's three fields
        // must be non-null. This instance's fields may be null, and in that case the result is
        // false.
        if (name2.equals(m_name) &&
            value2.equals(m_value) &&
            value12.equals(m_value1))
           return true;
        else
           return false;
    } else
       return false;
  }

  public void debug(String str)
  {
    AdminTRACE.out("NameValue: "+str);
  }

}
