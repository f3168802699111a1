package oracle.sysman.vtt.standby;

import java.io.Serializable;

import oracle.sysman.vbo.standby.VboStandbyPackage.VboResourceInfo;

/**
 * Primary EM computed properties and static/constant variables for internal use only.
 * This is a high level object, use DBResource for remote access.
 *
 *<b>Example:</b>
 *<pre>
 *<ul>
 *  <li>DBResourceInfo myDBResource = new DBResourceInfo(siteInfo, "orcl"); <br>
 *  <li>DBResourceInfo myDBResource = dbresource.getInfo();
 *</pre>
 *
 */

public class DBResourceInfo extends ResourceInfo implements Serializable
{

  // default state when its online
  public static final String DEFAULT_PHYSICAL_ONLINE_STATE = "PHYSICAL-APPLY-ON";
  public static final String DEFAULT_PHYSICAL_PAUSED_READONLY_STATE = "READ-ONLY";
  public static final String DEFAULT_PHYSICAL_PAUSED_STATE = "PHYSICAL-APPLY-READY";
  public static final String DEFAULT_LOGICAL_ONLINE_STATE = "LOGICAL-APPLY-ON";
  public static final String DEFAULT_LOGICAL_PAUSED_STATE = "LOGICAL-APPLY-READY";
  public static final String DEFAULT_PRIMARY_ONLINE_STATE = "READ-WRITE-XPTON";
  public static final String DEFAULT_PRIMARY_PAUSED_STATE = "READ-WRITE";

  public DBResourceInfo()
  {
    super();
  }

  public DBResourceInfo(SiteInfo ParentSite, String dbName)
  {
    super(ParentSite, dbName);
  }

  public DBResourceInfo(VboResourceInfo Info)
  {
    super(Info);
  }

  /*
  * Determine if the state is an online state
  */
  public static boolean isOnlineState(String state)
  {
     // Case-sensitive, unlike convertState; a null state throws NullPointerException.
     if(state.equals(DEFAULT_PHYSICAL_ONLINE_STATE))
       return true;
     if(state.equals(DEFAULT_LOGICAL_ONLINE_STATE))
       return true;
     if(state.equals(DEFAULT_PRIMARY_ONLINE_STATE))
       return true;
     return false;
  }

  public static boolean isPausedState(String state)
  {
    // READ-ONLY is not counted as paused; isPhysStandbyReadonly tests it separately.
    if(state.equals(DEFAULT_PHYSICAL_PAUSED_STATE))
       return true;
    if(state.equals(DEFAULT_PRIMARY_PAUSED_STATE))
       return true;
    if(state.equals(DEFAULT_LOGICAL_PAUSED_STATE))
       return true;
    return false;
  }

  public static boolean isPhysStandbyReadonly (String state)
  {
     if (state.equals(DEFAULT_PHYSICAL_PAUSED_READONLY_STATE))
       return true;
    return false;
  }

  /*
  * Map a state code to its state name
  */
  public static String getState(int stateCode, SiteInfo hostSite)
  {
     if(stateCode == 1)
     {
          // Site type must be exactly "PRIMARY" and standby type exactly "logical"; any other
          // standby type maps to physical names.
          if(hostSite.getType().equals("PRIMARY"))
              return DBResourceInfo.DEFAULT_PRIMARY_ONLINE_STATE;
          else if(hostSite.getStandbyType().equals("logical"))
              return DBResourceInfo.DEFAULT_LOGICAL_ONLINE_STATE;
          else
              return DBResourceInfo.DEFAULT_PHYSICAL_ONLINE_STATE;
     }
     else if(stateCode == 2)
          return "OFFLINE";
     else if(stateCode == 3)
          return "READ-WRITE";
     else if(stateCode == 4)
     {
         //a logical standby has a different state name
         if(hostSite.getStandbyType().equals("logical"))
             return DBResourceInfo.DEFAULT_LOGICAL_PAUSED_STATE;
         else
             return DBResourceInfo.DEFAULT_PHYSICAL_PAUSED_STATE;
     }
     // Any code outside 1 to 4, including 5 from convertState for READ-ONLY, maps to "Unknown".
     return "Unknown";
  }

  /*Convert a dbresourceinfo State name to the correspondent state code*/
  public static int convertState(String  state)
  {

        int code = 0;
        if ( (state.equalsIgnoreCase(DEFAULT_PRIMARY_ONLINE_STATE))
            ||(state.equalsIgnoreCase(DEFAULT_LOGICAL_ONLINE_STATE))
            ||(state.equalsIgnoreCase(DEFAULT_PHYSICAL_ONLINE_STATE)) )
          code = 1;
        else if(state.equalsIgnoreCase("OFFLINE"))
          code = 2;
        else if (state.equalsIgnoreCase((DEFAULT_PHYSICAL_PAUSED_READONLY_STATE)) )
            code = 5;
        else if(state.equalsIgnoreCase(DEFAULT_PRIMARY_PAUSED_STATE))
          code = 3;
        else if ( (state.equalsIgnoreCase(DEFAULT_LOGICAL_PAUSED_STATE))
            ||(state.equalsIgnoreCase(DEFAULT_PHYSICAL_PAUSED_STATE)) )
          code = 4;
        // 0 for unrecognised names, including "Unknown"; case is ignored.
        return code;
  }
}
