package oracle.sysman.vbo;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbAutoCommitSession;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/******************************************************************************
 * The implementation of a database object whose work is done by a job on the
 * node of its targets. Its attributes extend VboDBJobObjectAttributes with the
 * job's name, description, targets, Tcl script, input files, parameters and
 * schedule. The object builds the script (generateMasterTCL wraps the body in
 * the environment the agent runs it in), and its current values travel with the
 * job: serializeObjectForJob gives them as bytes, initObjectForJob restores
 * them. In direct execute mode the object runs its statements on its session
 * instead of handing them to a job.
 ******************************************************************************/
public abstract class VboDBJobObjectImpl extends VboDBObjectImpl implements VboDBJobObjectOperations
{
  /**
   * True when the statements run at once on the session instead of in a job.
   */
  protected boolean m_bdirectExecuteMode = false;

  /**
   * The repository session of the object's server, taken when the object first
   * needs the repository (for the job library and saved configurations).
   */
  protected VdbAutoCommitSession m_repositorySession = null;

  private boolean m_tclModeDebug = false;
  private boolean m_descriptionFieldChanged = false;

  public VboDBJobObjectImpl()
  {
    super();
  }

  public VboDBJobObjectImpl(VboDBServerTemp server)
  {
    super(server);
  }

  private VboDBJobObjectAttributes getJobAttr()
  {
    return (VboDBJobObjectAttributes) getCurrent();
  }

  /**
   * The values of a job object that has no others than the job's (a wizard's job); objects
   * with their own attributes override these four.
   */
  private VboAttributesObject m_jobCurrent = new VboDBJobObjectAttributes();
  private VboAttributesObject m_jobOriginal = new VboDBJobObjectAttributes();

  protected VboAttributesObject getCurrent()
  {
    return m_jobCurrent;
  }

  protected VboAttributesObject getOriginal()
  {
    return m_jobOriginal;
  }

  protected void setCurrent(VboAttributesObject attrs)
  {
    m_jobCurrent = attrs;
  }

  protected void setOriginal(VboAttributesObject attrs)
  {
    m_jobOriginal = attrs;
  }

  /**
   * A new job object's job runs on the object's own database until other targets are chosen.
   */
  public void initCreating(Locale locale) throws VboInitFailureException
  {
    getJobAttr().targets = new String[] { getDBName() };
    getJobAttr().targetTypes = new String[] { "oracle_sysman_database" };
    super.initCreating(locale);
  }

  /**
   * A job object reads nothing from the database by itself: its values are
   * those it is given.
   */
  protected void initFromDataSource(int mask) throws VboInitFailureException
  {
  }

  /**
   * A job object keeps nothing of its own in the database, so there is nothing to remove.
   */
  public void removeFromDataSource() throws VboDataSourceUpdateException
  {
  }

  /**
   * The job's name; a job not named yet is named by its type (setUniqueJobName).
   */
  public String getJobName() throws VboInsufficientInitException
  {
    if (getJobAttr().jobName.length() == 0)
      setUniqueJobName("");
    return getJobAttr().jobName;
  }

  /**
   * The kind of job the object makes (Export, Recovery...), which names the job when no name is
   * given; each job object says its own.
   */
  protected String getJobType()
  {
    return "";
  }

  public void setJobName(String value) throws VboInsufficientInitException
  {
    getJobAttr().jobName = value;
  }

