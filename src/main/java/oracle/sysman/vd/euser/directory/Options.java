package oracle.sysman.vd.euser.directory;

import oracle.sysman.vd.euser.esm.Esms.EsmsDirObjectPackage.OptionsCorbaRec;

/**
 * The search options of the directory administration: the time and number of results a search
 * may take, the filter of user searches and the base they start from.
 */
public class Options
{
  /** Seconds a search may take. */
  public int    m_maxTime;
  /** Entries a search may return. */
  public int    m_maxResults;
  public String m_userSearchFilter;
  public String m_userSearchBase;

  public Options(int maxTime, int maxResults, String userSearchFilter, String userSearchBase)
  {
    m_maxTime = maxTime;
    m_maxResults = maxResults;
    m_userSearchFilter = userSearchFilter;
    m_userSearchBase = userSearchBase;
  }

  public Options(OptionsCorbaRec rec)
  {
    this(rec.maxTime, rec.maxResults, rec.userSearchFilter, rec.userSearchBase);
  }

  public int getMaxTime()
  {
    return m_maxTime;
  }

  public int getMaxResults()
  {
    return m_maxResults;
  }

  public String getUserSearchFilter()
  {
    return m_userSearchFilter;
  }

  public String getUserSearchBase()
  {
    return m_userSearchBase;
  }

  /**
   * Whether the options can be used: limits that are not negative and a filter in parentheses.
   */
  public boolean validContent()
  {
    if (m_maxTime < 0 || m_maxResults < 0)
      return false;
    String filter = (m_userSearchFilter == null) ? "" : m_userSearchFilter.trim();
    return filter.startsWith("(") && filter.endsWith(")");
  }

  public Object getCorbaRec()
  {
    return new OptionsCorbaRec(m_maxTime, m_maxResults,
                               (m_userSearchFilter == null) ? "" : m_userSearchFilter,
                               (m_userSearchBase == null) ? "" : m_userSearchBase);
  }
}
