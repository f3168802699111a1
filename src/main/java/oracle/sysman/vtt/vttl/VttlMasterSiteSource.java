/*
 * Lists the fixed child folders under a master site node and builds the tree node for each.
 * populateItemList adds labelled container types: master groups and snapshot logs always, and
 * templates only when the 8.1.5 version check passes. internal_createStaticItem maps each
 * container type to a numeric object type. It gives a VttlObjectsSource and a VttlObjectsProxy
 * that number and the shared session, then wraps them in a VtaEmTreeSQLParentNode.
 */
package oracle.sysman.vtt.vttl;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vxx.VxxTypes;

public class VttlMasterSiteSource extends VttlRMStaticItemSource
{
    /**
     * Session shared by every child source, proxy and node built here.
     */
    private VdbIDLSession    m_session = null;
    private static MessageBundle    msgBundle = MessageBundle.getMessageBundle("Vttl");

    VttlMasterSiteSource(DataDrivenTree tree, VdbIDLSession session)
    {
        super(tree);
        m_session = session;
        setSorted(false);
    }

    protected void populateItemList()
    {                                                                                                                    
        addItem(msgBundle.getMessage("3002",false), VxxTypes.getContainerType("oracle_sysman_masterGroup"));
        addItem(msgBundle.getMessage("3005",false), VxxTypes.getContainerType("oracle_sysman_snapshotLog"));
    	// The template folder appears only if isOracleVersion("8.1.5") holds for this source.
    	if (isOracleVersion("8.1.5"))
    	    addItem(msgBundle.getMessage("3006",false), VxxTypes.getContainerType("oracle_sysman_template"));
    }

    protected DTreeItem internal_createStaticItem(String szLabel, String szType)
    {
        VttlObjectsSource oSource = null;
        VttlObjectsProxy  oProxy = null;
        VtaEmTreeSQLParentNode oNode = null;

        // The type is matched against the same container names populateItemList adds. Master
        // groups map to 110, snapshot logs to 33 and templates to 111, and any other type gives
        // null with no node built.
        if(szType.equals(VxxTypes.getContainerType("oracle_sysman_masterGroup")) )
        {
            oSource = new VttlObjectsSource(getTree(), m_session, 110);
            oProxy = new VttlObjectsProxy(getTree(), 110, m_session);
        }
        else if(szType.equals(VxxTypes.getContainerType("oracle_sysman_snapshotLog")) )
        {
            oSource = new VttlObjectsSource(getTree(), m_session, 33);
            oProxy = new VttlObjectsProxy(getTree(), 33, m_session);
        }
        else if(szType.equals(VxxTypes.getContainerType("oracle_sysman_template")) )
        {
            oSource = new VttlObjectsSource(getTree(), m_session, 111);
            oProxy = new VttlObjectsProxy(getTree(), 111, m_session);
        }

		else return null;

		oNode = new VtaEmTreeSQLParentNode(oSource, oProxy, szType, m_session);
		return oNode;

    }
}
