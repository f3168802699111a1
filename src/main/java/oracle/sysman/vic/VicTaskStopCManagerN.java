/*
 * Defines a shutdown task on top of VicTaskCMBase, named shutdownn, that carries a STOP or ABORT
 * mode with STOP as the default. Externalization writes the mode before the base class data and
 * reads it back in the same order. getV1TaskParameters keeps the base class's first six parameters
 * and adds the protected mode and a fixed literal as entries 6 and 7.
 */
package oracle.sysman.vic;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TranslatorHelper;

public class VicTaskStopCManagerN extends VicTaskCMBase
{
  public static String          MODE_STOP  = "STOP" ;
  public static String          MODE_ABORT = "ABORT" ;
  private String                mode = "" ;
  

  // Constructor
  public VicTaskStopCManagerN()
  {
    try
    {
      setTaskName(new TaskName("oracle", "cmanager", "general", "shutdownn"));
    }
    catch (InvalidTaskNameException e)
    {
      e.printStackTrace();
    }
    
    mode = MODE_STOP ;
  }

  

  public final void setMode(String m) { mode = m; }
  public final String getMode() { return mode; }
 

  public void writeExternal(ObjectOutput out)
    throws IOException
  {
    out.writeObject(getMode()) ;
    
    // readExternal must match this order: the mode first, then the base fields.
    super.writeExternal(out);
  }


  public void readExternal(ObjectInput in)
     throws IOException, ClassNotFoundException
  {
    setMode((String) in.readObject()) ;
    
    super.readExternal(in);
  }
  
  public String[] getV1TaskParameters()
  {
    // Only indexes 0 to 5 of the base array are copied, so the base must return at least six
    // entries or this throws ArrayIndexOutOfBoundsException.
    String[] superParms = super.getV1TaskParameters() ;
    String[] parms = new String[8] ;
    parms[0] = superParms[0];
    parms[1] = superParms[1];
    parms[2] = superParms[2];
    parms[3] = superParms[3];
    parms[4] = superParms[4];
    parms[5] = superParms[5];
    parms[6] = V1TranslatorHelper.protectParameter(getMode());
    parms[7] = "Placeholder";

    return parms ;
  }
}
