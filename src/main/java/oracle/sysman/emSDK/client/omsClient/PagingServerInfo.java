package oracle.sysman.emSDK.client.omsClient;

/**
 * PagingServerInfo - a paging server: its name and whether it is in use.
 */
public class PagingServerInfo
{
  private String m_pagingServerName;
  private boolean m_inUse;

  public PagingServerInfo(String pagingServerName, boolean inUse)
  {
    m_pagingServerName = pagingServerName;
    m_inUse = inUse;
  }

  public String getPagingServerName()
  {
    return m_pagingServerName;
  }

  public boolean isInUse()
  {
    return m_inUse;
  }
}
