/*
 * Session object whose property sheet shows a single statistics page, built from the narrowed
 * backend session and the stored VdbIDLSession.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Dimension;

import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vboi.VboiSessionHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vto.vtoi.VtoiSession;
import oracle.sysman.vto.vtoi.VtoiSessionStatsPage;

public class VtolSessionStatistics extends VtoiSession
{
   private VdbIDLSession m_session;      

   public VtolSessionStatistics(String displayName, 
                         VdbIDLSession vdbSession,
                         int sessionID, 
                         VboDBServer connection)
      throws VtoCreationFailureException
   {
      super(displayName, vdbSession, sessionID, connection);
      // Kept because getPageAt needs this session alongside the narrowed backend object.
      m_session = vdbSession;
   }

   
   public int getNumBasicPages()
   {
      return(1);
   }

   public int getNumAdvancedPages()
   {
      return(1);
   }
   
   public VtoPropertyPage getPageAt(int pageIndex)
   {
      VboiSession session = VboiSessionHelper.narrow(getBackendObj());

      // Only index 0 yields a page; any other index returns null, even though both page counts
      // report one.
      switch(pageIndex)
      {
      case 0:  return(new VtoiSessionStatsPage(session,m_session));
      }

      return(null);
   }

   
   public void setVisiblePages()
   {
   }

   public VtolSessionStatisticsPropertySheet getPropertySheet()
   {
      return new VtolSessionStatisticsPropertySheet(); 
   }
   

   public Dimension getPreferredPageSize()
   {
      // Fixed preferred page size of 500 by 400.
      return new Dimension(500,400); 
   }
   

}
