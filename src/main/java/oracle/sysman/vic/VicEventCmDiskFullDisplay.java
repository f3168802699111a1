/*
 * Connects a CmDiskFull task to a VicCmDiskFullPanel. init copies the task's values into the
 * panel, and synchState copies the panel's values back into the task. getState, setState and
 * doValidation all call synchState, so the task mirrors what the panel shows whenever state is
 * saved, restored or checked. Validation also requires preferred credentials on each connection
 * manager destination, using the ClientData given through setClientData.
 */
package oracle.sysman.vic;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.emSDK.common.testLibrary.cmanager.CmDiskFull;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class VicEventCmDiskFullDisplay  extends VtkBaseTaskDisplay
                            implements TrustedTaskInterface
{
    public static MessageBundle s_msgFile = new MessageBundle("Via");
    /**
     * doValidation reads the destinations and the client from this field, so setClientData must
     * pass a non-null value before validation.
     */
    private ClientData m_clientData=null;
    
    
    public VicEventCmDiskFullDisplay() 
	{
		super(new CmDiskFull());
		// The panel gets this display as its owner. Every other method reaches the panel through
		// display, cast to VicCmDiskFullPanel.
		display = new VicCmDiskFullPanel(this);
	}
	
	
	/**
	 * Turns the task's three flag strings into booleans by comparing them with "true", so any
	 * other text leaves the box unchecked. The alert, warning and name values pass through as they
	 * are.
	 */
	public void init() 
	{ 

		((VicCmDiskFullPanel) display).setOutputChecked(((((CmDiskFull)task).
                                        getOutputChecked()).equals("true")));
		((VicCmDiskFullPanel) display).setLogChecked(((((CmDiskFull)task).
                                        getLogChecked()).equals("true")));
		((VicCmDiskFullPanel) display).setOtherChecked(((((CmDiskFull)task).
                                        getOtherChecked()).equals("true")));
        ((VicCmDiskFullPanel) display).setOutputAlert(((CmDiskFull)task).
                                        getOutputAlert());
        ((VicCmDiskFullPanel) display).setOutputWarning(((CmDiskFull)task).
                                        getOutputWarning());
        ((VicCmDiskFullPanel) display).setLogAlert(((CmDiskFull)task).
                                        getLogAlert());
        ((VicCmDiskFullPanel) display).setLogWarning(((CmDiskFull)task).
                                        getLogWarning());
        ((VicCmDiskFullPanel) display).setOtherName(((CmDiskFull)task).
                                        getOtherName());
        ((VicCmDiskFullPanel) display).setOtherAlert(((CmDiskFull)task).
                                        getOtherAlert());
        ((VicCmDiskFullPanel) display).setOtherWarning(((CmDiskFull)task).
                                        getOtherWarning());

    }
	
	public boolean isExitAllowed() 
	{ 
        return true; 
    }


 	/**
 	 * synchState runs before the panel check so the task and the panel agree. The panel's problems
 	 * form the base, and credential problems are appended to them.
 	 */
 	public ValidationObject doValidation()
    {
        CmCredentials theCreds = null;
        synchState();
        super.doValidation();      
        ValidationObject validationObj = ((VicCmDiskFullPanel)display).doValidation();        

        // Preferred credentials check for connection manager targets
       
        Target[] submitableDestinations  = m_clientData.submitableDestinations;
        String invalidTarget = null;
        try
          {
              User user = m_clientData.client.getUserManager().getCurrentUser();
              
              // Only destinations whose type is equivalent to "oracle_sysman_cmanager" are
              // checked; other targets are skipped.
              for (int idx = 0; idx < submitableDestinations.length ; idx++ )
              {
                  if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", submitableDestinations[idx].type))
                  {
                      PreferredCredential prefCred = user.getPreferredCredential(submitableDestinations[idx]);
                      // One CmCredentials instance is created on first need and then reused. Each
                      // target's raw credentials are loaded over the previous ones.
                      if(theCreds == null)
                          theCreds = (CmCredentials)Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();

                      theCreds.setCredential(prefCred.getRawCredentials());
                      // Targets with empty credentials are collected into one comma-separated
                      // list, for example "cm1, cm2".
                      if (theCreds.isCredentialsEmpty()) // if no creds set
                      {
                          if (invalidTarget == null)                      
                              invalidTarget =  submitableDestinations[idx].name;
                          else
                              invalidTarget += ", " + submitableDestinations[idx].name;
                      }
                      
                  }
              }
          }
        catch (InitException e)
            {VxxtTRACE.out(e); validationObj.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));}
        catch (BadParameterException e)
            {VxxtTRACE.out(e); validationObj.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));}
        catch (SecureCommException e)
            {VxxtTRACE.out(e); validationObj.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));}
        catch (ClassNotFoundException e)
            {VxxtTRACE.out(e);}
        catch (InstantiationException e)
            {VxxtTRACE.out(e);}
        catch (IllegalAccessException e)
            {VxxtTRACE.out(e);}

           
        // Any exception above ends the loop. Names gathered before it are still reported; a
        // failure to fetch the user or a credential is reported too, the others are only traced.
        if (invalidTarget != null)
        {
            // The message comes from the "VtceTests" bundle, with the joined target list as its
            // only argument, so all such targets share a single problem.
            MessageBundle msgBundle = new MessageBundle("VtceTests");
            String validationMsg1 = msgBundle.getMessage("3265", false, new Object[]{invalidTarget});
            validationObj.addOneValidationProblem(new ValidationProblem(null,
                                                                        validationMsg1,
                                                                        display));
        }
             
            return validationObj;
    }



    public void handleValidationProblem(Component c)
    { 
        ((VicCmDiskFullPanel) display).handleValidationProblem(c);
    }
         
	public void setEnabled(boolean state) 
	{
        ((VicCmDiskFullPanel) display).setEnabled(state); 
        
    }

	/**
	 * Syncs first so the task matches the panel; the state returned is the panel's own.
	 */
	public Object getState() 
	{
        synchState();
        return ((VicCmDiskFullPanel) display).getState(); 
    }
	
	/**
	 * The panel restores first, and synchState then copies its values into the task, even when the
	 * panel reports invalid input. The panel's result is returned.
	 */
	public boolean setState(Object state)	
	{
        boolean bNotInvalid = ((VicCmDiskFullPanel) display).setState(state);
        synchState();
        return bNotInvalid;
    }
	
	/**
	 * Copies all ten panel values into the task object returned by getTask.
	 */
	private void synchState()
	{
		CmDiskFull fullTask = (CmDiskFull) super.getTask();
	
        fullTask.setOutputChecked(((VicCmDiskFullPanel)display).getOutputChecked());
        fullTask.setOutputAlert(((VicCmDiskFullPanel)display).getOutputAlert());
        fullTask.setOutputWarning(((VicCmDiskFullPanel)display).getOutputWarning());
       
        fullTask.setLogChecked(((VicCmDiskFullPanel)display).getLogChecked());
        fullTask.setLogAlert(((VicCmDiskFullPanel)display).getLogAlert());
        fullTask.setLogWarning(((VicCmDiskFullPanel)display).getLogWarning());

        fullTask.setOtherChecked(((VicCmDiskFullPanel)display).getOtherChecked());
        fullTask.setOtherName(((VicCmDiskFullPanel)display).getOtherName());
        fullTask.setOtherAlert(((VicCmDiskFullPanel)display).getOtherAlert());
        fullTask.setOtherWarning(((VicCmDiskFullPanel)display).getOtherWarning());
       
	}

    public void setClientData(ClientData clientData)
     {
          // Stored as given, including null.
          m_clientData = clientData;
     }

}
