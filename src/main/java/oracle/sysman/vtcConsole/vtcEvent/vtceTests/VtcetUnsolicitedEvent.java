/*
 * Defines an unsolicited-event test task whose settings are four validated parameters kept in one
 * array at fixed slots: event name, object name, severity and message. The constructor names the
 * task and fills the array. The typed getters and setters read and write those slots by index.
 * validate hands the whole array to VtcetEventParamValidation, and writeExternal and readExternal
 * stream the four values in the same fixed order. Any array passed to setParameterList must keep
 * that slot layout.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;

public class VtcetUnsolicitedEvent extends Task implements EventTestParameterDescriptor
{
  /**
   * Slot order is the rule shared by the accessors and the serialization: 0 event name, 1 object
   * name, 2 severity, 3 message.
   */
  private EventTestParameterValidate 	params[];
  private int num_params =4;

  public static MessageBundle	msgFile = new MessageBundle("VtceTests");
  
  public VtcetUnsolicitedEvent(){
    try{
    // Create a TaskName object and hold a reference to it
    setTaskName( new TaskName("oracle",     // Company Domain
                              "host",            // Product
                              "unsolicited_event",  // Package
                              "unsolicited_event")    // Task
                                       );
    } catch (InvalidTaskNameException e){
      // A rejected task name is only printed, and construction goes on so the parameters are still
      // built.
      e.printStackTrace();
    }
    // Sized by num_params, so the four fixed indexes below stay in range.
    params = new EventTestParameterValidate[num_params];
    
    params[0] = new EventTestParameterValidate("EventName",		msgFile.getMessage("3155", false),	 "%",	"%",	msgFile.getMessage("3008", false));
    params[1] = new EventTestParameterValidate("ObjectName",	msgFile.getMessage("3156", false), "%",	"%",	msgFile.getMessage("3008", false));
    params[2] = new EventTestParameterValidate("Severity",		msgFile.getMessage("3157", false),	 "%",	"%",	msgFile.getMessage("3006", false));
    params[3] = new EventTestParameterValidate("Message",			msgFile.getMessage("3158", false),	 "%",	"%",	msgFile.getMessage("3008", false));
    
  }
//EventTestParameterDescriptor implementation
  public EventTestParameterValidate[] getParameterList()
	{
	  return params;
	}

  /**
   * Replaces the array by reference, and the accessors then index into it, so an array with fewer
   * than four entries makes them throw ArrayIndexOutOfBoundsException.
   */
  public void setParameterList(EventTestParameterValidate[] param_in)
	{
	  params = param_in;
	}
 
//validation method
  public Object validate()
  {
    // Checks whatever array is current, including one swapped in through setParameterList.
    return VtcetEventParamValidation.validateAll(params);
  }
  
//  Task-specific public 'setters' and 'getters'
  public final void setEventName(String EventName_in){
    params[0].setValue(EventName_in);
  }

  public final String getEventName(){
    return params[0].getValue();
  }
 public final void setObjectName(String ObjectName_in){
    params[1].setValue(ObjectName_in);
  }

  public final String getObjectName(){
    return params[1].getValue();
  }

  public final void setSeverity(String Severity_in){
    params[2].setValue(Severity_in);
  }

  public final String getSeverity(){
    return params[2].getValue();
  }
  
  public final void setMessage(String Message_in){
    params[3].setValue(Message_in);
  }

  public final String getMessage(){
    return params[3].getValue();
  }
  
   
  public void writeExternal(ObjectOutput tOut) throws IOException {
   
    // Values go out in slot order, and readExternal must read them back in exactly this order or
    // the fields end up swapped.
    tOut.writeObject(getEventName());
    tOut.writeObject(getObjectName());
    tOut.writeObject(getSeverity());
    tOut.writeObject(getMessage());
  }
  
  public void readExternal(ObjectInput tIn) throws IOException,
               ClassNotFoundException
  {
    // Sets values on the existing parameter objects, so the constructor must already have built
    // the array before this runs.
    setEventName( (String) tIn.readObject());
    setObjectName( (String) tIn.readObject());
    setSeverity( (String) tIn.readObject());
    setMessage( (String) tIn.readObject());
    
  }
	
}
