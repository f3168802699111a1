package oracle.sysman.emSDK.common.target;

/**
 * TargetProperty - a named property of a target, as its agent reported it.
 */
public class TargetProperty
{
  private String m_name;
  private String m_value;

  public TargetProperty(String name, String value)
  {
    m_name = name;
    m_value = value;
  }

  public String getName()
  {
    return m_name;
  }

  public String getValue()
  {
    return m_value;
  }
}
