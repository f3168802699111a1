/*
 * Defines a task that carries one shutdown mode, STOP by default or ABORT, and turns it into
 * arguments for a V1 backend script. The constructor fixes the task name and requests the
 * CREDENTIALS and TARGETNAME system parameters. Externalization writes and reads only the mode
 * string. getV1TaskParameters decodes the CREDENTIALS bytes and returns six strings: the protected
 * mode and five credential fields in fixed positions.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskInputFile;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TaskTranslator;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStopCManager extends Task implements V1TaskTranslator
{
  public static String          MODE_STOP  = "STOP" ;
  public static String          MODE_ABORT = "ABORT" ;
  private String                mode = "" ;
  

  // Constructor
  public VicTaskStopCManager()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "shutdown"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    // getV1TaskParameters later reads the CREDENTIALS value back through getSystemParameter.
    requestSystemParameter("CREDENTIALS") ;
    requestSystemParameter("TARGETNAME");
    
    // The display's init selects the Stop button from this default unless setMode or readExternal
    // replaces it.
    mode = MODE_STOP ;
  }

  
  public Object validate()
  {
    // Returns null in every case; the display classes do their checks in doValidation.
    return null;
  }


  public final void setMode(String m) { mode = m; }
  public final String getMode() { return mode; }
 

  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    // Only the mode is written, so readExternal must read back exactly this one String object.
    out.writeObject(getMode()) ;
  }


  public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException
  {
    setMode((String) in.readObject()) ;
  }
  

  // BackwardsCompatibility with V1:
  public String getV1TaskScript() 
  {
    return V1TranslatorHelper.getBackendScript(getTaskName()) ;
  }
  
  public String[] getV1TaskParameters()
  {
    byte [] credBytes = getSystemParameter("CREDENTIALS");
    CmCredentials creds = new CmCredentials() ; 
    creds.setCredential(credBytes) ;
    
    // Index 0 is the mode passed through protectParameter, and indexes 1 to 5 are fields of the
    // credentials decoded from the CREDENTIALS bytes.
    String[] parms = new String[6] ;
    parms[0] = V1TranslatorHelper.protectParameter(getMode()) ;
    parms[1] = creds.getFndNam();
    parms[2] = creds.getFndNamPassword();
    parms[3] = creds.getGwyUid();
    parms[4] = creds.getApplicationUsername();
    parms[5] = creds.getApplicationPassword();

    return parms ;
  }
  
  public TaskInputFile[] getV1TaskInputFiles() 
  {
    return null ; 
  }
}
