package oracle.sysman.vdiBaseComps;

/**
 * A manager of job or event objects of the management server: it gives the server of its
 * objects of a kind ("JOB", "EVENT"), and takes the reports of the agents it handed them to (it
 * is the callback of their VdgCallbackInfo).
 */
public interface VdiManagerOperations
{
  oracle.sysman.vdiBaseComps.VdiMasServer getMasObjectServer (String type);

  /**
   * The agent's report on the job or event that the identifier of the callback information names,
   * on the target: the job's execution of the number took the status (4 started, 9 completed, 14
   * deleted), with its output once it ended; the event's registration took the status (number 0:
   * 205 registered), or its occurrence of the number has the severity (15 clear, 25 alert), with
   * the output of its tests.
   */
  void statusChanged (String identifier, oracle.sysman.vni.VniTargetInfo ti, int execNum, int status, String output);
} // interface VdiManagerOperations
