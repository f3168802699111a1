package oracle.sysman.emSDK.common.testLibrary.cmanager;

import java.io.Serializable;
import java.util.StringTokenizer;

import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Serializable table of target names and their connect strings. CMTaskBase writes it with each
 * task so that a target name can be resolved later to a connect string.
 */
public class CMConnectStrings
     implements Serializable
{

  /**
   * Row 0 holds target names and row 1 the connect string for the same column. A null in row 1
   * means no address was found for that name. The whole array stays null until setDBConnectInfo
   * runs.
   */
  private
         String[][]   m_connectStringsBuffer = null;


   /**
    * Based on the input db, it returns the full connect string.
    * @param db_name - the name of the db to connect to.
    */
   public final String getConnectString(String db_name){
      VxxtTRACE.out("[CMConnectStrings]: Searching for: " + db_name, 2);
      // Before any connect info has been set, the name itself serves as the connect string.
      if(m_connectStringsBuffer == null){
        return db_name;
      }

      int index = 0;
      // Names match case-insensitively and the first matching column wins. A name that is not
      // stored serves as its own connect string.
      while (index < m_connectStringsBuffer[0].length
             && (m_connectStringsBuffer[0][index] == null
                 || !m_connectStringsBuffer[0][index].equalsIgnoreCase(db_name))){
        index ++;
      }
      if (index == m_connectStringsBuffer[0].length){
        return db_name;
      }
      VxxtTRACE.out("[CMConnectStrings]: Found!!!", 2);
      // A name whose address lookup failed resolves to its stored name.
      if(m_connectStringsBuffer[1][index] == null){
        return m_connectStringsBuffer[0][index];
      }
      else {
        return m_connectStringsBuffer[1][index];
      }
    }

  /*--------------------------------------------------------------------------*
   * FOR INTERNAL USE ONLY!                                                   *
   *--------------------------------------------------------------------------*/

  /**
   * Used to modify a connect string so it has no spaces
   * @param ns is the connect string which should not have spaces in it
   * @return the connect string without spaces
   */
  static private String compressString(String ns) {
    // Only the space character is removed; tabs and newlines stay. For example, "(ADDRESS = (HOST
    // = h))" becomes "(ADDRESS=(HOST=h))".
    StringBuffer nsb = new StringBuffer();
    StringTokenizer nst = new StringTokenizer(ns, " ");
    while (nst.hasMoreTokens()) {
      nsb.append(nst.nextToken());
    }
    return new String(nsb);
  }

  /**
   * Fills the table from the client's submitable destinations. A group is expanded by appending
   * its members to the end of the target array, so the loop reaches them later. Errors from the
   * target manager are only traced and leave the table as far as it was built.
   */
  public void setDBConnectInfo(ClientData client){
    try {
      TargetManager tm = client.client.getTargetManager();
      Target [] destTargets = client.submitableDestinations;

      m_connectStringsBuffer = new String[2][destTargets.length];
      int j = 0;
      for (int i = 0; i < destTargets.length; i++, j++) {

        if (destTargets[i].type.equals("oracle_sysman_group")) {
          Target [] db = tm.getGroupTargets(destTargets[i]);

          Target [] temp = destTargets;
          destTargets = new Target[temp.length + db.length];

          System.arraycopy(temp, 0, destTargets, 0, temp.length);

          System.arraycopy(db, 0, destTargets, temp.length, db.length);

          String [][] temp2 = m_connectStringsBuffer;
          m_connectStringsBuffer = new String[2][destTargets.length - 1];

          // encounting a group in the array of selected targets
          System.arraycopy(temp2[0], 0, m_connectStringsBuffer[0], 0, i);
          System.arraycopy(temp2[1], 0, m_connectStringsBuffer[1], 0, i);

          // The group takes no column of its own, so the next target reuses this one.
          j = j - 1;
        }
        else {
          Target target = new Target(destTargets[i].name, "oracle_sysman_database");
          m_connectStringsBuffer[0][j] = destTargets[i].name;
          try {
            // If the lookup throws, the column keeps its name with a null address.
            m_connectStringsBuffer[1][j] = compressString(tm.getTNSAddress(target));
          }
          catch(InternalException e) {
            VxxtTRACE.out("[CMConnectStrings]: DB not found.", 2);
          }
        }
      }
    }
    catch (InitException e) {
      e.printStackTrace();
      VxxtTRACE.out("[CMConnectStrings]: " + e, 15);
    }
    catch (InternalException e) {
      e.printStackTrace();
      VxxtTRACE.out("[CMConnectStrings]: " + e, 15);
    }
  }

}
