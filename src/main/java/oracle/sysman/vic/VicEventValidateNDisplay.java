package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

/**
 * Here, validation based on display will happen. For every agent's selected
 * in the destinations, it is checked whether they are software compliant with
 * the configured versions of software before submitting the task for
 * execution.
 */

public class VicEventValidateNDisplay extends VicEventCMBaseDisplay
{
    static public MessageBundle msgFile = new MessageBundle("Via");
    private ClientData     m_clientData   = null;

   /**
    * This is invoked when the client data is ready
    * @param data      Client Data
    */
    public void setClientData( ClientData data ) {
        // A null argument is ignored, leaving any earlier client data in place.
        if( data == null )  return;
        m_clientData = data;
        super.setClientData( m_clientData );
    }

  /**
   * A method to test the agent selected in the destination are of the needed
   * version for the event type maintainer to work.
   *
   * @return ValidationObject  -- List of errors if any
   **/
  public ValidationObject doValidation()
  {
    ValidationObject vo = new ValidationObject();

    // doValidation needs setClientData to have been given non-null data first.
    Target[]          selectedDest = m_clientData.submitableDestinations;

    String[] agentList = new String[1];

    for(int i=0; i < selectedDest.length; ++i )
    {
      // An InitException leaves the agent version unknown, so the target is reported as for an
      // unknown version.
      try
      {
        /** for each target look up the agent version property.
         */
        String avProp = m_clientData.client.getTargetManager().getTargetInfo( selectedDest[i] ).getNodeProperty( "agentVersion" );
      // the agent version must be known and be 8.1.7, 8.2 or 9 and above
        if( avProp == null || (!(avProp.startsWith("8.1.7")
        || avProp.startsWith("8.2")
        || isNineOrAbove(avProp))))
        {
               agentList[0] = selectedDest[i].name;
               vo.addOneValidationProblem(
                    new ValidationProblem(
                         this,
                         MessageFormat.format(msgFile.getMessage("3398", false ), agentList ),this));
        }
      }
      catch( InitException e)
      {
               agentList[0] = selectedDest[i].name;
               vo.addOneValidationProblem(
                    new ValidationProblem(
                         this,
                         MessageFormat.format(msgFile.getMessage("3398", false ), agentList ),this));
      }
    }


    ValidationObject vo1 = super.doValidation();

    // Version problems come before those of the base display.
    vo.addValidationProblems(vo1);
    return vo;
  }

  static boolean isNineOrAbove( String version )
  {
    int end = 0;
    while( end < version.length() && Character.isDigit( version.charAt( end ) ) )
      end++;
    if( end == 0 )
      return false;
    try
    {
      return Integer.parseInt( version.substring( 0, end ) ) >= 9;
    }
    catch( NumberFormatException e )
    {
      return true;
    }
  }

}
