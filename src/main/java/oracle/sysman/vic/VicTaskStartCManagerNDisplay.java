/*
 * Binds a VicCmStartNPanel to a VicTaskStartCManagerN task and keeps the two in step. init pushes
 * task values into the panel, and synchState copies panel values back into the task before state
 * is saved or validated. The saved state itself is the panel's. Validation demands that every
 * submittable target run an agent version the startupn task accepts.
 */
package oracle.sysman.vic;

import java.text.MessageFormat;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;

public class VicTaskStartCManagerNDisplay extends VicTaskCMBaseDisplay
{
   public VicTaskStartCManagerNDisplay()
   {
       super( new VicTaskStartCManagerN(), false );
       display = new VicCmStartNPanel(this);
       display.setVisible( false );
   }

    public void init()
    {
        // The task holds the flags as "true"/"false" strings, so each is compared with "true" to
        // get the panel's boolean.
        VicCmStartNPanel panel = (VicCmStartNPanel)display;
       panel.setRestartChecked( ((VicTaskStartCManagerN)task).getRestartChecked().equals("true") );
       panel.setDiagChecked( ((VicTaskStartCManagerN)task).getDiagChecked().equals("true") );
        panel.setQueueSize( ((VicTaskStartCManagerN)task).getQueueSize() );
        panel.setSleepTime( ((VicTaskStartCManagerN)task).getSleepTime() );
        panel.setPmon( ((VicTaskStartCManagerN)task).getPmon() );
    }

    /**
     * Syncing first makes the task match what the panel is about to serialize.
     */
    public Object getState()
    {
        synchState();
        return ((VicCmStartNPanel)display).getState();
    }

    /**
     * The panel restores first, then its values are pushed into the task; the sync runs even when
     * the panel reports false.
     */
    public boolean setState( Object obj )
    {
        boolean returnValue = ((VicCmStartNPanel)display).setState(obj);

        synchState();

        return returnValue;
    }

    /**
     * Copies the values shown in the panel into the task.
     */
    private void synchState()
    {
        VicTaskStartCManagerN task = (VicTaskStartCManagerN)super.getTask();
        VicCmStartNPanel panel = (VicCmStartNPanel)display;
       task.setRestartChecked( panel.getRestartChecked() );
       task.setDiagChecked( panel.getDiagChecked() );
       task.setQueueSize( panel.getQueueSize() );
       task.setSleepTime( panel.getSleepTime() );
       task.setPmon( panel.getPmon() );
    }

    /**
     * A null argument is ignored, leaving any earlier client data in place. doValidation needs a
     * non-null value.
     */
    public void setClientData(ClientData c)
    {
        if (c == null) return;

        m_clientData = c;
        super.setClientData(m_clientData);
    }

    public ValidationObject doValidation() {
        synchState();

        ValidationObject vo = new ValidationObject();
        Target[] c = m_clientData.submitableDestinations;
        String messageText = null;
        String[] msgArgs = new String[1];

       for (int i = 0; i < c.length; i++ ) {
          try {
               /* check version on target nodes */
               String agentVersion = m_clientData.client.getTargetManager().getTargetInfo(c[i]).getNodeProperty("agentVersion");

               /*
                  this task needs an agent of version 8.1.7, 8.2, 9 or later on the target node;
                  display an error message for any other or unknown version
               */
               if ( agentVersion == null || !(agentVersion.startsWith("8.1.7") || 
                    agentVersion.startsWith("8.2") || VicEventValidateNDisplay.isNineOrAbove(agentVersion)) ) {
                    // A null version is flagged, 8.1.7.x and 8.2.x pass on their prefix, and
                    // anything else passes only if isNineOrAbove accepts it. Each flagged target
                    // adds its own 3398 problem naming it.
                    msgArgs[0] = c[i].name;
                    vo.addOneValidationProblem(
                           new ValidationProblem(this,
                                   MessageFormat.format( msgFile.getMessage("3398",false), msgArgs),
                                                          m_noParams));
              }
           }
           catch ( InitException e ) {
                // When a target's info cannot be read, the target is flagged just as an
                // unsupported version would be.
                msgArgs[0] = c[i].name;
                vo.addOneValidationProblem(
                       new ValidationProblem(this,
                               MessageFormat.format( msgFile.getMessage("3398",false), msgArgs),
                                                      m_noParams));
           }
      }

      //add validation problems from the base class to the validation object
      vo.addValidationProblems(super.doValidation());

      return( vo );
    }

    public static MessageBundle msgFile = new MessageBundle("Via");

    private ClientData m_clientData = null;

}
