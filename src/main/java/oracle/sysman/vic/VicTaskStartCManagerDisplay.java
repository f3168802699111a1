/*
 * Presents the start task as a single message label with no inputs, and builds the
 * VicTaskStartCManager task it submits. Validation walks the submittable targets taken from the
 * client data given to setClientData. It flags targets whose agent version lies outside the older
 * prefixes the task accepts, and gathers the targets of type oracle_sysman_cmanager whose
 * preferred credentials are empty into one summary problem. Base-class problems are appended last.
 * The display keeps no state, so getState gives an empty array and setState accepts anything.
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

public class VicTaskStartCManagerDisplay extends VtkBaseTaskDisplay
   implements TrustedTaskInterface
{

    public VicTaskStartCManagerDisplay()
    {
        super( new VicTaskStartCManager() );

        display = new VtxGBPanel();
        TabbableTextLabel label = new TabbableTextLabel( s_msgFile.getMessage("3025",false) );
        
        ((VtxGBPanel)display).add(label,
                    0, 0,                // gridx, gridy
                                        1, 1,                // gridwidth, gridheight
                                        GridBagConstraints.HORIZONTAL, // fill
                                                                   GridBagConstraints.CENTER, 
  // anchor
                        1.0, 0.0,            
                                                               // weightx weighty
                        10, 10, 0, 0);    // inset top,l,b,r

        display.setVisible( false );
    }

    public void init() {}

    public boolean isExitAllowed()
    {
        return true;
    }

    /**
     * setClientData must have been called first, since the target list is read from m_clientData.
     */
    public ValidationObject doValidation()
    {
        ValidationObject vo = new ValidationObject();
	MessageBundle msg;
        Target[] c = m_clientData.submitableDestinations;
        User currUser = null;
        int i = 0;
        PreferredCredential pc = null;
        CmCredentials cmc = null;
        String messageText =
            (String) null;
        String[] msgArgs = new String[1];
        try
        {
             // The current user is fetched once, before the loop. An InitException,
             // BadParameterException or SecureCommException thrown outside the inner try ends the
             // whole loop and is reported as one problem carrying the exception text.
             currUser = m_clientData.client.getUserManager().getCurrentUser();

             for(i = 0; i < c.length; i++)
             {
                  try
                  {
                   /* check version on target nodes */
                   String agentVersion = m_clientData.client.getTargetManager().getTargetInfo(c[i]).getNodeProperty("agentVersion");

		   /* this task is meant for agents older than 8.1.7, so flag targets
		      whose agent is newer
		   */
                   if ( agentVersion != null
		      && !agentVersion.startsWith("8.1.6") && !agentVersion.startsWith("8.0")
                           && !agentVersion.startsWith("8.1.5") && !agentVersion.startsWith("7.") )
                   {
                         msgArgs[0] = c[i].name;
                         vo.addOneValidationProblem(
                                new ValidationProblem(this,
                                        MessageFormat.format( s_msgFile.getMessage("3190",false), msgArgs),
                                                               display));
                   }

                }
                catch ( InitException e )
                {
                }

                // An InitException from the version lookup is swallowed for that target alone, so
                // the credential check below still runs for it.
                if( VxxTypes.isEquivalentType("oracle_sysman_cmanager", c[i].type))
                {
                    // One CmCredentials instance is created by reflection on first need and
                    // reloaded from each matching target's raw preferred credentials.
                    pc = currUser.getPreferredCredential(c[i]);
                            if ( cmc == null ) {
                                Class clazz = Class.forName("oracle.sysman.emSDK.common.credentials.CmCredentials");
                                cmc = (CmCredentials)clazz.newInstance();
                            }
                            cmc.setCredential(pc.getRawCredentials());

                            //check if credentials are empty if so add to error msg
                            if(cmc.isCredentialsEmpty())
                            {
                                // Names pile up comma-separated: with targets A and B both empty,
                                // messageText becomes "A, B".
                                if(messageText == null)
                                    messageText = c[i].name;
                                else
                                    messageText = new StringBuffer().append(messageText).append(", ").append(c[i].name).toString();
                            }
                }
                   }

        }
        catch ( InitException e )
        {
           VxxtTRACE.out(e);
           vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
        }
        catch ( BadParameterException e )
        {
           VxxtTRACE.out(e);
           vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
        }
        catch ( SecureCommException e )
        {
           VxxtTRACE.out(e);
           vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), display));
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
             // Reflection failures are only traced and add no problem.
             VxxtTRACE.out(classnotfoundexception);
        }
        catch(InstantiationException instantiationexception)
        {
             VxxtTRACE.out(instantiationexception);
        }
        catch(IllegalAccessException illegalaccessexception)
        {
             VxxtTRACE.out(illegalaccessexception);
        }
            // This runs after the catches, so names gathered before an exception are still
            // reported. They go into one problem formatted from the VtceTests bundle, with no
            // source.
            if(messageText != null)
            {
               msg = new MessageBundle("VtceTests");
               Object vals[] = {
                             messageText
                                };
               messageText = msg.getMessage("3265", false, vals);
                   vo.addOneValidationProblem(new ValidationProblem(null, messageText, display));
            }

        //add validation problems from the base class to the validation object
        vo.addValidationProblems(super.doValidation());

        return vo;
    }

    public void handleValidationProblem( Component c ) {}

    public void setEnabled(boolean enabled)
    {
    }

    /**
     * The task takes no inputs, so the state is an empty byte array.
     */
    public Object getState()
    {
          Object s = null;
        Object other = null;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        return bos.toByteArray();
    }

    /**
     * Accepts any state and reports success, since there is nothing to restore.
     */
    public boolean setState(Object state)
    {
        return true;
    }

    public void setClientData(ClientData c)
    {
        m_clientData = c;
    }

    ///////////////////////////////////////////////////////
    // Static Attributes accessible to all task classes. //
    ///////////////////////////////////////////////////////
    public static MessageBundle s_msgFile; /* Message Bundle */



    private ClientData m_clientData;

    static { s_msgFile = new MessageBundle("Via");}
}
