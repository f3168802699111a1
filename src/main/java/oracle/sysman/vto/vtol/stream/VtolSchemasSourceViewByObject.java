/*
 * Tree source that lists schema owners as expandable nodes, each filled with that owner's objects
 * by VtolStreamsSchemaObjectsSource. The privilege flag given at construction picks which owners
 * the query returns.
 */
package oracle.sysman.vto.vtol.stream;

import oracle.ewt.dTree.DTreeDeferringParent;
import oracle.ewt.dTree.DTreeItem;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTreeSQLParentNode;
import oracle.sysman.vtt.vtts.VttsSchemasSourceViewByObject;
import oracle.sysman.vxx.VxxTypes;

public class
VtolSchemasSourceViewByObject extends VttsSchemasSourceViewByObject
{
   private boolean m_isPrivilegeUser = false;
   public VtolSchemasSourceViewByObject(DataDrivenTree tree, VdbIDLSession session, int plugIn, boolean isPrivilegeUser)
   {
      super(tree, session, plugIn);

      m_isPrivilegeUser = isPrivilegeUser;
      String privClause = "";


      // Without privilege, only the connected user's own schema is listed, and only if it owns a
      // table or index; with privilege, every owner except SYS that owns one is listed. DISTINCT
      // keeps each owner once.
      if(!m_isPrivilegeUser)
      {
         setSQLQuery(
         "SELECT DISTINCT owner FROM sys.dba_objects WHERE owner = " +
            "(SELECT user FROM dual) and (object_type ='TABLE' or object_type='INDEX'" + privClause + ")"
         );
      }
      else
      {
         setSQLQuery(
         "SELECT DISTINCT owner FROM sys.dba_objects WHERE owner !='SYS'  "+
            "and (object_type ='TABLE' or object_type='INDEX'" + privClause + ")"
         );
      }
   }

   protected DTreeItem internal_createItem(DTreeDeferringParent parent, int row)
   {
      VxxTypes.getViewByObjectType("oracle_sysman_table");

      // getResultAt(row) supplies the owner for this node's object source; the last constructor
      // argument is true for every node.
      VtolStreamsSchemaObjectsSource objectSource = new VtolStreamsSchemaObjectsSource(getTree(), getSession(), getResultAt(row), true);
      return (new VtaEmTreeSQLParentNode(objectSource,
                          null,
                          "oracle_sysman_schema",
                          getSession()));
   }

}
