/*
 * Represents a standby configuration as a database-backed object whose backend class is VboConfig,
 * and supplies the property sheet with its metadata and pages. The constructor taking a name also
 * stores that name and a context, which getPageAt passes to each page it creates; the session-only
 * constructor leaves both null. getPageAt narrows the backend object again on every call and
 * builds one of four pages for indexes 0 to 3, matching the page counts reported.
 */
package oracle.sysman.vto.standby;

import java.awt.Dimension;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.standby.VboConfig;
import oracle.sysman.vbo.standby.VboConfigHelper;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBObject;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.VtoPropertyPage;
import oracle.sysman.vtt.standby.StandbyContext;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Config extends VtoDBObject {
	private static MessageBundle msgBundle = new MessageBundle("Types");
	private VdbIDLSession m_session;
	private StandbyContext ctx;
	private String nodeName;
	private VboDBServer m_dbServer;

	public Config() {
	}

	public Config(String propertiesString, StandbyContext ctx, VdbIDLSession nfSession, int mode,
			VboDBServer dbServer) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.standby.VboConfig", propertiesString, nfSession, mode, dbServer);
		nodeName = propertiesString;
		this.ctx = ctx;
		m_session = nfSession;
		m_dbServer = dbServer;
	}

	public Config(VdbIDLSession nfSession, VboDBServer dbServer) throws VtoCreationFailureException {
		super("oracle.sysman.vbo.standby.VboConfig", nfSession, dbServer);
		m_session = nfSession;
		m_dbServer = dbServer;
	}

	public VboDBServer getDBServer() {
		return m_dbServer;
	}

	public int getNumBasicPages() {
		return 4;
	}

	public int getNumAdvancedPages() {
		return 4;
	}

	public String getDisplayName() {
		return msgBundle.getMessage("3084", false);
	}

	public boolean arePagesResizable() {
		return true;
	}

	public Dimension getPreferredPageSize() {
		return new Dimension(380, 450);
	}

	public Dimension getMinimumPageSize() {
		return new Dimension(350, 350);
	}

	public String getNodeName() {
		VxxtTRACE.out("Config::getNodeName(): Returning " + nodeName);
		return nodeName;
	}

  /**
   * Returns a new page on each call; any index outside 0 to 3 yields null.
   */
  public VtoPropertyPage getPageAt(int pageIndex) {
    VxxtTRACE.out("Config::getPageAt(" + Integer.toString(pageIndex) + ")");
    VtoPropertyPage result;
    VboConfig vbocfg =
      VboConfigHelper.narrow(getBackendObj());
    switch (pageIndex) {
      case 0:
        result = new ConfigGenPage(vbocfg, nodeName, ctx);
        break;
      case 1:
        result = new ConfigAvailPage(vbocfg, nodeName, ctx);
        break;
      case 2:
        result = new ConfigParamPage(vbocfg, nodeName, ctx);
        break;
      case 3:
        result = new ConfigPerfPage(vbocfg, nodeName, ctx);
        break;
      default:
        result = null;
    }
    return result;
  }

	public String getPropertySheetClassName() {
		VxxtTRACE.out("Config::getPropertySheetClassName()");
		return "oracle.sysman.vto.standby.ConfigPropertySheet";
	}

	public String[] getHelpBookNTopic() {
		return null;
	}

	public boolean mustReplacePages(VtoObject newObj) {
		return true;
	}

	VdbIDLSession getSession() {
		return m_session;
	}

	/**
	 * Delegates to objectModified, the only action taken here to request a refresh.
	 */
	public void needsInit() {
		objectModified();
	}

}
