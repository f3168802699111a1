/*
 * Turns target item data into tree nodes: an entry with a data source becomes an expandable
 * database node named by its ID, and an entry without one yields no node.
 */
package oracle.sysman.prv.prvtcConsole.prvtcn;

import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.consoleIntegration.TargetsDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItemData;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtcnOPSInstsUnderNodesDSource extends TargetsDataSource
{
    /**
     * A null dataSource returns null; otherwise the node takes its type from itemData.type and its
     * target name from itemData.id.
     */
    protected DTreeItem createItemFromInfo(TreeDataSource dataSource, TreeProxy proxy, TreeItemData itemData) {
        if (dataSource == null) {
            VxxtTRACE.out("PrvtcnOPSInstsUnderNodesDSource: datasource is null. child node.");
            return null;
        }
        VxxtTRACE.out("PrvtcnOPSInstsUnderNodesDSource: datasource is not null. parent node.");
        VtaEmTreeDatabaseNode localLeafPlusNode = new VtaEmTreeDatabaseNode(dataSource, proxy, itemData.type, null);
        localLeafPlusNode.setTargetName(itemData.id);
        return localLeafPlusNode;
    }

}
