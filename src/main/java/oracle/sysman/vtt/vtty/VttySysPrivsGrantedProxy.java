/*
 * Builds the grid of system privileges held by one grantee, named by m_granteeInfo.id. The query
 * unions grants in sys.dba_sys_privs with SYSDBA and SYSOPER rows. The property carries two
 * headers, two widths, type index 39 and the grantee info as selection data.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ----------------------------------------------------------------------------
public class VttySysPrivsGrantedProxy
  extends                           VttGridProxy
// ----------------------------------------------------------------------------
{
 
  private   VttySelectionParentInfo     m_granteeInfo;
   
  public    VttySysPrivsGrantedProxy(DataDrivenTree tree, VttySelectionParentInfo granteeInfo)
    {
    super(tree);
    m_granteeInfo        = granteeInfo;
    }

   
  protected EMMCWProperty getMCWProperty()
    {
    EMMCWProperty property = new EMMCWProperty(null,null);
        StringBuffer buf = new StringBuffer();
     
        property.setColumnHeaderMsgID  ("Vto",
                                           new String[] { "5310",
                                           "5311" });

        // quotes doubled so the grantee stays inside the SQL literals
        String granteeId = String.valueOf(m_granteeInfo.id).replace("'", "''");
       
        buf.append("SELECT privilege \"System Privilege\",");
        buf.append(" admin_option \"Admin Option\"");
        buf.append(" FROM sys.dba_sys_privs");
        buf.append(" WHERE grantee='").append(granteeId).append("'");
        // SYSDBA and SYSOPER come from the password file
        buf.append(" UNION SELECT DECODE(sysdba, 'TRUE', 'SYSDBA', NULL), 'YES'");
        buf.append(" FROM V$PWFILE_USERS WHERE username = '").append(granteeId).append("' AND sysdba = 'TRUE'");        
        buf.append(" UNION SELECT DECODE(sysoper, 'TRUE', 'SYSOPER', NULL), 'YES'");
        buf.append(" FROM V$PWFILE_USERS WHERE username = '").append(granteeId).append("' AND sysoper = 'TRUE'");        
        property.dataSourceSQL =  buf.toString();
        // Column 0, the privilege name, identifies each row.
        property.idColumns         = new int[] { 0 };
        property.idPrefix          = null;
        property.type              = VxxTypeConstants.typeIndextoName(39);
        property.defaultColumnWidths = new int[] { 290, 110};
        property.selectionData     = m_granteeInfo;
        return property;
    }

 
}
