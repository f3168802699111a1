/*
 * Wraps a standby site for the data-driven tree: it gives the base proxy a fixed object id and
 * type string, builds a Site object from a site name, session and server, and hands the
 * StandbyContext given at construction to both the selection object and the menu factory. That one
 * stored context is reused by every call, so each selection and menu built from this proxy sees
 * the same context.
 */
package oracle.sysman.vtt.standby;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoObject;
import oracle.sysman.vto.standby.Site;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The Site Proxy, a wrapper around the Site VTO Replica
 */
public class SiteProxy extends VttStandbyProxy
{
	private DataDrivenTree m_tree;
	private String siteName;
	private StandbyContext ctx;

	public SiteProxy(DataDrivenTree tree, String name, StandbyContext ctx)
	{
		super(tree);
		
		this.m_tree = tree;
		this.siteName = name;
		this.ctx = ctx;

		VxxtTRACE.out("SiteProxy::constructor");

		// Cleared after the superclass constructor has run, so this inherited flag ends up false
		// for site nodes whatever the superclass set.
		m_bShowOnlyForRealSession = false;
	}

	protected int getVxxObjectId()
	{
		VxxtTRACE.out("SiteProxy::getVxxObjectID()");
		return 132;
	}

	protected String getVtoObjectType()
	{
		VxxtTRACE.out("SiteProxy::getVtoObjectType()");
		return "oracle.sysman.vto.standby.Site";
	}

	protected VtoObject getVtoObject(String strSite, VdbIDLSession ses, VboDBServer server)
	{
		VxxtTRACE.out("SiteProxy::getVtoObject()");

		// Stays null if the Site constructor throws VtoCreationFailureException; the failure is
		// only traced at level 15, so callers must handle a null result.
		VtoObject vto = null;
		try
		{
			// get a site vto object
			vto = new Site(strSite, ctx, ses, 0, server);
		}
		catch(VtoCreationFailureException exc)
		{
			// an exception occurred, log it
			VxxtTRACE.out(exc.getMessage(), 15);
		}
			
		return vto;
	}

	protected void setSelectionInfo(EMSelection emselection, TreeItem treeitem)
	{
		// The base class fills in the selection first; the context is set afterwards, so it is the
		// last data written to the selection.
		super.setSelectionInfo(emselection, treeitem);

		// pass relevant context information to the selection object
		emselection.setData(ctx);
	}

	protected Object getMenuFactoryContext(TreeItem treeitem)
	{
		return ctx;
	}
}
