/*
 * Stamps the time a chart was last accessed within an HTML session, on creation and on each
 * setLastAccessed call; both accessors are synchronized.
 */
package oracle.sysman.vtm.thin;

import java.util.Date;

class VtmHtmlChartReference
{
   private VtmHtmlSession m_httpSession;
   private Date m_lastAccessed;

   protected VtmHtmlChartReference(VtmHtmlSession httpSession)
   {
      m_httpSession = httpSession;
      setLastAccessed();
   }

   protected synchronized void setLastAccessed()
   {
      m_lastAccessed = new Date();
   }

   protected synchronized Date getLastAccessed()
   {
      return m_lastAccessed;
   }
}
