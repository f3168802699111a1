package oracle.sysman.vic;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.CmCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vtcConsole.vtcEvent.vtceTests.VtcetTaskDisplay;
import oracle.sysman.vxx.VxxTypes;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/** The display of the Concurrent Manager event tests that run with the credentials of the
 *  Concurrent Manager (agents 8.1.7 and later): the parameter table of an event test, and a
 *  check that every chosen Concurrent Manager has preferred credentials.
 */
public class VicEventCMBaseDisplay extends VtcetTaskDisplay
{
   protected ClientData m_clientData = null;

   public VicEventCMBaseDisplay()
   {
      super();
   }

   public void setClientData(ClientData data)
   {
      m_clientData = data;
      super.setClientData(data);
   }

   /**
    * The problems of the parameters, then one problem naming every submittable cmanager target
    * whose preferred credentials are empty. setClientData must be called first.
    */
   public ValidationObject doValidation()
   {
      ValidationObject vo = super.doValidation();

      Target targets[] = m_clientData.submitableDestinations;
      String credempty = null;

      try
      {
         User user = m_clientData.client.getUserManager().getCurrentUser();
         CmCredentials cmcreds = new CmCredentials();
         for (int i = 0; i < targets.length; i++)
         {
            // Targets of other types are not checked for credentials.
            if (VxxTypes.isEquivalentType("oracle_sysman_cmanager", targets[i].type))
            {
               PreferredCredential creds = user.getPreferredCredential(targets[i]);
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
      catch (InitException e)
      {
         VxxtTRACE.out(e);
         vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), this));
      }
      catch (BadParameterException e)
      {
         VxxtTRACE.out(e);
         vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), this));
      }
      catch (SecureCommException e)
      {
         VxxtTRACE.out(e);
         vo.addOneValidationProblem(new ValidationProblem(this, e.toString(), this));
      }

      if (credempty != null)
      {
         MessageBundle msgFile = new MessageBundle("VtceTests");
         String errMsg = msgFile.getMessage("3265", false, new Object[] {credempty});
         vo.addOneValidationProblem(new ValidationProblem(null, errMsg, this));
      }

      return vo;
   }
}
