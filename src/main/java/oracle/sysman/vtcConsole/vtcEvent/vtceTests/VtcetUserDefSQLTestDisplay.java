/*
 * Connects a UserDefSQLTest task object to its VtcetUserDefSQLTestPanel editor. init pushes the
 * task's values into the panel. synchState copies the panel's values back into the task before
 * state is saved, before validation, and again after a saved state is restored. The panel itself
 * handles serializing and restoring the saved state.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;

import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.omsClient.ClientData;
import oracle.sysman.emSDK.client.omsClient.TrustedTaskInterface;
import oracle.sysman.emSDK.client.omsClient.VtkBaseTaskDisplay;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.testLibrary.database.UserDefSQLTest;

// --------------------------------------------------------------------------
//This class actually builds user interface of the task.
// --------------------------------------------------------------------------


public class VtcetUserDefSQLTestDisplay extends VtkBaseTaskDisplay
        implements TrustedTaskInterface
{

    // Message file for generic messages
    public static MessageBundle msgFile =
            MessageBundle.getMessageBundle("VtceTests");   // $NON-NLS-1$

    private ClientData   m_clientData =  null;

    // ----------------------------------------------------------------------
    //    DESCRIPTION: Constructor for VtcetUserDefSQLTestDisplay
    // ----------------------------------------------------------------------

    public VtcetUserDefSQLTestDisplay()
    {
        // The display starts with a new UserDefSQLTest. display is assigned here because every
        // other method casts it to VtcetUserDefSQLTestPanel.
        super(new UserDefSQLTest());
        display = new VtcetUserDefSQLTestPanel(this);
    }

    // ----------------------------------------------------------------------
    //    DESCRIPTION: initialize display objects with the values
    //                 from task object
    // ----------------------------------------------------------------------

    public void init()
    {

        // Copies each task value into the panel as it stands, so the panel shows whatever the task
        // holds when init runs.
        UserDefSQLTest userDefSQLTest = (UserDefSQLTest) super.getTask();
        ((VtcetUserDefSQLTestPanel) display).setOverrideEntry(
                userDefSQLTest.getCredentialOverride());
        ((VtcetUserDefSQLTestPanel) display).setUsernameEntry(
                userDefSQLTest.getUsername());
        ((VtcetUserDefSQLTestPanel) display).setPasswordEntry(
                userDefSQLTest.getPassword());
            ((VtcetUserDefSQLTestPanel) display).setNumOccurrences(
                userDefSQLTest.getNumOccurrences());
        ((VtcetUserDefSQLTestPanel) display).setAlertThreshold(
                userDefSQLTest.getAlertThreshold());
        ((VtcetUserDefSQLTestPanel) display).setWarningThreshold(
                userDefSQLTest.getWarningThreshold());
        ((VtcetUserDefSQLTestPanel) display).setOperator(
                userDefSQLTest.getOperator());

        ((VtcetUserDefSQLTestPanel) display).setSQLText(
                userDefSQLTest.getSQLText());
        
    }

    // ----------------------------------------------------------------------
    //    DESCRIPTION: enables/disables the display objects
    // ----------------------------------------------------------------------

    public void setEnabled(boolean alter)
    {
        ((VtcetUserDefSQLTestPanel) display).setEnabled(alter);
    }

    // ----------------------------------------------------------------------
    //    DESCRIPTION: saves display objects in state << saved
    // ----------------------------------------------------------------------

    public Object getState()
    {
        // Pushes the panel's values into the task first, so the task object matches what gets
        // serialized.
        this.synchState();

        return ((VtcetUserDefSQLTestPanel) display).getState();
    }

    // ----------------------------------------------------------------------
    //    DESCRIPTION: initializes display objects  with curresponding state
    // ----------------------------------------------------------------------

    public boolean setState(Object state)
    {
        // Restores the panel first and then mirrors it into the task. synchState runs even when
        // the restore fails, so the task then receives whatever the panel holds.
        boolean retVal = ((VtcetUserDefSQLTestPanel) display).setState(state);
        synchState();
        return retVal;
    }

    /**
     * Copies eight panel values into the task: the same fields init reads, in the opposite
     * direction.
     */
    private void synchState()
    {
        UserDefSQLTest userDefSQLTest = (UserDefSQLTest) super.getTask();

        userDefSQLTest.setCredentialOverride(
                ((VtcetUserDefSQLTestPanel) display).getOverrideEntry());
        userDefSQLTest.setUsername(
                ((VtcetUserDefSQLTestPanel) display).getUsernameEntry());
        userDefSQLTest.setPassword(
                ((VtcetUserDefSQLTestPanel) display).getPasswordEntry());
        userDefSQLTest.setNumOccurrences(
                ((VtcetUserDefSQLTestPanel) display).getNumOccurrences());
        userDefSQLTest.setAlertThreshold(
                ((VtcetUserDefSQLTestPanel) display).getAlertThreshold());
        userDefSQLTest.setWarningThreshold(
                ((VtcetUserDefSQLTestPanel) display).getWarningThreshold());
        userDefSQLTest.setOperator(
                ((VtcetUserDefSQLTestPanel) display).getOperator());
        userDefSQLTest.setSQLText(
                ((VtcetUserDefSQLTestPanel) display).getSQLText());
    }

    public boolean isExitAllowed()
    {

        // Leaving the task is never blocked.
        return true;

    }

    public void destroy()
    {
    }


    // ----------------------------------------------------------------------
    //    DESCRIPTION: returns validation object
    // ----------------------------------------------------------------------

    public ValidationObject doValidation()
    {
        // Syncing first makes the task hold the same values the panel is about to validate.
        this.synchState();
        return ((VtcetUserDefSQLTestPanel) display).doValidation();
    }

    public void handleValidationProblem(Component component)
    {
        ((VtcetUserDefSQLTestPanel) display).handleValidationProblem(component);
    }

    public void setClientData(ClientData clientData)
    {
        m_clientData = clientData;
    }

}
