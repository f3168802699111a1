/*
 * A tool-side wrapper for a standby site backend object that offers one property page, the site
 * general page, built on the backend object narrowed to VboSite. It keeps the session and database
 * server passed to either constructor. The five-argument form also keeps the node name and standby
 * context, which it hands to that page.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboSite;
import oracle.sysman.vbo.standby.VboSiteHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Site extends VtoDBObject
{
  private static MessageBundle msgBundle = new MessageBundle("Types");
  private VdbIDLSession        m_session;
  private VboDBServer          m_dbServer;
  private String               nodeName;
  private StandbyContext       ctx;

  public Site()
  {
  }

  /**
   * Only this constructor sets nodeName and ctx. The two-argument form leaves them null, and pages
   * built from it receive null.
   */
  public Site(String name, StandbyContext c, VdbIDLSession session, int flags, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.standby.VboSite", name, session, flags, dbServer);
    
		nodeName = name;
		ctx = c;
    m_dbServer = dbServer;
    m_session = session;
  }
  
  public Site(VdbIDLSession session, VboDBServer dbServer)
    throws VtoCreationFailureException
  {
    super("oracle.sysman.vbo.standby.VboSite", session, dbServer);
    m_dbServer = dbServer;
    m_session = session;
  }

  public VboDBServer getDBServer() { return m_dbServer; }

  /**
   * One basic and one advanced page are reported, while getPageAt yields a page only for index 0.
   */
  public int getNumBasicPages() { return 1; }
  public int getNumAdvancedPages() { return 1; }

  public String getDisplayName() 
  {
    return msgBundle.getMessage("3085",false);
  }

  public boolean arePagesResizable() { return true; }
  public Dimension getPreferredPageSize() {return new Dimension(380, 450);} 
  public Dimension getMinimumPageSize() {return new Dimension(350, 350);}

  public String getNodeName()
  {
    VxxtTRACE.out ("Site::getNodeName(): Returning " + this.nodeName);
    return this.nodeName;
  }

  public VtoPropertyPage getPageAt(int pageIndex)
  {
    VtoPropertyPage page;
    VxxtTRACE.out ("Site::getPageAt(" + Integer.toString(pageIndex) + ")");

// The backend object is narrowed on every call, and a new page is built each time index 0 is
// requested.
VboSite obj =  VboSiteHelper.narrow (getBackendObj());
    
    switch(pageIndex)
    {
    case 0:
      page = new SiteGenPage(obj, nodeName, ctx); break;
    default:
      // Any index other than 0 yields no page.
      page=null; break;
    }

    return page;
  }

  public String getPropertySheetClassName() 
  {
    VxxtTRACE.out ("Site::getPropertySheetClassName()");
    return "oracle.sysman.vto.standby.ConfigPropertySheet";
  }

  public String[] getHelpBookNTopic() { return null;}

  public boolean mustReplacePages(VtoObject obj) { return true; }

	VdbIDLSession getSession()
	{
		return m_session;
	}
}
