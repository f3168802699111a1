/*
 * Display for VicTaskKillSessionN built on VicTaskCMBaseDisplay. It adds an agent-version check
 * over the submitted targets before the base empty-credential check. setClientData ignores null
 * and otherwise passes the data up, so this class, the base and the task all see the same
 * ClientData. A target is reported with message 3398 when its agent version is unknown, its lookup
 * fails, or the version is neither 8.1.7, 8.2 nor accepted by
 * VicEventValidateNDisplay.isNineOrAbove.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

public class VicTaskKillSessionNDisplay extends VicTaskCMBaseDisplay
{
	public static MessageBundle msgFile = new MessageBundle("Via");

	private ClientData m_clientData = null;

	public VicTaskKillSessionNDisplay()
	{
		super(new VicTaskKillSessionN());       
	}

	public void setClientData(ClientData cl)
	{
		// A null argument leaves the earlier data in place here, in the base and in the task.
		if (cl == null) return;
		// This private field hides the base class's protected one of the same name; the super call
		// sets that one too.
		m_clientData = cl;
		super.setClientData(cl);
	}

	public ValidationObject doValidation() 
	{    
		ValidationObject vo = new ValidationObject();

		Target targets[] = m_clientData.submitableDestinations;
		Target target = null;

		String agentVersion   = null;
    
		String[] targetName = new String[1];
		
		for(int i=0; i< targets.length; i++)
		{
			// report targets with an unknown agent version or one older than 8.1.7
			try 
			{
				agentVersion = m_clientData.client.getTargetManager().getTargetInfo(targets[i]).getNodeProperty("agentVersion");
				if (agentVersion == null ||
					(!agentVersion.startsWith("8.1.7") && 
					 !agentVersion.startsWith("8.2")   &&
					 !VicEventValidateNDisplay.isNineOrAbove(agentVersion)
					))
				{
					targetName[0] = targets[i].name;
					vo.addOneValidationProblem(new ValidationProblem(this,
						MessageFormat.format(msgFile.getMessage("3398",false),
                               (Object [])targetName),m_noParams));
				}
			}
			catch (InitException e)
			{
				// A failed lookup is treated like an unknown version and reported the same way.
				targetName[0] = targets[i].name;
				vo.addOneValidationProblem(new ValidationProblem(this,
					MessageFormat.format(msgFile.getMessage("3398",false),
                           (Object [])targetName),m_noParams));
			}
			                  
		}

    	// The base check for empty cmanager credentials runs after the version check and adds to
    	// the same result.
    	vo.addValidationProblems(super.doValidation());
    	return vo;

	}
}
