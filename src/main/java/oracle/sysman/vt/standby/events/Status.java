/*
 * Defines an event test task that holds three editable parameters: a credential-override flag, a
 * username and a password. It serializes them together with standby target info, and turns them
 * into the two argument strings of a V1 test. The constructor names the task, builds the
 * parameters with their defaults and requests the TARGETNAME system parameter. writeExternal and
 * readExternal must write and read the same three objects in the same order. getV1TestParameters
 * uses the system CREDENTIALS when the flag is "false" and they exist, and otherwise the entered
 * username and password with the SYSDBA role.
 */
package oracle.sysman.vt.standby.events;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterDescriptor;
import oracle.sysman.emSDK.client.consoleIntegration.EventTestParameterValidate;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.tasks.InvalidTaskNameException;
import oracle.sysman.emSDK.common.tasks.Task;
import oracle.sysman.emSDK.common.tasks.TaskName;
import oracle.sysman.emSDK.common.tasks.V1TestTranslator;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetEventParamValidation;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class Status extends Task
  implements EventTestParameterDescriptor, V1TestTranslator
{
  /**
   * The order is fixed: index 0 is the override flag, 1 the username and 2 the password. The
   * accessors index by position, so any array passed to setParameterList needs at least three
   * entries in this order.
   */
  private EventTestParameterValidate params[];
  private int num_params = 3;

  static private MessageBundle m_consoleMsgBundle =
                       new MessageBundle("VtceTests");
  static private MessageBundle m_msgBundle =
		       new MessageBundle("StandbyTests");
   
  /**
   * Stays null until setClientData is called, and writeExternal passes it to the target info, so
   * it should be set before serializing.
   */
  private ClientData m_clientData = null;
  private StandbyTargetInfo m_targetInfo = null;

  public Status() 
  {
      try 
      {
	  // If the name is rejected, the error is only traced and construction continues without a
	  // task name.
	  setTaskName(new TaskName("oracle","rdbms", "faultex","dgstatus"));
      } 
      catch( InvalidTaskNameException e ) 
      {
	  VxxtTRACE.out("Status::constructor InvalidTaskNameException");
	  e.printStackTrace();
      }

      // Initialize params
      params = new EventTestParameterValidate[num_params];    

      // The default "false" means the system-supplied credentials are used.
      params[0] = new EventTestParameterValidate("CredentialOverride",
					  m_consoleMsgBundle.getMessage("3012",
									false),"false","",
					  m_consoleMsgBundle.getMessage("3015",
									false));
      params[1] = new EventTestParameterValidate("Username",
					  m_consoleMsgBundle.getMessage("3013",
									false),
			      "","",m_consoleMsgBundle.getMessage("3008",false));
      params[2] = new EventTestParameterValidate("Password",
					  m_consoleMsgBundle.getMessage("3014",
									false),
						"","",
					   m_consoleMsgBundle.getMessage("3008",
									false));
      

      // Requested here so getV1TestParameters can read TARGETNAME later.
      super.requestSystemParameter("TARGETNAME");

      m_targetInfo = new StandbyTargetInfo();
  }

  public EventTestParameterValidate[] getParameterList() 
  {
      return params;
  }

  public void setParameterList(EventTestParameterValidate params[]) 
  {
      this.params = params;
  }

  public Object validate() 
  {
      return VtcetEventParamValidation.validateAll( params );
  }
     
  public final String getCredentialOverride()
  {
      return params[0].getValue();
  }  
  public final void   setCredentialOverride(String str)
  {
      params[0].setValue(str);
  }
  public final void setUsername(String str)
  {
      params[1].setValue(str);
  }
  public final String getUsername()
  {
      return params[1].getValue();
  }  
  public final void setPassword(String str)
  {
      params[2].setValue(str);
  }  
  public final String getPassword()
  {
      return params[2].getValue();
  }  

  public void writeExternal(ObjectOutput os) throws IOException 
  {
     // "false" asks the system to supply CREDENTIALS; any other value drops them so the typed
     // values are used.
     if(getCredentialOverride().equals("false"))
     {
        super.requestSystemParameter("CREDENTIALS");
     }
     else
     {
        super.removeSystemParameter("CREDENTIALS");
     }

     // Order written: flag string, credential bytes, then target info; readExternal reads back in
     // exactly this order.
     os.writeObject(getCredentialOverride());

     // The typed username and password are always written, even when the flag is "false".
     DatabaseCredentials dbCreds=new DatabaseCredentials(getUsername(),getPassword(),"SYSDBA");
     os.writeObject(dbCreds.getCredential());

     // Refreshes the target info from the current client data just before it is written.
     m_targetInfo.setTargetInfo(m_clientData);
     os.writeObject(m_targetInfo);
  }
  public void readExternal( ObjectInput is ) 
    throws IOException, ClassNotFoundException 
  {
      setCredentialOverride((String)is.readObject());

      DatabaseCredentials sysCreds=new DatabaseCredentials();
	 
      sysCreds.setCredential((byte[])is.readObject());

      setUsername(sysCreds.getUsername());
      setPassword(sysCreds.getPassword());

      // Replaces the instance created in the constructor with the deserialized one.
      m_targetInfo = (StandbyTargetInfo)is.readObject();
  }

  public void setClientData(ClientData clientData)
  {
      m_clientData = clientData;
  }
  public final DatabaseCredentials getOverridenCredential()
  {
    DatabaseCredentials dbCreds=null;

    // Example: with flag "false" and CREDENTIALS present, the stored bytes are unpacked; if
    // CREDENTIALS is null, the check below falls back to the typed values.
    if(getCredentialOverride().equals("false"))
    {
       byte[] credentialStr = null;
       credentialStr=super.getSystemParameter("CREDENTIALS");
       if(credentialStr!=null)
       {
          dbCreds=new DatabaseCredentials();
          dbCreds.setCredential(credentialStr);
       }
    }
    if(dbCreds==null)
       dbCreds=new DatabaseCredentials(getUsername(),getPassword(),"SYSDBA");

    return dbCreds;
  }
  public String[] getV1TestParameters()
  {
      DatabaseCredentials dbCreds= getOverridenCredential();
   

      String[] args = new String[2];

      // Formats the credentials as "username/password", e.g. "scott" and "pw" give "scott/pw".
      args[0]=dbCreds.getUsername()+"/"+dbCreds.getPassword();
      // The TARGETNAME bytes are decoded with the default charset, and only the first element
      // returned by getTargetInfo is used.
      args[1]=m_targetInfo.getTargetInfo(new String(super.getSystemParameter("TARGETNAME")))[0];
      return args;
  }
}
