/*
 * Lists database targets as tree nodes, each backed by a VtsSchemaSource for that target. When the
 * tree's application component is a VtsShowBySource, each new schema source copies the component's
 * current flags and registers as its listener.
 */
package oracle.sysman.vts;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vtaDbApp.VTADbClientComponent;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtt.VttTargetsOfTypesSource;
import oracle.sysman.vtt.vtts.VttsDbGraphicProxy;

/**
 * This class provides the database targets for VtsSchemata.
 */
public class VtsTargetsSource extends VttTargetsOfTypesSource
{
    private VTADbClientComponent m_client;
    
    VtsTargetsSource(DataDrivenTree tree, VTADbClientComponent client)
    {
		super(tree);
		m_client = null;
		m_client = client;
    }

    protected DTreeItem internal_createItem(DTreeDeferringParent dtreedeferringparent, int index)
    {
		String target = getTargetNameAt(index);
		VtsSchemaSource dSrc = new VtsSchemaSource(getTree(), target);
		if(getTree().getAppComponent() instanceof VtsShowBySource)
		{
			VtsShowBySource asb = (VtsShowBySource)getTree().getAppComponent();
			// The flags are copied before registering, so the source starts in step with the
			// component and later changes arrive through showByChanged.
			dSrc.setShowBySchemaGroup(asb.getShowBySchema(), asb.getShowByGroup());
			asb.addShowByListener(dSrc);
		}
		VttsDbGraphicProxy node0 = new VttsDbGraphicProxy(getTree());
		node0.setImage((new ImageBundle(getTree().getImageLoader(), "Vts")).getImage("1001"));
		VtaEmTreeDatabaseNode node = new VtaEmTreeDatabaseNode(dSrc, node0, getTargetType(), null);
		node.setTargetName(target);
		return node;
    }

    protected void getTargets()
    {
		// After an alternate login only one target is listed, the login's service name, with null
		// replaced by an empty string.
		if(!m_client.wasAlternateLogin())
		{
			super.getTargets();
		} else
		{
			m_targets = new String[1];
			m_targets[0] = m_client.getLoginInfo().getServiceName();
			if(m_targets[0] == null)
				m_targets[0] = "";
		}
    }

    protected String getTargetType()
    {
		return "oracle_sysman_database";
    }
}
