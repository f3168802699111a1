package oracle.sysman.vtm.thin;

import javax.servlet.http.HttpSession;

/**
 * A browser session of the web performance charts: the key under which the target connections
 * and charts keep the sessions that refer to them.
 */
public class VtmHtmlSession
{
  private HttpSession m_httpSession;

  public VtmHtmlSession(HttpSession httpSession)
  {
    m_httpSession = httpSession;
  }

  public String toString()
  {
    return (m_httpSession == null) ? "VtmHtmlSession" : "VtmHtmlSession " + m_httpSession.getId();
  }
}