  /**
   * Names the job baseName (the job's type when none is given) followed by the time, so that
   * each submission has a name of its own, and returns the name.
   */
  public String setUniqueJobName(String baseName)
  {
    String stamp = new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date());
    String base = (baseName == null || baseName.length() == 0) ? getJobType() : baseName;
    String name = (base == null || base.length() == 0) ? stamp : base + " " + stamp;
    getJobAttr().jobName = name;
    return name;
  }

  public String getJobDescription() throws VboInsufficientInitException
  {
    return getJobAttr().jobDescription;
  }

  public void setJobDescription(String value) throws VboInsufficientInitException
  {
    getJobAttr().jobDescription = value;
  }

  public String[] getTargets() throws VboInsufficientInitException
  {
    return getJobAttr().targets;
  }

  public void setTargets(String[] value) throws VboInsufficientInitException
  {
    getJobAttr().targets = value;
  }

  public int getCommitMode() throws VboInsufficientInitException
  {
    return getJobAttr().commitMode;
  }

  public void setCommitMode(int value) throws VboInsufficientInitException
  {
    getJobAttr().commitMode = value;
  }

  public String getScript() throws VboInsufficientInitException
  {
    return getJobAttr().script;
  }

  public void setScript(String value) throws VboInsufficientInitException
  {
    getJobAttr().script = value;
  }

  public String[] getInputFileData() throws VboInsufficientInitException
  {
    return getJobAttr().inputFileData;
  }

  public void setInputFileData(String[] value) throws VboInsufficientInitException
  {
    getJobAttr().inputFileData = value;
  }

  public String getParameters() throws VboInsufficientInitException
  {
    return getJobAttr().parameters;
  }

  public void setParameters(String value) throws VboInsufficientInitException
  {
    getJobAttr().parameters = value;
  }

  public String getScheduleToken() throws VboInsufficientInitException
  {
    return getJobAttr().scheduleToken;
  }

  public void setScheduleToken(String value) throws VboInsufficientInitException
  {
    getJobAttr().scheduleToken = value;
  }

  public String[] getTargetTypes() throws VboInsufficientInitException
  {
    return getJobAttr().targetTypes;
  }

  public void setTargetTypes(String[] value) throws VboInsufficientInitException
  {
    getJobAttr().targetTypes = value;
  }

  /**
   * The job's targets that are databases (a target without a type of its own is one).
   */
  public String[] getAllTargetsOfTypeDatabase() throws VboInsufficientInitException
  {
    String[] targets = getJobAttr().targets;
    String[] types = getJobAttr().targetTypes;
    java.util.Vector databases = new java.util.Vector();
    for (int i = 0; i < targets.length; i++)
      if (i >= types.length || "oracle_sysman_database".equals(types[i]))
        databases.addElement(targets[i]);
    String[] names = new String[databases.size()];
    databases.copyInto(names);
    return names;
  }

  /**
   * Makes the databases the job's targets.
   */
  public void setAllTargetsOfTypeDatabase(String[] value) throws VboInsufficientInitException
  {
    String[] types = new String[value.length];
    java.util.Arrays.fill(types, "oracle_sysman_database");
    getJobAttr().targets = value;
    getJobAttr().targetTypes = types;
  }

  public String getOther() throws VboInsufficientInitException
  {
    return getJobAttr().other;
  }

  public void setOther(String value) throws VboInsufficientInitException
  {
    getJobAttr().other = value;
  }

  /**
   * Whether the introduction page of the wizard page strSubPage of strCategory
   * is shown; it is until it is turned off.
   */
  public boolean isShowIntroPage(String strCategory, String strSubPage) throws VboInsufficientInitException
  {
    return !getJobAttr().hiddenIntroPages.contains(strCategory + "/" + strSubPage);
  }

  public void setShowIntroPage(String strCategory, String strSubPage, boolean value)
      throws VboInsufficientInitException
  {
    String key = strCategory + "/" + strSubPage;
    if (value)
      getJobAttr().hiddenIntroPages.remove(key);
    else if (!getJobAttr().hiddenIntroPages.contains(key))
      getJobAttr().hiddenIntroPages.addElement(key);
  }

  /**
   * The parameter text with the password of its USERID=userid masked, as a job summary lists it;
   * the text as it is when there is no user id.
   */
  protected static String maskUserIdPassword(String parameters, String userid)
  {
    if (userid == null)
      return parameters;
    return parameters.replace("USERID=" + userid, "USERID=" + userid.replaceFirst("/(\"[^\"]*\"|[^@]*)", "/********"));
  }

  public boolean isTclModeDebug()
  {
    return m_tclModeDebug;
  }

  public void setTclModeDebug(boolean bool)
  {
    m_tclModeDebug = bool;
  }

  /**
   * In Tcl debug mode, a line the job prints first, naming the job and its
   * target; otherwise empty.
   */
  public String getTclForDebugPuts()
  {
    if (!m_tclModeDebug)
      return "";
    return "puts \"job $oramsg(jobid) on $oramsg(oraobject)\"\n";
  }

  public boolean isDescriptionFieldChanged()
  {
    return m_descriptionFieldChanged;
  }

  public void setDescriptionFieldChanged(boolean bool)
  {
    m_descriptionFieldChanged = bool;
  }

  public void setDirectExecuteMode(boolean value)
  {
    m_bdirectExecuteMode = value;
  }

  public boolean getDirectExecuteMode() throws VboInsufficientInitException
  {
    return m_bdirectExecuteMode;
  }

  /**
   * Marks every part as read, for an object whose values came with its job.
   */
  protected void setInitParameters()
  {
    setInit(-1);
  }

  public void initObjectForJob(byte[] value)
  {
    try
    {
      setCurrent(VboAttributesObject.fromByteArray(value));
      saveState();
      setInitParameters();
    }
    catch (IOException e)
    {
      VxxtTRACE.out("VboDBJobObjectImpl.initObjectForJob: " + e);
      throw new RuntimeException("VboDBJobObjectImpl.initObjectForJob: " + e, e);
    }
    catch (ClassNotFoundException e)
    {
      VxxtTRACE.out("VboDBJobObjectImpl.initObjectForJob: " + e);
      throw new RuntimeException("VboDBJobObjectImpl.initObjectForJob: " + e, e);
    }
  }

  public byte[] serializeObjectForJob()
  {
    try
    {
      return getCurrent().toByteArray();
    }
    catch (IOException e)
    {
      VxxtTRACE.out("VboDBJobObjectImpl.serializeObjectForJob: " + e);
      return new byte[0];
    }
  }

  /**
   * The job part of a wizard's summary: the heading, the job's name and its description,
   * one line each, or nothing in direct execute mode (no job is made then).
   */
  protected String getJobSummary() throws VboInsufficientInitException
  {
    if (m_bdirectExecuteMode)
      return "";
    MessageBundle bundle = new MessageBundle("Vbo", getLocale());
    StringBuffer sb = new StringBuffer();
    sb.append("\n").append(bundle.getMessage("4603", false)).append("\n");
    sb.append("\t").append(bundle.getMessage("4604", false)).append(" \t\t").append(getJobName()).append("\n");
    sb.append("\t").append(bundle.getMessage("4605", false)).append(" \t").append(getJobDescription()).append("\n");
    return sb.toString();
  }

  /**
   * The targets part of a wizard's summary: the job's targets, one a line after a tab,
   * or nothing in direct execute mode or when there are none.
   */
  protected String getDestinationSummary() throws VboInsufficientInitException
  {
    if (m_bdirectExecuteMode)
      return "";
    String[] targets = getTargets();
    if (targets == null || targets.length == 0)
      return "";
    StringBuffer sb = new StringBuffer();
    for (int i = 0; i < targets.length; i++)
      sb.append("\t").append(targets[i]).append("\n");
    return sb.toString();
  }

  /**
   * Wraps the Tcl body of the job: ORACLE_HOME and ORACLE_SID are set to the
   * agent's for the run and the library paths start with its lib directory;
   * the body runs under catch, the environment is put back either way, and a
   * failure is reported with orafail.
   */
  public String generateMasterTCL(String body)
  {
    String[] saved = { "ORACLE_HOME", "ORACLE_SID", "LD_LIBRARY_PATH", "SHLIB_PATH" };
    StringBuffer tcl = new StringBuffer();
    tcl.append(getTclForDebugPuts());
    for (int i = 0; i < saved.length; i++)
    {
      tcl.append("set saved_" + saved[i] + " \"\"\n");
      tcl.append("if { [info exists env(" + saved[i] + ")] } { set saved_" + saved[i]
                 + " $env(" + saved[i] + ") }\n");
    }
    tcl.append("set env(ORACLE_HOME) [ORACLE_HOME]\n");
    tcl.append("set env(ORACLE_SID) [ORACLE_SID]\n");
    for (int i = 2; i < saved.length; i++)
      tcl.append("if { [info exists env(" + saved[i] + ")] } { set env(" + saved[i]
                 + ") \"$env(ORACLE_HOME)/lib:$env(" + saved[i] + ")\" }\n");
    StringBuffer restore = new StringBuffer();
    for (int i = 0; i < saved.length; i++)
      restore.append("  if { [info exists env(" + saved[i] + ")] } { set env(" + saved[i]
                     + ") $saved_" + saved[i] + " }\n");
    tcl.append("set failed [catch {\n");
    tcl.append(body);
    tcl.append("\n} msg]\n");
    tcl.append(restore);
    tcl.append("if { $failed } {\n  orafail $msg\n}\n");
    return tcl.toString();
  }
}
