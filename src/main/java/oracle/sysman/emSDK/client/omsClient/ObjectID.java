package oracle.sysman.emSDK.client.omsClient;

import java.io.Serializable;

/**
 * ObjectID - the identifier of a job or event in the repository of the management server.
 */
public class ObjectID implements Serializable
{
  private String m_id;

  public ObjectID(String id)
  {
    m_id = id;
  }

  public String getID()
  {
    return m_id;
  }

  public boolean equals(Object o)
  {
    return (o instanceof ObjectID) && m_id.equals(((ObjectID)o).m_id);
  }

  public int hashCode()
  {
    return m_id.hashCode();
  }

  public String toString()
  {
    return m_id;
  }
}
