package oracle.sysman.vdb;

/**
 * VdbOraInitParamData - an initialization parameter of a database: its type
 * (1 boolean, 2 string, 3 integer, as in v$parameter) and its value
 * (a Boolean, String or Long).
 */
public class VdbOraInitParamData
{
  private String m_name;
  private int m_type;
  private Object m_value;

  VdbOraInitParamData(String name, int type, String value)
  {
    m_name = name;
    m_type = type;
    if (type == 1)
      m_value = Boolean.valueOf("TRUE".equalsIgnoreCase(value));
    else if (type == 3)
    {
      Long v;
      try
      {
        v = new Long(value.trim());
      }
      catch (RuntimeException e)
      {
        v = new Long(0);
      }
      m_value = v;
    }
    else
      m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public int getType()
  {
    return m_type;
  }

  public Object getValue()
  {
    return m_value;
  }
}
