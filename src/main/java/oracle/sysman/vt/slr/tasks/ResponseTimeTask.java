/*
 * Base for response time tasks whose user Tcl script is wrapped in fixed Tcl code before it is
 * handed to the V1 backend. getV1TaskScript joins getTCLPrefix, the stored script and
 * SLR_POSTFIX_, so the script runs inside the nested catch and time blocks that the prefix opens
 * and the postfix closes. Subclasses supply getRTName and getRTType, which complete the
 * SLR_initVars line. The string set by setParams is appended as one extra V1 parameter after those
 * of RTBase. Params, script and input files are serialized ahead of the parent state and must be
 * read back in the same order.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

/**
 * ResponseTimeTask is the base-class for the various Response Time tasks.
 */

public abstract class ResponseTimeTask extends RTBase
{
  /**
   * Extra parameter string, passed through protectParameter as the last V1 parameter.
   */
  protected String        m_params      = "";
  protected String        m_tclScript   = "";
  /**
   * Starts as an empty array, so getInputFiles and getV1TaskInputFiles return no files rather than
   * null until set.
   */
  private TaskInputFile[] m_inputFiles  = new TaskInputFile[0]; 

  // A bunch of constants

  private static final String SLR_PREFIX_1 = "# ORASMP V2 SLR WRAPPER CODE SNIPPET ** BEGIN\n"
                                           + "#####\n"
                                           + "# Initialize Variables\n"
                                           + "#####\n"
                                           + "global SLR oramsg env\n"
                                           + "SLR_initVars $argv ";

  /**
   * Built once while the instance is being initialized, by calling the subclass's getRTName and
   * getRTType. It finishes the SLR_initVars line that SLR_PREFIX_1 leaves open; for example, name
   * ping and type ip give "ping" "ip" followed by a newline.
   */
  public String SLR_PREFIX_2               = "\"" + getRTName() + "\" \""
                                           + getRTType() + '\"' + '\n';

  /**
   * Clears the output fields, loads pending entries to the repository when SLR_doLoad says so, and
   * records the start time. It then opens the outer catch around time and the inner catch that
   * will hold the user script.
   */
  private static final String SLR_PREFIX_3 = '\n'
                                           + "set SLR(outx) \"\"\n"
                                           + "set SLR(failure_output) \"\"\n"
                                           + '\n'
                                           + "#######\n"
                                           + "# if the number of entries in the loader file is \n"
                                           + "# >= $SLR_load_interval, load the data to EM\n"
                                           + "#######\n"
                                           + "if {[SLR_doLoad]} {\n"
                                           + '\t' + " SLR_loadEMRepository\n"
                                           + "}\n"
                                           + "set SLR(em_connect) \"\"\n"
                                           + "set SLR(em_lconnect) \"\"\n"
                                           + '\n'
                                           + " set SLR(starttime) [SLR_getTime]\n"
                                           + "########################\n"
                                           + "# Run the TCL Script\n"
                                           + "if { [catch {time {\n"
                                           + '\t'
                                           + " if {[catch {\n";

  /**
   * Closes both catch blocks. Any error marks rtstatus Failed and keeps the converted output.
   * Otherwise, if elapsed_time is still -1, the measured microseconds are divided by 1000, so
   * 2500000 microseconds gives 2500. The entry is then generated, written and printed, and orafail
   * is called if the job or the task failed.
   */
  private static final String SLR_POSTFIX_ = '\t'
                                           + " } SLR(outx)]} {\n"
                                           + '\t'
                                           + '\t'
                                           + " set SLR(rtstatus) \"Failed\"\n"
                                           + '\t'
                                           + '\t'
                                           + " set SLR(failure_output) [convertout $oramsg(agent_characterset) $SLR(outx)]\n"
                                           + '\t'
                                           + "} \n"
                                           + "} $SLR(timing_iterations)} SLR(tasktime)] } {\n"
                                           + '\t'
                                           + " set SLR(rtstatus) \"Failed\"\n"
                                           + '\t'
                                           + " set SLR(failure_output) [convertout $oramsg(agent_characterset) $SLR(outx)]\n"
                                           + "} else {\n" + '\t'
                                           + " if { $SLR(rtstatus) != \"Failed\" } {\n" + '\t'
                                           + '\t'
                                           + " set rcnt [scan $SLR(tasktime) \"%d microseconds\" actual_time_value]\n"
                                           + '\t'
                                           + '\t'
                                           + " if { $actual_time_value != 0 && $SLR(elapsed_time) == -1 } {\n"
                                           + '\t'
                                           + '\t'
                                           + '\t'
                                           + " set SLR(elapsed_time) [expr $actual_time_value/1000]\n"
                                           + '\t' + '\t' + "}\n" + '\t' + "}\n" + "}\n"
                                           + "########\n" + '\n'
                                           + " set gen_out [SLR_generateEntry]\n"
                                           + "SLR_writeEntry $gen_out\n"
                                           + "puts [convertout $oramsg(agent_characterset) [SLR_formatEntry $gen_out]]\n"
                                           + '\n'
                                           + " if { $SLR(jobstatus) == \"Failed\" || $SLR(rtstatus) == \"Failed\" } {\n"
                                           + '\t'
                                           + " orafail $SLR(failure_output)\n"
                                           + "}\n"
                                           + '\t'
                                           + " puts [convertout $oramsg(agent_characterset) $SLR(outx)]\n"
                                           + "# ORASMP V2 SLR WRAPPER CODE SNIPPET ** END\n";

