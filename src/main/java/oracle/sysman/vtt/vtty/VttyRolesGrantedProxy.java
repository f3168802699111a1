/*
 * Builds the grid showing the roles granted to one grantee, named by m_granteeInfo.id.
 * getMCWProperty assembles a query on sys.dba_role_privs filtered by that grantee and returns
 * three headers, three widths and the grantee info as selection data.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ----------------------------------------------------------------------------
public class VttyRolesGrantedProxy
  extends                           VttGridProxy
// ----------------------------------------------------------------------------
{
  /**
   * Supplied at construction; its id is the grantee name placed in the query on each
   * getMCWProperty call.
   */
  private   VttySelectionParentInfo     m_granteeInfo;

  public    VttyRolesGrantedProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
    {
    super(tree);
    m_granteeInfo        = granteeInfo;
    }


  

  protected EMMCWProperty getMCWProperty()
    {
    StringBuffer       sb          = null;
    EMMCWProperty property = new EMMCWProperty(null,null);
       
        property.setColumnHeaderMsgID  ("Vto",
                        new String[] { "5300",
                        "5301",
                        "5302" });

    // quotes doubled so the grantee stays inside the SQL literal
    String granteeId = String.valueOf(m_granteeInfo.id).replace("'", "''");

    sb = new StringBuffer();
    sb.append("SELECT granted_role \"Role\",");
    sb.append(" admin_option \"Admin Option\",");
    sb.append(" default_role \"Default\"");
    sb.append(" FROM sys.dba_role_privs");
    sb.append(" WHERE grantee='");
    sb.append(granteeId);
    sb.append("'");
    property.dataSourceSQL     = sb.toString();
        	// Column 0, the granted role, identifies each row, typed with the same index 9 that
        	// VttyRolesProxy uses.
        	property.idColumns         = new int[] { 0 };
        	property.idPrefix          = null;
        	property.type              = VxxTypeConstants.typeIndextoName(9);
                property.defaultColumnWidths = new int[] { 220, 90, 90};
                // Attaches the same grantee object, by reference, as selection data.
                property.selectionData     = m_granteeInfo;
        
        return property;
        
    }


}
