/*
 * Defines the users grid, whose columns depend on the server version of the first selected target.
 * getMCWProperty checks that version, then fills headers, query and widths for one of two layouts:
 * seven columns with account status, expiry and creation dates, or five columns with an
 * authentication column. Both queries add a row for PUBLIC and sort on initcap(username).
 * getVxxObjectId and the property type share index 16.
 */
package oracle.sysman.vtt.vtty;

import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vdb.VdbLostConnectionException;
import oracle.sysman.vdb.VdbSQLException;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------------------
public class VttyUsersProxy
  extends                           VttGridProxy
  implements                        PopupMenuSource
// ----------------------------------------------------------------------------
{
           private static MessageBundle  m_vtoMsgBundle               = new MessageBundle("Vto");
           private static MessageBundle  m_vttyMsgBundle              = new MessageBundle("Vtty");
           /**
            * Read once from the "Vto" bundle, message 7004, when the class loads.
            */
           private static String         DATE_FORMAT                     = m_vtoMsgBundle.getMessage("7004", false);


  public    VttyUsersProxy(DataDrivenTree tree)
    {
    super(tree);
    }


  protected    int    getVxxObjectId()
    {
    return 16;
    }


  protected    String getVtoObjectType()
    {
    return "oracle.sysman.vto.vtoy.VtoyUser";
    }


  protected    EMMCWProperty getMCWProperty()
    { 
    EMMCWProperty    property   = new EMMCWProperty(null,null);
    VdbIDLSession    session    = null;
    EMSelection[]    selectionInfo;
    // Stays false unless the version check succeeds with a result at or above 8.0.
    boolean          is8i       = false;

    selectionInfo = getTree().getSelectionManager().getAllSelections();
    if (selectionInfo != null && selectionInfo[0] != null )
       session = selectionInfo[0].getTargetSession();

    // Only these two exception types are caught; each is traced with its reason and leaves is8i
    // false, so a lost connection falls back to the five-column layout.
    try
      {
      if ((session != null) && (session.compareDatabaseProductVersionTo("8.0") >= 0))
         is8i = true;
      }
    catch  (VdbLostConnectionException e)
      { VxxtTRACE.out("VdbLostConnectionException: " + e.reason); }
    catch  (VdbSQLException e)
      { VxxtTRACE.out("VdbSQLException: " + e.reason); }

    if (is8i)
      {
      property.setColumnHeaderMsgID("Vto",
                             new String[] { "5320",
                                            "5321",
                                            "5322",
                                            "5324",
                                            "5325",
                                            "5326",
                                            "5327" });

      // The union adds a PUBLIC row with TO_DATE(null) in the two date columns, so each branch has
      // matching types, and empty strings elsewhere. initcap sorts on the name with its first
      // letter upper and the rest lower, so PUBLIC ranks as Public.
      property.dataSourceSQL     = "select * from (SELECT DISTINCT username, account_status, expiry_date, " +
                                     "default_tablespace, " +
                                     "temporary_tablespace, " +
                                     "profile, " +
                                     "created FROM dba_users " +
                                     "union " +
                                     "select 'PUBLIC', 'OPEN', TO_DATE(null), '', '', '', TO_DATE(null) from dual) ORDER BY initcap(username)";
      // Seven widths, one per selected column and header.
      property.defaultColumnWidths = new int[] { 80, 90, 70, 120, 140, 90, 70 };
      }
    else
      {
      property.setColumnHeaderMsgID("Vto",
                             new String[] { "5320",
                                            "5323",
                                            "5324",
                                            "5325",
                                            "5326" });

      // DECODE maps a password of 'EXTERNAL' to 'External' and any other value, including NULL, to
      // 'Password'; for example, a hashed password shows as Password.
      property.dataSourceSQL     = "select * from (SELECT DISTINCT username, " +
                                     "DECODE(password, " +
                                     "'EXTERNAL', 'External', " +
                                     "'Password'), " +
                                     "default_tablespace, " +
                                     "temporary_tablespace, " +
                                     "profile FROM " +
                                     "dba_users "  +
                                     "union "      +
				     "select 'PUBLIC', '', '', '', '' from dual) ORDER BY initcap(username)";
      // Five widths for five columns, matching the five headers.
      property.defaultColumnWidths = new int[] { 80, 90, 120, 140, 110 };
      }

    // Column 0, the username, identifies each row.
    property.idColumns         = new int[] { 0 };
    property.idPrefix          = null;
    property.type              = VxxTypeConstants.typeIndextoName(16);
    return property;
    }
}
