/*
 * Lists what the management server can ask of an agent's gateway: discovery of targets, dropping a
 * node from the domain, liveness and time zone checks, submitting and cancelling jobs, and
 * registering and unregistering events. Every operation declares VniAgentException.
 */
package oracle.sysman.vdg;

public interface VdgAgentGatewayOperations
{
  /**
   * Asks the agent for the targets of the type it finds on its node.
   */
  void initiateDiscovery(byte[] sessionId, byte[] type, String target, oracle.sysman.vdn.VdnTargetItemSeqHolder suggs) throws oracle.sysman.vni.VniAgentException;
  void removeNodeFromDomain(byte[] secret, String nodeName) throws oracle.sysman.vni.VniAgentException;
  /**
   * pingAgent takes its session id as bytes, while getAgentTimeZone below takes it as a String.
   */
  boolean pingAgent(byte[] sessionId, String maxTimeOut) throws oracle.sysman.vni.VniAgentException;
  int getAgentTimeZone(String sessionId) throws oracle.sysman.vni.VniAgentException;
  void submitJob(byte[] secret, String cb_name, byte[] ci, String source, String schedule, oracle.sysman.vni.VniTargetInfo ti, String credId, oracle.sysman.vni.VniControllerInstruction[] controllerInstructionList, oracle.sysman.vni.VniTaskInfo[] taskInfoList, boolean abortOnFailure, int parallel) throws oracle.sysman.vni.VniAgentException;
  void cancelJob(byte[] secret, String jobId, boolean uninstallSw, String timeoutForJobCleanup, oracle.sysman.vni.VniTargetInfo ti) throws oracle.sysman.vni.VniAgentException;
  /**
   * Shares the target, credential, controller instruction and task arguments with submitJob, but
   * takes actionFrequency and actionTime in place of abortOnFailure and parallel.
   */
  void registerEvent(byte[] ci, String eventType, String instructions, String schedule, oracle.sysman.vni.VniTargetInfo ti, String credId, oracle.sysman.vni.VniControllerInstruction[] controllerInstructionList, oracle.sysman.vni.VniTaskInfo[] taskInfoList, int actionFrequency, int actionTime) throws oracle.sysman.vni.VniAgentException;
  void unRegisterEvent(byte[] ci, String jobId, String eventName, oracle.sysman.vni.VniTargetInfo ti) throws oracle.sysman.vni.VniAgentException;
} // interface VdgAgentGatewayOperations
