/*
 * Defines the grid listing every role in sys.dba_roles with its password_required value, ordered
 * by role name. getMCWProperty sets dataSourceSQL to the same query text that getSQLforMCW
 * returns, with two headers and two widths to match its two columns. getVxxObjectId and the
 * property type both use index 9.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ----------------------------------------------------------------------------
public class VttyRolesProxy
  extends                           VttGridProxy
  implements                        PopupMenuSource
// ----------------------------------------------------------------------------
{
           /**
            * Message bundles for "Vto" and "Vtty", created once when the class loads.
            */
           private static MessageBundle  m_vtoMsgBundle               = new MessageBundle("Vto");
           private static MessageBundle  m_vttyMsgBundle  = new MessageBundle("Vtty");


  public    VttyRolesProxy(DataDrivenTree tree)
    {
    super(tree);
    }

  protected    String getSQLforMCW()
    {

       // Same text as dataSourceSQL in getMCWProperty; keep the two in step when changing columns.
       return "SELECT role \"Role\", password_required \"Authentication\" FROM sys.dba_roles ORDER BY role";
           

    }

  protected    int    getVxxObjectId()
    {
    return 9;
    }


  protected    String getVtoObjectType()
    {
    return "oracle.sysman.vto.vtoy.VtoyRole";
    }

  protected EMMCWProperty getMCWProperty()
    {
    EMMCWProperty property = new EMMCWProperty(null,null);
       
        property.setColumnHeaderMsgID  ("Vto",
                        new String[] { "5300",
                        "5303" });
        
                property.dataSourceSQL     = "SELECT role \"Role\", password_required \"Authentication\" FROM sys.dba_roles ORDER BY role";
        	// Column 0, the role name, identifies each row.
        	property.idColumns         = new int[] { 0 };
        	property.idPrefix          = null;
        	property.type              = VxxTypeConstants.typeIndextoName(9);
        
                // One width per selected column: role, then authentication.
                property.defaultColumnWidths = new int[] { 300, 160};
        
        return property;
        
    }

}
