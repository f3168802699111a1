/*
 * Lists targets of type oracle_sysman_opsinst, carrying an optional name used to filter them. For
 * each listed index it builds a database node whose data source is a PrvtcnOPSInstDataSource bound
 * to that target's name, so the folders under every node come from that target's own session.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.prv.prvtt.PrvttTargetsSource;
import oracle.sysman.prv.prvtt.prvtti.PrvttiOneOPSInstProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtcnOPSInstListDSource extends PrvttTargetsSource
{
    /**
     * Fixed target type, returned by getTargetType and also used as the node type of each created
     * item.
     */
    private String m_targetType = "oracle_sysman_opsinst";
    private String m_opsName = null;
    private DataDrivenTree m_tree = null;

    public PrvtcnOPSInstListDSource() {
    }

    /**
     * The filter name is exposed through getOPSNameToFilterOPSInstList; the no-argument
     * constructor leaves it null.
     */
    public PrvtcnOPSInstListDSource(DataDrivenTree paramDataDrivenTree, String OPSNameToFilterOPSInstList) {
        super(paramDataDrivenTree);
        VxxtTRACE.out("PrvtcnOPSInstListDSource (DataDrivenTree, String) - in CTor");
        m_opsName = OPSNameToFilterOPSInstList;
        m_tree = paramDataDrivenTree;
    }

    protected String getTargetType() {
        return m_targetType;
    }

    protected String getOPSNameToFilterOPSInstList() {
        return m_opsName;
    }

    /**
     * The target name at paramInt is read twice: once for the data source and once for the node's
     * target name, which must agree.
     */
    protected DTreeItem internal_createItem(DTreeDeferringParent paramDTreeDeferringParent, int paramInt) {
        PrvttiOneOPSInstProxy localTreeProxy = new PrvttiOneOPSInstProxy(m_tree);
        PrvtcnOPSInstDataSource localTreeDataSource = new PrvtcnOPSInstDataSource(m_tree, getTargetNameAt(paramInt));
        VtaEmTreeDatabaseNode opsInstItems = new VtaEmTreeDatabaseNode(localTreeDataSource, localTreeProxy, m_targetType, null);
        opsInstItems.setTargetName(getTargetNameAt(paramInt));
        return opsInstItems;
    }
 }
