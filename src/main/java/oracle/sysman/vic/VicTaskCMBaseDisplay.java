/*
 * Base GUI display for connection-manager tasks. It either builds a hidden panel holding one
 * message label or leaves the panel to a subclass. setClientData hands the same ClientData to this
 * display and to its VicTaskCMBase task, so the task can fill its connect strings when serialized
 * and doValidation can reach the target list. doValidation reads the preferred credential of each
 * cmanager-type destination and reports every target with empty credentials in one combined
 * problem. getState always returns an empty array and setState accepts anything, so the base keeps
 * no state of its own.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;

import oracle.sysman.emSDK.client.guiComponent.util.TabbableTextLabel;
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
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** This is a generic CM Goodies task display
 *
 */
public abstract class VicTaskCMBaseDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
   /** A message bundle for error messages */
   public static MessageBundle s_msgFile = new MessageBundle("Via");

   /**
    * Set only by setClientData; doValidation dereferences it and its destinations without a check,
    * so client data must be supplied before validation.
    */
   protected ClientData  m_clientData = null;
   
   /**
    * No Parameters label
    */
   protected Component m_noParams               = null; 

   public VicTaskCMBaseDisplay(VicTaskCMBase task)
	{
		super(task);

		// Replaces the inherited display with a grid-bag panel so the label can be placed with
		// explicit constraints.
		display = new VtxGBPanel();   

		// Add the no params message
		m_noParams = new TabbableTextLabel(s_msgFile.getMessage("3025",false));
		((VtxGBPanel)display).add(m_noParams, 
						0, 0, 1, 1,         // gridx, gridy, gridwidth, gridheight
						GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
						1.0, 0.0,           // weightx, weighty
						10, 10, 0, 0);      // top, bottom, left, right padding
		// The panel starts hidden.
		display.setVisible(false);	
	
    }

    /** Leaves the display to be set up by the subclass.
     */
    public VicTaskCMBaseDisplay(VicTaskCMBase task, boolean OK)
	{
		super(task);
	}

    public void init()
	{
	}
	
	public boolean isExitAllowed()
	{
		return true;
	}

    public ValidationObject doValidation() 
	{
       	ValidationObject vo = new ValidationObject();

		// The destinations the task is being submitted to; only these are checked.
		Target targets[] = m_clientData.submitableDestinations;
		Target target = null;
		PreferredCredential creds = null;
		CmCredentials cmcreds = null;

		String credempty = null;
    
    	try
    	{      
			User user;           
			user = m_clientData.client.getUserManager().getCurrentUser();   
            for(int i=0; i< targets.length; i++)
            {
				// Only cmanager-type targets are checked; targets of any other type add nothing.
				if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", targets[i].type)) // get creds only for cmanager targets
                {
					creds = user.getPreferredCredential(targets[i]);
					// One CmCredentials instance is created by reflection on first need and
					// reused, fed each target's raw credentials in turn.
					if (cmcreds == null)
						cmcreds = (CmCredentials) Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();
					cmcreds.setCredential(creds.getRawCredentials());

					// Names accumulate comma-separated: if targets A and B both have empty
					// credentials, credempty becomes "A, B".
					if (cmcreds.isCredentialsEmpty())
					{
						if (credempty == null)
							credempty = targets[i].name;
						else
							credempty = credempty + ", " + targets[i].name;	
					}
                }
			}
		} catch (InitException  e) {
				// Any of these exceptions ends the scan early. A failure to fetch the user or a
				// credential is reported, the others are only traced. Names gathered before the
				// failure are still reported below.
				VxxtTRACE.out(e);
				vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} catch (BadParameterException e) {
				VxxtTRACE.out(e);
				vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} catch (SecureCommException e) {
				VxxtTRACE.out(e);
				vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} catch(ClassNotFoundException e) {
				VxxtTRACE.out(e);
		} catch(InstantiationException e) {
				VxxtTRACE.out(e);
		} catch(IllegalAccessException e) {
				VxxtTRACE.out(e);
		} 

		// All empty-credential targets are reported together as one problem built from message
		// 3265 of the VtceTests bundle, with no source object attached.
		if (credempty != null)
		{
			MessageBundle msgFile = new MessageBundle("VtceTests");
			String errMsg = msgFile.getMessage("3265",false,new Object[] {credempty});
			vo.addOneValidationProblem(new ValidationProblem(null, errMsg, display));
		}

		return vo;

	}
	
	public void handleValidationProblem(java.awt.Component comp)
	{
	}
	
	public void setEnabled(boolean b)
    {

    }

    public Object getState()
	{
       java.io.ByteArrayInputStream bias = null;
       java.io.ByteArrayOutputStream baos = null;
 
       baos = new ByteArrayOutputStream();

       // Always an empty array, since the stream gets nothing written to it.
       return baos.toByteArray();
	}

	public boolean setState(Object state)
	{
		// Accepts any state and reports success.
		return true;
 	}

    public void setClientData(ClientData cl)
    {
		// The cast holds because both constructors take a VicTaskCMBase as the task.
		VicTaskCMBase t = (VicTaskCMBase) getTask();
		t.setClientData(cl);
        m_clientData = cl;
    }


}
