package oracle.sysman.vbo;

/**
 * The operations of a database object whose work is done by a job: the job's name, targets,
 * script, parameters and schedule, and the object's values saved with the job.
 */
public interface VboDBJobObjectOperations extends oracle.sysman.vbo.VboDBObjectOperations
{
  String getJobName () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setJobName (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getJobDescription () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setJobDescription (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getTargets () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTargets (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException;
  int getCommitMode () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setCommitMode (int value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getScript () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setScript (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getInputFileData () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setInputFileData (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getParameters () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setParameters (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getScheduleToken () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setScheduleToken (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
  /**
   * Restores the object from the bytes serializeObjectForJob made, when the job runs.
   */
  void initObjectForJob (byte[] value);
  /**
   * The object's current values as bytes, stored with the job and handed back to initObjectForJob.
   */
  byte[] serializeObjectForJob ();
  boolean isShowIntroPage (String strCategory, String strSubPage) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setShowIntroPage (String strCategory, String strSubPage, boolean value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String getTclForDebugPuts ();
  boolean isTclModeDebug ();
  void setTclModeDebug (boolean bool);
  boolean isDescriptionFieldChanged ();
  void setDescriptionFieldChanged (boolean bool);
  String[] getTargetTypes () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setTargetTypes (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException;
  String[] getAllTargetsOfTypeDatabase () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setAllTargetsOfTypeDatabase (String[] value) throws oracle.sysman.vbo.VboInsufficientInitException;
  void setDirectExecuteMode (boolean value);
  boolean getDirectExecuteMode () throws oracle.sysman.vbo.VboInsufficientInitException;
  String getOther () throws oracle.sysman.vbo.VboInsufficientInitException;
  void setOther (String value) throws oracle.sysman.vbo.VboInsufficientInitException;
} // interface VboDBJobObjectOperations
