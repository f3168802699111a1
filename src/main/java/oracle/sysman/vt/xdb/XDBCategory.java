package oracle.sysman.vt.xdb;

import java.awt.Image;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vth.VthAbstractCategory;

/**
 *         This class represents a XML DB containers in Db Service Analyzer.
 *         XDB containers are created under Categories.
 */

public class XDBCategory extends VthAbstractCategory {
	static MessageBundle msgBundle = MessageBundle.getMessageBundle("VtXDB");

	static ImageBundle imgBundle = ImageBundle.getImageBundle("VtXDB");

	/**
	 * Creates a new DTreeItem of XDBCategory
	 *
	 * @param tree
	 *            DataDrivenTree from which this item is being created.
	 * @param session
	 *            User session to be used for retrieving SQL data
	 */
	public DTreeItem createDTreeItem(DataDrivenTree tree, VdbIDLSession session) {
		// Each call builds a new source and proxy bound to this tree and session.
		XDBSource source = new XDBSource(tree, session);
		XDBHtmlProxy proxy = new XDBHtmlProxy(tree);
		proxy.setHtmlResource("oracle.sysman.help.VtcHelpID", "detailpanels{0}/dv_xdb.htm");
		return new VtaEmTreeSQLParentNode(source, proxy, getType(), session);
	}

	/**
	 * @return XDB label used in DTree
	 */
	public String getLabel() {
		return msgBundle.getMessage("3000", false);
	}

	public Image getIcon() {
		return imgBundle.getImage("1000");
	}

	/**
	 * @return XDB type
	 */
	public String getType() {
		// Must stay equal to the literal that XDBMenuFactory owns and compares against, or the XDB
		// node gets no context menu.
		return "oracle.sysman.vt.xdb.XDBCategory";
	}

	/**
	 * @return XDB tab should be created depending on feature installation.
	 */
	public boolean shouldCreate(VdbIDLSession session) {
		// A null session, a SQL error or a lost connection all give false, so the category is not
		// created and no exception escapes.
		boolean ret = false;
		try {
			if (session != null)
				ret = session.isItemInstalled((short) 22);
		} catch (VdbSQLException e) {
		} catch (VdbLostConnectionException f) {
		}

		return ret;
	}
}
