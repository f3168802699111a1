/*
 * Stand-alone display for VicTaskKillSession that extends VtkBaseTaskDisplay directly rather than
 * VicTaskCMBaseDisplay. The constructor builds a hidden panel with one message label. doValidation
 * checks each submitted target twice: first the agent version, reporting agents that match none of
 * the listed older prefixes, and then, for cmanager-type targets, whether the preferred
 * credentials are empty. It then appends the superclass's problems. It keeps no state: getState
 * returns an empty array and setState accepts anything.
 */
package oracle.sysman.vic;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.io.ByteArrayOutputStream;
import java.text.MessageFormat;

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

public class VicTaskKillSessionDisplay extends VtkBaseTaskDisplay implements TrustedTaskInterface
{
	public static MessageBundle s_msgFile = new MessageBundle("Via");

	/**
	 * Assigned only by setClientData; doValidation uses it without a null check.
	 */
	private ClientData m_clientData = null;

	public VicTaskKillSessionDisplay()
	{
		super(new VicTaskKillSession());       
       	display = new VtxGBPanel();
       	TabbableTextLabel noParams = new TabbableTextLabel(s_msgFile.getMessage("3025",false));
       	((VtxGBPanel)display).add(noParams,
				0, 0, 1, 1,     	// gridx, gridy, gridwidth, gridheight
				GridBagConstraints.HORIZONTAL, GridBagConstraints.CENTER,
				1.0, 0.0,      	// weightx, weighty
				10, 10, 0, 0);  // top, bottom, left, right padding
        display.setVisible(false);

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

		Target targets[] = m_clientData.submitableDestinations;
		Target target = null;
		PreferredCredential creds = null;
		CmCredentials cmcreds = null;
	
		String credempty = null;
		String agentVersion   = null;
		String invalidTargets = null;
    
		// A one-element argument array reused for every MessageFormat call; each message is
		// formatted before the next overwrite.
		String[] targetName = new String[1];
			
		try
		{      
			User user;           
			user = m_clientData.client.getUserManager().getCurrentUser();   
			for(int i=0; i< targets.length; i++)
			{
				// report targets whose agent is not one of the listed older versions
				try 
				{
					// A null version skips the version check for that target without reporting it.
					agentVersion = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).getNodeProperty("agentVersion");
					if (agentVersion != null)
					{
						if (!agentVersion.startsWith("8.1.6") &&
							!agentVersion.startsWith("8.0")   &&
							!agentVersion.startsWith("8.1.5") &&
							!agentVersion.startsWith("7.")	  
							)
						{
							targetName[0] = targets[i].name;
							vo.addOneValidationProblem(new ValidationProblem(this,
								MessageFormat.format(s_msgFile.getMessage("3190",false),
                                   (Object [])targetName),display));
						}
					}
				}
				catch (InitException e ) {}
				                  
				// An InitException from the version lookup is swallowed above, so the credential
				// check still runs for that target.
				if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", targets[i].type))
				// get creds only for cmanager targets 
				{
					// An exception from here onward ends the whole scan through the outer catches.
					creds = user.getPreferredCredential(targets[i]);
					if (cmcreds == null)
						cmcreds = (CmCredentials)
							Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials").newInstance();
					cmcreds.setCredential(creds.getRawCredentials());

					if (cmcreds.isCredentialsEmpty())
					{
						if (credempty == null)
							credempty = targets[i].name;
						else
							credempty = credempty + ", " + targets[i].name;	
					}	
				}
			}
		} 
		catch (InitException  e) 
		{
			// Any of these exceptions stops the loop, so later targets go unchecked. Problems
			// already added and names already gathered are still returned. Only the client-side
			// exceptions become validation problems; the reflection failures are only traced.
			VxxtTRACE.out(e);
			vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} 
		catch (BadParameterException e) 
		{
			VxxtTRACE.out(e);
			vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} 
		catch (SecureCommException e) 
		{
			VxxtTRACE.out(e);
			vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
		} 
		catch(ClassNotFoundException e) 
		{
			VxxtTRACE.out(e);
		}
		catch(InstantiationException e) 
		{
			VxxtTRACE.out(e);
		} 
		catch(IllegalAccessException e) 
		{
			VxxtTRACE.out(e);
		} 

		if (credempty != null)
		{
			// Every empty-credential target is named in a single problem from message 3265 of the
			// VtceTests bundle.
			MessageBundle msgFile = new MessageBundle("VtceTests");
			String errMsg = msgFile.getMessage("3265",false,new Object[] {credempty});
			vo.addOneValidationProblem(new ValidationProblem(null, errMsg, display));
		}

		// The superclass's own problems are appended after this class's checks.
		vo.addValidationProblems(super.doValidation());
 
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
		// Always an empty byte array.
		return baos.toByteArray();
	}

	public boolean setState(Object state)
	{
		// Any state is accepted.
		return true;
	}


	public void setClientData(ClientData cl)
	{
		// The data is only stored here; the task is given none.
		m_clientData = cl;        
	}

}
