package oracle.sysman.vtcConsole.vtcd;

import java.text.MessageFormat;

/**
 * Mutable result for one node. All fields change together through the private setInfo.
 */
class VtcdDiscoveryInfo
{
  /**
  * Current Discovery info
  */
  // Status and Status string
  private VtcdStatus m_status = new VtcdStatus();

  // True if the status comes from a refresh
  private boolean    m_isRefresh = false;

  // True if the node is unknown
  private boolean    m_isUnknown = false;

  // True if node already has an agent
  private boolean    m_hasAgent = false;

  // Is configuration of nodes done manually
  private boolean    m_isManual = false;

  // Error returned by discovery
  private String     m_error = null;

  // True name of the node
  private String     m_canonicalName = null;

  public VtcdDiscoveryInfo()
  {
  }

  public VtcdDiscoveryInfo(int status, boolean isRefresh,
                   boolean isUnknown, boolean hasAgent,  boolean isManualConfig,
                   String error, String canonicalName)
  {
    setInfo(status, isRefresh, isUnknown, hasAgent, isManualConfig,
            error, canonicalName );
  }

  /**
  * Returns the status message
  * Output: Error String or Status String
  */
  public String getError()
  {
  	String statusString; 
    // Status 3 returns the discovery error text, which may be null. Statuses 4 and 5 return the
    // plain status text. Any other status returns an empty string.
    switch (m_status.getStatus())
    {
      case 3:
        return m_error;
      case 4:
      case 5:
      	// status text without the refresh form
      	statusString = m_status.getStatusString(false);
        return (statusString);
      default:
        return "";
    }
  }

  public String getStatusString()
  {
    String statusString = m_status.getStatusString(m_isRefresh);
    // For status 3 the status text is used as a MessageFormat pattern, with the error as argument
    // 0.
    if (m_status.getStatus() == 3)
    {
      statusString = MessageFormat.format(statusString, m_error);
    }
    return statusString;
  }

  public VtcdStatus getStatus()
  {
    return m_status;
  }

  public void setStatus(int status)
  {
    m_status.setStatus(status);
  }

  public boolean isRefresh()
  {
    return m_isRefresh;
  }

  public boolean isUnknown()
  {
    return m_isUnknown;
  }

  public boolean hasAgent()
  {
    return m_hasAgent;
  }

  public boolean isManual()
  {
    return m_isManual;
  }

  /**
   * True exactly when the status is 4.
   */
  public boolean isSkipped()
  {
    return m_status.getStatus() == 4;
  }

  public void setManual(boolean manual)
  {
    m_isManual = manual;
  }

  public String getCanonicalName()
  {
    return m_canonicalName;
  }

  public void clear()
  {
    // Keeps the current status and resets every other field to false or null.
    setInfo(m_status.getStatus(), false, false, false, false, null, null);
  }

  public void setInfo(VtcdDiscoveryInfo info)
  {
    // Copies values only. This object keeps its own VtcdStatus instance, and setStatus writes the
    // other's status value into it.
    setInfo(info.m_status.getStatus(), info.m_isRefresh,
            info.m_isUnknown, info.m_hasAgent, info.m_isManual,
            info.m_error, info.m_canonicalName);
  }

  private void setInfo(int status, boolean isRefresh,
                   boolean isUnknown, boolean hasAgent,  boolean isManualConfig,
                   String error, String canonicalName)
  {
    // Updates the existing VtcdStatus in place, so objects already returned by getStatus see the
    // new value.
    setStatus(status);
    m_isRefresh = isRefresh;
    m_isUnknown = isUnknown;
    m_hasAgent = hasAgent;
    m_isManual = isManualConfig;
    m_error = error;
    m_canonicalName = canonicalName;
  }
}
