/*
 * Keeps static bookkeeping, keyed by target name, for start-up and shutdown operations, and finds
 * the discovered instance targets for a host. init creates the shared tables once, and
 * setCmdHandlersAdded creates them again when a different tree is registered, so switching trees
 * drops all per-target state. Per-target status is a bit set built from the flag constants:
 * setApplicationStatus merges flags, isApplicationStatus tests them, and clearStatusCollector
 * resets a target to NO_OPS_OPERATION. Every table accessor uses the static fields directly, so
 * init must run before any of them.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.sysman.vdn.Vdn;
import oracle.sysman.vdn.VdnException;
import oracle.sysman.vdn.VdnTarget;
import oracle.sysman.vtaGallery.vtaEmTree.VtaEmTree;
import oracle.sysman.vxx.VxxOEMKey;
import oracle.sysman.vxx.VxxSecurityException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class PrvtoiUtils
{
  /**
   * Each flag has its own bit (1, 2, 4, 8, 16, 32), so one status value can hold several flags; 2
   * | 8 | 16 = 26 holds OPS_STARTUP_CLICKED, OPS_STATUS_COLLECTOR_SET and OPS_JOB_COMPLETED
   * together.
   */
  public static final int NO_OPS_OPERATION         =          1;
  public static final int OPS_STARTUP_CLICKED      =          2;
  public static final int OPS_SHUTDOWN_CLICKED     =          4;
  public static final int OPS_STATUS_COLLECTOR_SET = (1 << 3);
  public static final int OPS_JOB_COMPLETED        = (1 << 4);
  public static final int OPS_OPERATION_SUCCESSFUL = (1 << 5);

  /**
   * These stay null until init runs; they map a target name to its results dialog, its status bits
   * as an Integer, and its status collector.
   */
  private static Hashtable        operResDialogRef;
  private static Hashtable        applicationStatus;
  private static Hashtable        statusCollectorRef;
  /**
   * Holds the target names whose job finished; it is a Vector, so the same name can appear more
   * than once.
   */
  private static Vector           opsJobCompletions;
  private static VtaEmTree            savedEmTree           = null;
  /**
   * Guards init so that repeated calls keep the existing tables; setCmdHandlersAdded clears it to
   * force new ones.
   */
  private static boolean init_completed = false;

  public void PrvtoiUtils()
  {
  }

  public static void init()
  {
      if(!init_completed)
      {
        statusCollectorRef = new Hashtable();
        operResDialogRef = new Hashtable();
        applicationStatus = new Hashtable();
        opsJobCompletions = new Vector();
        init_completed = true;
      }
  }

  /**
   * The trees are compared by identity: passing the same tree again keeps all state, while any
   * other non-null tree replaces every table with an empty one before it is remembered.
   */
  public static void setCmdHandlersAdded(VtaEmTree emTree)
  {
    if(emTree != savedEmTree)
    {
      init_completed = false;
      init();
    }
    savedEmTree = emTree;
  }

  /**
   * Returns true only for the exact object last passed to setCmdHandlersAdded, compared by
   * reference rather than by equals.
   */
  public static boolean isCmdHandlersAdded(VtaEmTree emTree)
  {
    if(savedEmTree == emTree)
      return true;
    else
      return false;
  }

  /**
   * Returns the instance names of oracle_sysman_opsinst targets whose user data names the same
   * short host as hostName, or null when none match. The short host is the text before the first
   * dot: hostName "hostA.site" and user data "hostA.site,x" both give "hostA", and a matching
   * target named "inst1.db" adds "inst1". The comparison is case-sensitive.
   */
  public static String[] getDiscoveredInstances(VtaEmTree emTree, String hostName)
  {
    VxxOEMKey                                    emKey;
    Vdn                  vdn;
    VdnTarget[]                                  vdnTargets = null;
  
    emKey = emTree.getEMKey();
    vdn = emTree.getTargetService();
    vdnTargets = null;

    Vector vdnInstances = new Vector();

    // hostName needs at least one character other than a dot; otherwise nextToken throws
    // NoSuchElementException, which this method does not catch.
    StringTokenizer targetHostTokenizer = new StringTokenizer(hostName, ".");
    String targetHostName = targetHostTokenizer.nextToken();
    targetHostName.trim();
    
    if(targetHostName != null)
    {
      try
      {
        vdnTargets = vdn.getTargets(emKey, "oracle_sysman_opsinst");
        int length = vdnTargets.length;
        for (int i=0; i<length; i++)
        {
          String userData = vdn.getUserData(emKey, vdnTargets[i]);
          String vdnTargetHostName = null;
          if(userData != null)
          {
            // User data is split on both dots and commas, so its first token ends at whichever
            // comes first; null or empty user data leaves the target unmatched.
            StringTokenizer vdnHostTokenizer = new StringTokenizer(userData, ".,", false);
            if(vdnHostTokenizer.hasMoreTokens())
            {
              vdnTargetHostName = vdnHostTokenizer.nextToken();
              vdnTargetHostName.trim();
            }
          }
          if(vdnTargetHostName != null && vdnTargetHostName.equals(targetHostName) == true)
          {
            StringTokenizer instTokenizer = new StringTokenizer(vdnTargets[i].name, ".");
            String instance = instTokenizer.nextToken();
            instance.trim();

            vdnInstances.addElement(instance);
          }
        }
      }
      catch(VdnException vdnException)
      {
        // Lookup failures are only traced; any matches gathered before the failure are still
        // returned below.
        VxxtTRACE.out("VdnException" + vdnException.getMessage());
      }
      catch(VxxSecurityException vse)
      {
        VxxtTRACE.out("VxxSecurityException" + vse.getMessage());
      }

      // An empty result is returned as null rather than as a zero-length array.
      int numInstances = vdnInstances.size();
      if(numInstances != 0)
      {
        String[] dbInstances = new String[numInstances];

        for(int i = 0; i < numInstances; i++)
          dbInstances[i] = (String)vdnInstances.elementAt(i);
    
        return dbInstances;
      }
    }
    return null;
  }

  /**
   * Takes the key and the target service from the tree and delegates to the overload below.
   */
  public static String[] getDiscoveredInstancesInfo(VtaEmTree emTree, String hostName)
  {
    return getDiscoveredInstancesInfo(emTree.getEMKey(),
      emTree.getTargetService(),hostName);
  }

  /**
   * Matches exactly as getDiscoveredInstances does, but each entry is the instance name and the
   * target's node name joined by one space, such as "inst1 node7".
   */
  public static String[] getDiscoveredInstancesInfo(
    VxxOEMKey emKey, Vdn vdn, String hostName)
  {
    VdnTarget[]                                  vdnTargets = null;
  
    vdnTargets = null;

    Vector vdnInstances = new Vector();

    StringTokenizer targetHostTokenizer = new StringTokenizer(hostName, ".");
    String targetHostName = targetHostTokenizer.nextToken();
    targetHostName.trim();
    
    if(targetHostName != null)
    {
      try
      {
        vdnTargets = vdn.getTargets(emKey, "oracle_sysman_opsinst");
        int length = vdnTargets.length;
        for (int i=0; i<length; i++)
        {
          String userData = vdn.getUserData(emKey, vdnTargets[i]);
          String vdnTargetHostName = null;
          if(userData != null)
          {
            StringTokenizer vdnHostTokenizer = new StringTokenizer(userData, ".,", false);
            if(vdnHostTokenizer.hasMoreTokens())
            {
              vdnTargetHostName = vdnHostTokenizer.nextToken();
              vdnTargetHostName.trim();
            }
          }
          if(vdnTargetHostName != null && vdnTargetHostName.equals(targetHostName) == true)
          {
            StringTokenizer instTokenizer = new StringTokenizer(vdnTargets[i].name, ".");
            String instance = instTokenizer.nextToken();
            instance.trim();

            // The node is looked up only for targets that matched, so each match costs one more
            // vdn call.
            String nodeName = vdn.getNode(emKey,vdnTargets[i]).name;

            vdnInstances.addElement(instance + " " + nodeName);
          }
        }
      }
      catch(VdnException vdnException)
      {
        VxxtTRACE.out("VdnException" + vdnException.getMessage());
      }
      catch(VxxSecurityException vse)
      {
        VxxtTRACE.out("VxxSecurityException" + vse.getMessage());
      }

      int numInstances = vdnInstances.size();
      if(numInstances != 0)
      {
        String[] dbInstances = new String[numInstances];

        for(int i = 0; i < numInstances; i++)
          dbInstances[i] = (String)vdnInstances.elementAt(i);
    
        return dbInstances;
      }
    }
    return null;
  }

  public static void setStatusCollector(
    String vdnTargetName, PrvtoiStatusCollector statusColl)
  {
    // Hashtable rejects null keys and values, so both arguments must be non-null; a second call
    // for the same target replaces the first collector.
    statusCollectorRef.put(vdnTargetName, statusColl);
  }

  public static PrvtoiStatusCollector getStatusCollector(String vdnTargetName)
  {
    return (PrvtoiStatusCollector)statusCollectorRef.get(vdnTargetName);
  }

  public static void clearStatusCollector(String vdnTargetName)
  {
    statusCollectorRef.remove(vdnTargetName);
    // removeElement drops only the first occurrence, so a name added twice by setJobCompleted
    // still reports as completed after one clear.
    opsJobCompletions.removeElement(vdnTargetName);
    // Overwrites the status with NO_OPS_OPERATION alone, discarding every other flag for the
    // target.
    setApplicationStatus(vdnTargetName,NO_OPS_OPERATION);
  }

  public static void setJobCompleted(String vdnTargetName)
  {
    // Makes no duplicate check, so each call appends another entry.
    opsJobCompletions.addElement(vdnTargetName);
  }

  public static boolean isJobCompleted(String vdnTargetName)
  {
    if(opsJobCompletions.contains(vdnTargetName))
      return true;
    return false;
  }

  public static boolean isStatusCollectorSet(String vdnTargetName)
  {
    PrvtoiStatusCollector statusColl = 
    (PrvtoiStatusCollector)statusCollectorRef.get(vdnTargetName);
    if(statusColl == null)
     return false;
    return true;
  }

  public static void setOperResultsDialogRef(
    String vdnTargetName, PrvtoiOperationResultsDialog operResultsDialog)
  {
    operResDialogRef.put(vdnTargetName, operResultsDialog);
  }

  public static PrvtoiOperationResultsDialog getOperResultsDialogRef(String vdnTargetName)
  {
    return (PrvtoiOperationResultsDialog)operResDialogRef.get(vdnTargetName);
  }

  public static void clearOperResultsDialogRef(String vdnTargetName)
  {
    operResDialogRef.remove(vdnTargetName);
  }

  /**
   * A target never seen before is recorded as NO_OPS_OPERATION on its first read, so this read can
   * also write.
   */
  public static int getApplicationStatus(String vdnTargetName)
  {
    Integer statusVal = (Integer)applicationStatus.get(vdnTargetName);
    if(statusVal == null)
    {
      applicationStatus.put(vdnTargetName, new Integer(NO_OPS_OPERATION));
      return NO_OPS_OPERATION;
    }
    else
      return statusVal.intValue();
  }

  public static void setApplicationStatus(String vdnTargetName, int opsVal)
  {
    Integer statusVal = (Integer)applicationStatus.get(vdnTargetName);

    // Adding a flag clears the NO_OPS_OPERATION bit and keeps the rest: from 1, setting 2 gives (1
    // & ~1) | 2 = 2, and then setting 8 gives 10. Setting NO_OPS_OPERATION, or setting any flag on
    // a target with no entry, stores opsVal as the whole value.
    if((statusVal != null) && (opsVal != NO_OPS_OPERATION)) 
    {
      int newIntStatusVal = (statusVal.intValue() & (~NO_OPS_OPERATION)) | opsVal;
      Integer newStatusVal = new Integer(newIntStatusVal);
      applicationStatus.put(vdnTargetName, newStatusVal);
    }
    else
    {
      Integer newStatusVal = new Integer(opsVal);
      applicationStatus.put(vdnTargetName, newStatusVal);
    }
  }

  /**
   * Returns true when any bit of opsVal is set in the stored status: with status 10, asking for 8
   * gives true and asking for 4 gives false. A combined mask such as 2 | 4 matches if either bit
   * is present.
   */
  public static boolean isApplicationStatus(String vdnTargetName, int opsVal)
  {
    Integer statusVal = (Integer)applicationStatus.get(vdnTargetName);
    if(statusVal == null)
    {
      // An unknown target is stored as NO_OPS_OPERATION and is then answered on that basis.
      applicationStatus.put(vdnTargetName, new Integer(NO_OPS_OPERATION));
      if(opsVal == NO_OPS_OPERATION)
        return true;
      else
        return false;
    }
    else
    {
      int statusValue = statusVal.intValue();
      if((statusValue & opsVal) > 0)
        return true;
      else
        return false;
    }
  }
}
