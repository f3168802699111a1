package oracle.sysman.vds;

import oracle.sysman.vxx.VxxOEMKey;

/**
 * ResourceId - a resource a service keeps for a client's session, with its
 * listener and the data handed back to the listener.
 */
public class ResourceId
{
  final VxxOEMKey m_key;
  final ResourceListener m_listener;
  final Object m_userData;

  ResourceId(VxxOEMKey key, ResourceListener listener, Object userData)
  {
    m_key = key;
    m_listener = listener;
    m_userData = userData;
  }

  public VxxOEMKey getSessionKey()
  {
    return m_key;
  }
}
