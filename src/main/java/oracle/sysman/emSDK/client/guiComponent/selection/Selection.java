package oracle.sysman.emSDK.client.guiComponent.selection;

/**
 * Selection - an object the user selected: its type and identifier, and data its component
 * hands on with it.
 */
public class Selection
{
  private String m_type;
  private String m_id;
  private Object m_data;

  public Selection(String type, String id)
  {
    m_type = type;
    m_id = id;
  }

  public String getType()
  {
    return m_type;
  }

  public String getID()
  {
    return m_id;
  }

  public void setID(String id)
  {
    m_id = id;
  }

  public Object getData()
  {
    return m_data;
  }

  public void setData(Object data)
  {
    m_data = data;
  }
}
