/*
 * Maps destination target names to standby site IDs. setTargetInfo walks the client's submittable
 * destinations, expands groups into their members, and for each database resolves instance, host
 * and node OS name before asking the standby repository for the site ID. Names and IDs sit in two
 * parallel rows; getTargetInfo answers a name with its ID or "0".
 */
package oracle.sysman.vt.standby.events;

import java.io.Serializable;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.EMClient;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.target.TargetInfo;
import oracle.sysman.vdb.VdbCORBASession;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vxx.VxxInvalidOEMKeyException;
import oracle.sysman.vxx.standby.StandbyRepository;
import oracle.sysman.vxx.standby.StandbyTargetService;
import oracle.sysman.vxx.standby.VxxUtil;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class StandbyTargetInfo implements Serializable
{
  /**
   * Row 0 holds target names and row 1 the matching site IDs, column by column; null until
   * setTargetInfo runs.
   */
  private String[][] m_targetInfo = null;
  private static MessageBundle m_msgBundle =  new MessageBundle("StandbyTests");

  /**
   * Matches names ignoring case and skips null names. With names {"db1", "db2"} and IDs {"7",
   * null}, key "DB1" gives "7", while "db2", "db3" or an unset table give "0".
   */
  public final String[] getTargetInfo(String key)
  {
    String[] ret = new String[1];

    if (m_targetInfo != null)
    {
      int i=0;
      for (; i < m_targetInfo[0].length && (m_targetInfo[0][i] == null || !m_targetInfo[0][i].equalsIgnoreCase(key)); i++)
      {
        continue;
      }
      
      if (i >= m_targetInfo[0].length || m_targetInfo[1][i] == null)
        ret[0] = new String("0");
      else 
        ret[0] = m_targetInfo[1][i];
    }
    else
      ret[0] = new String("0");

    return ret;
  }


  /**
   * An InternalException skips only the current target; an InitException or invalid key ends the
   * pass, leaving the columns filled so far, or the previous table if raised before the new arrays
   * exist.
   */
  public void setTargetInfo(ClientData oClientData)
  {
    try
    {
      EMClient oClient = oClientData.client;
      VdbCORBASession k = EMClient.getBackendVboDBServer().getRepositorySession(oClient.getSessionKey());
      StandbyRepository vxxStandbyRepository = new StandbyRepository(new VdbIDLSession(k), oClientData.frame);
      
      TargetManager vxxm_imageTM = oClient.getTargetManager(); 
      Target []tarray = oClientData.submitableDestinations;
      // ii counts the columns actually kept, so it falls behind i whenever a target yields no site
      // ID.
      m_targetInfo = new String[2][tarray.length];
      int ii = 0;

      for (int i=0; i<tarray.length; i++)
      {
        // A group, a non-database target or a database without a site ID leaves ii unchanged, so
        // the next target overwrites this column.
        m_targetInfo[0][ii] = tarray[i].name;
        VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Target name = " + m_targetInfo[0][ii]);
        
        String osName = null;
        
        try
        {
          // a group: append its member targets to the target array
          if (tarray[i].type.equals("oracle_sysman_group"))
          {
            // Members go after the current array, and because the loop re-reads tarray.length they
            // are visited later in this same pass.
            Target[] groupTargets = vxxm_imageTM.getGroupTargets(tarray[i]);
            Target[] tmp = tarray;
            tarray = new Target[tmp.length + groupTargets.length];
            System.arraycopy(tmp, 0, tarray, 0,  tmp.length);
            System.arraycopy(groupTargets,0,tarray,tmp.length,groupTargets.length);
            // resize the info array, keeping the entries gathered so far
            String [][]tmp_target = m_targetInfo;
            // The group needs no column of its own: three destinations whose second is a group of
            // two become five targets and four columns. Copying i columns keeps every kept column,
            // as ii never exceeds i.
            m_targetInfo = new String[2][tarray.length - 1];
            System.arraycopy(tmp_target[0], 0, m_targetInfo[0], 0, i);
            System.arraycopy(tmp_target[1], 0, m_targetInfo[1], 0, i);
          }
          else if (tarray[i].type.equals("oracle_sysman_database"))
          {
            String [] walletArgs = null;
            String instance = null;
            String hostname = null;
            Target tar =  new Target(m_targetInfo[0][ii], "oracle_sysman_database");

            // resolve instance and host name from the TNS address
            String targetTNSAddr = vxxm_imageTM.getTNSAddress(tar);

            walletArgs= StandbyTargetService.getInstanceInfo(targetTNSAddr);
            instance = walletArgs[0];
            hostname = walletArgs[1];
            
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Instance name = " + instance);
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Host name = " + hostname);
           
            
            // look up the OS name of the target's node
            Target oTarget = vxxm_imageTM.getNode(tarray[i]);
            
            // osName stays null when the node or its info is missing, and null is passed to
            // getSiteID.
            if (oTarget != null)
            {
              String s = oTarget.name;
              
              if (s != null)
              {       
                TargetInfo targetInfo = vxxm_imageTM.getTargetInfo(new Target(s, "oracle_sysman_node"));
                if(targetInfo != null)
                {
                  osName = targetInfo.getNodeProperty("osName");
                  VxxtTRACE.out("StandbyTargetInfo::setTargetInfo os name = " + osName);
                }
              }
            }
  
            m_targetInfo[1][ii] = vxxStandbyRepository.getSiteID(osName, hostname, instance);
            VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Site id = " + m_targetInfo[1][ii]);

            // The error names the target; ii is not advanced, so the column is reused.
            if (m_targetInfo[1][ii] == null || m_targetInfo[1][ii].length() <= 0)
            {
              Object[] arguments = new Object[1];
              arguments[0] = m_targetInfo[0][ii]; 
              String errMsg = m_msgBundle.getMessage("1082", true, arguments);
              VxxUtil.reportError(oClientData.frame, errMsg, 1);
            }
            else
              ii++;
          }
        }
        catch (InternalException e)
        {
          VxxtTRACE.out("StandbyTargetInfo::setTargetInfo Target TNS address not found.", 2);
          e.printStackTrace();
        }
      }
    } 
    catch (InitException e)
    {
      VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
      e.printStackTrace();
    }
    catch (VxxInvalidOEMKeyException e)
    {
      VxxtTRACE.out("StandbyTargetInfo::setTargetInfo " + e, 15);
      e.printStackTrace();
    }
  }
}
