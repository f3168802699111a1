/*
 * Job task that fetches a report-generation URL from a node. updateParent builds the parameter
 * string from the generation URL and report name and a Tcl script that performs an HTTP GET on its
 * first argument, then hands both to the base task. The two fields are trimmed on every set and
 * are written after the base task's data by writeExternal and read back in the same order by
 * readExternal.
 */
package oracle.sysman.vt.reporting.tasks;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.vto.VtoBaseJobTask;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class TriggerReportTask extends VtoBaseJobTask implements V1TaskTranslator
{
  // Constructors
  public TriggerReportTask()
  {
    // These two strings also appear as segments of the task path registered in
    // ReportingTasksDatasource.
    super("general", "triggerReport");
  }
    
    public Object validate(){
	// Always null; this class adds no checks of its own.
	return null;
    }
  
//******************************************************************************************
//******************************************************************************************
//
//   Getters / Setters
//
//******************************************************************************************
//******************************************************************************************  
  private String m_reportName;
  private String m_generationURL;
  /**
   * Cached script text, built on the first updateParent call; it is not written by writeExternal,
   * so a deserialized task rebuilds it on its next update.
   */
  private String m_httpGetScript = null;

  public final void setReportName(String argName)
  {
    // Trimming means a null name throws NullPointerException; callers in this package replace null
    // URLs before calling the URL setter for this reason.
    m_reportName = argName.trim();
  }
  
  public final String getReportName()
  {
    return m_reportName;
  }  
  
  public final void setGenerationURL(String argURL)
  {
    m_generationURL = argURL.trim();
  }
  
  public final String getGenerationURL()
  {
    return m_generationURL;
  }
  
  public void updateParent()
  {
    // For example, generation URL G and report name N give
    // "G?reportName=N&triggeringMode=fromJob". The report name is URL-encoded, the URL is inserted
    // as it is, and a null field appears as the text "null".
    StringBuffer lfinalRest = new StringBuffer(m_generationURL+"?reportName="+URLEncoder.encode(String.valueOf(m_reportName), StandardCharsets.UTF_8)+"&triggeringMode=fromJob");
    StringBuffer script = null;
    // The script has no parts that depend on the fields, so building it once per task is enough.
    if(m_httpGetScript == null)
    {
      script = new StringBuffer();
      // The URL comes from the script's first command-line argument and is trimmed again there
      // before use.
      script.append("set url [lindex $argv 0]\n");
      script.append("set url [string trim $url]\n");
      script.append("puts $url\n");
      script.append("if {[catch {package require http} out]} { \n");
      script.append("puts \"Intelligent Agent does not know HTTP package.Aborting \" \n"); 
      script.append("orafail $out  \n } \n ");
      // The Tcl http package takes -timeout in milliseconds, so 1200000 allows 20 minutes for the
      // request.
      script.append("if {[catch {set token [::http::geturl $url -timeout 1200000]} out]} { \n");
      script.append("puts \"URL get failed \" \n"); 
      script.append("orafail $out  \n } \n");
      script.append("if {[::http::status $token] != \"ok\"} { \n");
      script.append("puts \"URL get failed \" \n"); 
      script.append("orafail [::http::status $token]  \n");
      // The second element of the http::code string is the numeric status, so any status of 400 or
      // more, such as 404, fails the job through orafail.
      script.append("} elseif {[lindex [::http::code $token] 1] >= 400} { \n");
      script.append("puts \"URL get failed \" \n"); 
      script.append("orafail [::http::code $token]  \n } \n");
      script.append("if {[catch {::http::Finish $token} out]} { \n");
      script.append("puts \"Could not close HTTP socket \" \n"); 
      script.append("orafail $out  \n } \n ");
      // Cleanup errors are caught and ignored, since the request has already succeeded by this
      // point.
      script.append(" catch {::http::cleanup $token } \n ");
      m_httpGetScript = script.toString();
    }
    // The parameters are set before the script; the trace lines after them print both values as
    // set.
    setParameters(lfinalRest.toString());
    setTCLScript(m_httpGetScript);
    VxxtTRACE.out("param to be set is: \n"+lfinalRest.toString());
    VxxtTRACE.out("script to be set is: \n"+m_httpGetScript);
  }
  
  /**
   * @see java.io.Externalizable#writeExternal(ObjectOutput)
   */

   public void writeExternal(ObjectOutput out) throws IOException
   {
     // The base task's data goes first, then name, then URL; readExternal must read in exactly
     // this order.
     super.writeExternal(out);
     out.writeObject(getReportName()); 
     out.writeObject(getGenerationURL());  
   }

  /**
   * @see java.io.Externalizable#readExternal(ObjectInput)
   */
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
   {
     super.readExternal(in);
     // A null name or URL read from the stream throws NullPointerException in the trimming
     // setters.
     setReportName((String)in.readObject()); 
     setGenerationURL((String) in.readObject());
   }

}
