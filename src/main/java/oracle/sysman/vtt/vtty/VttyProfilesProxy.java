/*
 * Defines the multi-column grid for database profiles and chooses its columns by server version.
 * getMCWProperty reads the first selection's target session and records in m_bDB80OrAbove whether
 * that version compares at or above 8.0. It then builds the headers, widths and query from that
 * flag. getSQLforMCW reads the flag, so it must run after getMCWProperty has set it, as it does
 * inside that method.
 */
package oracle.sysman.vtt.vtty;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.guiComponent.popupMenu.PopupMenuSource;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelection;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vtt.VttGridProxy;
import oracle.sysman.vxx.VxxTypeConstants;

// ----------------------------------------------------------------------------
public class VttyProfilesProxy
  extends                           VttGridProxy
  implements                        PopupMenuSource
// ----------------------------------------------------------------------------
{
           private static MessageBundle  m_vtoMsgBundle               = new MessageBundle("Vto");
           private static MessageBundle  m_vttyMsgBundle              = new MessageBundle("Vtty");
           /**
            * Set on every getMCWProperty call and read by getSQLforMCW; false selects the
            * three-column layout.
            */
           boolean  m_bDB80OrAbove                                    = false;


  public    VttyProfilesProxy(DataDrivenTree tree)
    {
    super(tree);
    }


  protected    int    getVxxObjectId()
    {
    return 8;
    }


  /**
   * With the flag set, six copies of dba_profiles are each pinned to one resource_name and joined
   * on profile, which gives one row per profile with six limits side by side; the ordered hint
   * asks the optimizer to join in FROM order. Otherwise a two-way self-join yields profile,
   * connect time and sessions, sorted on the first column.
   */
  protected    String getSQLforMCW()
    {
    String      sql         = "";
        if (m_bDB80OrAbove)
        {
         sql = "select /*+ ordered */ p1.profile \"Profile\", p1.limit \"Login attempts\", " +
               "p2.limit \"Password lifetime\", " +
               "p3.limit \"Lockout Time\", " +
               "p4.limit \"Connect Time\", " +
               "p5.limit \"Idle Time\", " +
               "p6.limit \"Concurrent Session\" " +
               "from dba_profiles p1, dba_profiles p2, dba_profiles p3, dba_profiles p4, dba_profiles p5, dba_profiles p6 " +
               " where p1.resource_name = 'FAILED_LOGIN_ATTEMPTS' and " +
               " p2.resource_name = 'PASSWORD_LIFE_TIME' and " +
               " p3.resource_name = 'PASSWORD_LOCK_TIME' and " +
               " p4.resource_name = 'CONNECT_TIME' and " +
               " p5.resource_name = 'IDLE_TIME' and " +
               " p6.resource_name = 'SESSIONS_PER_USER' and " +
               " p1.profile = p2.profile and p2.profile = p3.profile and p3.profile = p4.profile and " +
               " p4.profile = p5.profile and p5.profile = p6.profile"; 
        }
        else
        {
               sql = "SELECT sys.dba_profiles.profile \"Profile\", sys.dba_profiles.limit \"Connect Time (Min.)\", "+
                     "p2.limit \"Concurrent Sessions\" FROM sys.dba_profiles, sys.dba_profiles p2 WHERE "+
                     "sys.dba_profiles.resource_name='CONNECT_TIME' AND p2.resource_name='SESSIONS_PER_USER' AND "+
                     "sys.dba_profiles.profile=p2.profile ORDER BY 1";
        }

    return sql;
    }


  protected    String getVtoObjectType()
    {
    return "oracle.sysman.vto.vtoy.VtoyProfile";
     }


  protected    TwoDDataSource getMCWDataSource(VdbIDLSession session)
    {
    return null;
    }
     

  protected    EMMCWProperty getMCWProperty()
    {
    EMMCWProperty      property    = null;
    String[]           sACHeaderMsgIDs = null;
        VdbIDLSession session = null;
        EMSelection[] selectionInfo = null;
       
        // Only the first selection's session is used; with no session the version check is skipped
        // and the flag stays false.
        selectionInfo = getTree().getSelectionManager().getAllSelections();
        if (selectionInfo != null && selectionInfo[0] != null )
        {
            session     = selectionInfo[0].getTargetSession();
        }
       
        // Reset first so a result from an earlier selection does not carry over; any exception
        // from the version check also leaves it false.
        m_bDB80OrAbove                                    = false;
        try 
        {
            if ((session != null) && (session.compareDatabaseProductVersionTo("8.0") >= 0))
            {
                m_bDB80OrAbove                                    = true;
            }
        }
        catch (Exception ex)
        {
        }
        
        property = new EMMCWProperty(null,null);
       
        if (m_bDB80OrAbove)
        {
          // Seven header IDs and seven widths, one per column of the 8.0 query, in select order.
          sACHeaderMsgIDs = new String[] { "5290", "5293", 
                                            "5294", "5295",
                                            "5291", "5296",
                                            "5292" };
          property.defaultColumnWidths = new int[] { 160, 160, 160, 160, 160, 160, 180 };
        }
        else
        {
          // Three entries each, one per column of the older query.
          sACHeaderMsgIDs = new String[] { "5290", "5291", "5292"};
          property.defaultColumnWidths = new int[] { 160, 160, 180 };
        }

        property.setColumnHeaderMsgID  ("Vto",
                                        sACHeaderMsgIDs);

        // Called only after the flag is set above, so the query and the header count agree.
        property.dataSourceSQL         = getSQLforMCW();
        // Column 0, the profile name, identifies each row; the type index matches the 8 returned
        // by getVxxObjectId.
        property.idColumns             = new int[] { 0 };
        property.idPrefix              = null;
        property.type                  = VxxTypeConstants.typeIndextoName(8);
        
        
        return property;
    }
}
