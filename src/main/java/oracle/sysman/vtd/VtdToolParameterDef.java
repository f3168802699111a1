package oracle.sysman.vtd;

import java.io.Serializable;

/**
 * A parameter of a tool of a service type (the label and URL of a browser tool, for one): its
 * text, and whether it is a token that stands for a value of the service.
 */
public class VtdToolParameterDef implements Serializable
{
  private String m_value;
  private boolean m_isToken;

  public VtdToolParameterDef(String value, boolean isToken)
  {
    m_value = value;
    m_isToken = isToken;
  }

  public boolean isToken()
  {
    return m_isToken;
  }

  public String toString()
  {
    return m_value;
  }
}
