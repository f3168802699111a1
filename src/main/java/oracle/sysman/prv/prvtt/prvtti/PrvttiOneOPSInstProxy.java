/*
 * Supplies the detail panel and selection data for a single OPS instance node, tagging both with
 * target type oracle_sysman_opsinst. getSelectionInfo builds a selection from the item's type and
 * ID and then lets setSelectionInfo add target details for SQL nodes.
 */
package oracle.sysman.prv.prvtt.prvtti;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.TreeProxy;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.client.guiComponent.selection.Selection;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeDatabaseNode;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLNode;
import oracle.sysman.vtcConsole.vtcn.VtcnDatabaseDetailPanel;

/*---------------------------------------------------------------------------------
   NAME
    PrvttiOneOPSInstProxy.java

   PURPOSE
     Proxy for a single OPS instance node
---------------------------------------------------------------------------------*/

public class PrvttiOneOPSInstProxy extends TreeProxy
{
  /*==================== Instance Constructors ==================*/


  public PrvttiOneOPSInstProxy(DataDrivenTree tree)
  {
    super(tree);
  }

  public PrvttiOneOPSInstProxy()
  {
    super();
  }

  /*=========================== Methods ============================*/




  protected Object getDetailObject(TreeItem itm)
  {
    Object o = null;
    // Items that are not database nodes get no detail view, and null is returned.
    if(itm instanceof VtaEmTreeDatabaseNode)
    {
        VtaEmTreeDatabaseNode dbNode = (VtaEmTreeDatabaseNode)itm;
        String dbNodeID = dbNode.getID();
        o = new VtcnDatabaseDetailPanel(dbNodeID,
                                        "oracle_sysman_opsinst");
    }
    return o;
  }

  protected void setSelectionInfo(EMSelection selection, TreeItem itm)
  {
    // For any other item kind, the selection keeps only the type and ID it was built with.
    if(itm instanceof VtaEmTreeSQLNode)
    {
        VtaEmTreeSQLNode sqlNode = (VtaEmTreeSQLNode)itm;
        selection.setTargetName(sqlNode.getTargetName());
        selection.setTargetType("oracle_sysman_opsinst");
        selection.setTargetSession(sqlNode.getSession());
        // Unlike the target type, the VTO type names an init-parameter configuration class, and it
        // is given as a string rather than a class reference.
        selection.setVtoType("oracle.sysman.vto.vtoi.VtoiInitParamCurConfig");
    }
  }
  public Selection getSelectionInfo(TreeItem itm)
  {
      EMSelection selection = new EMSelection(itm.getType(), itm.getID());
      // The selection starts with the item's type and ID. setSelectionInfo only adds fields, so
      // non-SQL items are returned with just those two values.
      setSelectionInfo(selection, itm);
      return selection;
  }

}