  /**
   * Replaces argv with its element at index 6 and sets argc to that list's length, so the user
   * script sees that element as its argument list.
   */
  private static final String TCL_SCRIPT_PREFIX_ =

                                                 "# ORASMP V2 TCL TASK CODE SNIPPET ** BEGIN\n"
                                                 + "# For setting up the parameters as argv\n"
                                                 + '\t'
                                                 + " set argv [lindex $argv 6]\n"
                                                 + '\t'
                                                 + " set argc [llength $argv]\n"
                                                 + "# ORASMP V2 TCL TASK CODE SNIPPET ** END\n";

  public void setParams(String params)
  {
    m_params = params;
  }

  public String getParams()
  {
    return m_params;
  }

  // Method to set the TCL script
  public void setTCLScript(String script)
  {
    m_tclScript = script;
  }

  // Method to get the TCL script
  public String getTCLScript()
  {
    return m_tclScript;
  }
  
  public String getSLRPrefix2()
  {
    return SLR_PREFIX_2;
  }

  public String getTCLPrefix()
  {
    // Order matters: SLR_PREFIX_1 ends mid-command, so getSLRPrefix2 must follow it directly. The
    // argv setup comes last so it runs inside the inner catch, just before the user script.
    return SLR_PREFIX_1 + getSLRPrefix2() + SLR_PREFIX_3 + TCL_SCRIPT_PREFIX_;
  }

  abstract public String getRTName();

  abstract public String getRTType();

  public TaskInputFile[] getInputFiles()
  {
    return m_inputFiles;
  }

  public void setInputFiles(TaskInputFile[] inputFiles)
  {
    m_inputFiles = inputFiles;
  }

  public void writeExternal(ObjectOutput out) throws IOException
  {
    // Write order must match readExternal: params, script, input files, then the RTBase state.
    out.writeObject(getParams());
    // The script is stored as UTF-8 bytes rather than a String; readExternal decodes it with the
    // same charset.
    out.writeObject(getTCLScript().getBytes("UTF8"));
    out.writeObject(getInputFiles());
    super.writeExternal(out);
  }

  public void readExternal(ObjectInput in) throws IOException,
      ClassNotFoundException
  {
    setParams((String) in.readObject());
    // Decodes the UTF-8 bytes written by writeExternal back into the script.
    setTCLScript(new String((byte[]) in.readObject(), "UTF8"));
    setInputFiles((TaskInputFile[]) in.readObject());
    super.readExternal(in);
  }

  public String getV1TaskScript()
  {
    // The stored script is placed between the braces the prefix opens and the postfix closes,
    // inside both catch blocks and the timing loop.
    return getTCLPrefix() + getTCLScript() + SLR_POSTFIX_;
  }

  public TaskInputFile[] getV1TaskInputFiles()
  {
    return getInputFiles();
  }

  /**
   * Final, so subclasses cannot change the layout. The RTBase parameters are copied in order and
   * the protected params string is added at the end; for example, three parent parameters give an
   * array of four with params at index 3.
   */
  public final String[] getV1TaskParameters()
  {
    String retParams[] = super.getV1TaskParameters();
    String additional[] = new String[retParams.length + 1];
    for (int i = 0; i < retParams.length; i++)
      additional[i] = retParams[i];
    additional[retParams.length] = V1TranslatorHelper.protectParameter(getParams());
    return additional;
  }

  protected void finalize() throws Throwable
  {
    // Drops the references to both strings before the parent finalizer runs.
    m_params = null;
    m_tclScript = null;
    super.finalize();
  }
}
