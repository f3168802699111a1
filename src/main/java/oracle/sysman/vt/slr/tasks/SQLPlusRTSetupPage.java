package oracle.sysman.vt.slr.tasks;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.access.AccessibleUtils;
import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWPasswordField;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.emSDK.client.omsClient.BadParameterException;
import oracle.sysman.emSDK.client.omsClient.InitException;
import oracle.sysman.emSDK.client.omsClient.InternalException;
import oracle.sysman.emSDK.client.omsClient.PreferredCredential;
import oracle.sysman.emSDK.client.omsClient.SecureCommException;
import oracle.sysman.emSDK.client.omsClient.TargetManager;
import oracle.sysman.emSDK.client.omsClient.User;
import oracle.sysman.emSDK.common.credentials.DatabaseCredentials;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.emSDK.common.target.Target;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxConstrainedMLLabel;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * class SQLPlusRTSetupPage
 *
 * This class is the Setup page used by the SQLPlusRTDisplay to
 * allow the user to provide the information required for
 * implementation of the SQLPlus task.
 */
public class SQLPlusRTSetupPage
        extends RTSetupPage
        implements ItemListener
{

    private VtxGBPanel m_credPanel = null;
    private GroupBoxContainer m_credGroupBox = null;
    private LWCheckbox m_overrideCB = null;
    private LWLabel m_usernameLB = null;
    private LWTextField m_usernameTF = null;
    private LWLabel m_passwordLB = null;
    private LWPasswordField m_passwordTF = null;
    private LWLabel m_parametersLB = null;
    private LWTextField m_parametersTF = null;
    private LWLabel m_scriptLB = null;
    private LWTextArea m_scriptTA = null;
    private ScrollBox m_scriptBox = null;
    private LWChoice m_targetCH = null;
    private static final int extMargin = 5;
    private static final int intMargin = 5;
    private int m_row = 0;


/**
 * constructor
 */
    public SQLPlusRTSetupPage()
    {
        super();

        m_targetCH = new LWChoice();

        m_parametersLB = new LWLabel(SlrStr.getMessage("6057"));
        m_overrideCB = new LWCheckbox(SlrStr.getMessage("6090"));
        m_usernameLB = new LWLabel(SlrStr.getMessage("6091"));
        m_passwordLB = new LWLabel(SlrStr.getMessage("6092"));
        m_scriptLB = new LWLabel(SlrStr.getMessage("6054"));

        VtxConstrainedMLLabel text =
                new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), SlrStr.getMessage("6052"));

// Multi-line label wraps at widest possible position.
        text.setMinimumPreferred(true);
        // The intro text spans all four grid columns of row 0. Line 92 also makes it the
        // accessible label of the target choice.
        add(text, 0, m_row, 4, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                extMargin, 2, 0, intMargin);
        AccessibleUtils.setLabeledBy(m_targetCH, text);
        m_targetCH.setToolTipValue(SlrStr.getMessage("6053"));

// Use the second row
        m_row = 1;

        // Fill 0 keeps the target choice at its preferred size within its four-column cell instead
        // of stretching it.
        add(m_targetCH, 0, m_row, 4, 1,
                0, GridBagConstraints.CENTER, 0.0D, 0.0D,
                extMargin, extMargin, 0, 10);

// Use the next row
        m_row = 2;

        add(m_parametersLB, 0, m_row, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                extMargin, extMargin, 0, intMargin);
        m_parametersTF = new LWTextField(20);
        m_parametersLB.setLabelFor(m_parametersTF);
        m_parametersTF.setToolTipValue(SlrStr.getMessage("6058"));
        // The parameters field takes columns 1 to 3, next to its label in column 0.
        add(m_parametersTF, 1, m_row, 3, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                extMargin, 0, 0, 10);

// Use the next row
        m_row = 3;

        add(m_scriptLB, 0, m_row, 1, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                extMargin, extMargin, 0, 0);

// Use the next row
        m_row = 4;

        m_scriptTA = new LWTextArea();
        // The script label is set for both the scroll box and the text area inside it, so either
        // one reports the label.
        m_scriptBox = new ScrollBox(m_scriptTA, 0, 0);
        m_scriptLB.setLabelFor(m_scriptBox);
        m_scriptLB.setLabelFor(m_scriptTA);
        m_scriptTA.setToolTipValue(SlrStr.getMessage("6055"));
        m_scriptBox.setToolTipValue(SlrStr.getMessage("6055"));
        // The script box is the only component with a nonzero vertical weight, so it takes all
        // extra height when the page grows.
        add(m_scriptBox, 0, m_row, 4, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 10.0D, 10.0D,
                extMargin, extMargin, extMargin, 10);

// Use the next row
        m_row = 5;

        m_credPanel = new VtxGBPanel(new GridBagLayout());

// Create the override credentials checkbox
        m_overrideCB.addItemListener(this);
        // The checkbox starts unchecked, which matches the disabled credential fields set up below
        // and by setEnabledCred(false) at the end.
        m_overrideCB.setState(false);
        m_credGroupBox = new GroupBoxContainer(m_overrideCB, m_credPanel);

// Now add the username fields
// Make the labels unaccessible(disabled) until the Override checkbox is checked.
        m_usernameLB.setEnabled(false);
        // Credential row layout: the username label and field are in columns 0 and 1, the password
        // label and field in columns 2 and 3. Only the two text fields have horizontal weight, so
        // they share the extra width equally.
        m_credPanel.add(m_usernameLB, 0, 1, 1, 1,
                0, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                intMargin * 2, extMargin, intMargin * 2, 3);
        m_usernameTF = new LWTextField("");
        m_usernameTF.setEnabled(false);
        m_usernameLB.setLabelFor(m_usernameTF);
        m_credPanel.add(m_usernameTF, 1, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0D, 0.0D,
                intMargin * 2, 3, intMargin * 2, extMargin);
        m_passwordLB.setEnabled(false);
        m_credPanel.add(m_passwordLB, 2, 1, 1, 1,
                0, GridBagConstraints.NORTHWEST, 0.0D, 0.0D,
                intMargin * 2, intMargin * 3, intMargin * 2, 3);
        m_passwordTF = new LWPasswordField("");
        m_passwordTF.setEnabled(false);
        m_passwordLB.setLabelFor(m_passwordTF);
        m_credPanel.add(m_passwordTF, 3, 1, 1, 1,
                GridBagConstraints.HORIZONTAL, GridBagConstraints.NORTHWEST, 1.0D, 0.0D,
                intMargin * 2, 3, intMargin * 2, extMargin);

        // The credential group box spans the full width on row 5, under the script box.
        add(m_credGroupBox, 0, m_row, 4, 1,
                GridBagConstraints.BOTH, GridBagConstraints.NORTHWEST, 1.0D, 0.0D,
                extMargin, extMargin, extMargin, 10);

        setVisible(true);

// Some functions' default values.
        setEnabledCred(false);   // default disabled
    }


    /**
     * set all children GUI's to be enabled or disabled based on parameter
     * if enabled will be true, then all GUIs ibside this panel should be enabled,
     * if is false - disabled : Parameter, Script, Override CheckBox
     *
     * @param enabled - if true all GUIs will be enabled
     */
    public void setEnabled(boolean enabled)
    {
        // The text inputs toggle editability, not enabled state. When enabling while override is
        // unchecked, the credential fields stay disabled.
        m_targetCH.setEnabled(enabled);
        m_parametersTF.setEditable(enabled);
        m_scriptTA.setEditable(enabled);
// the credential fields follow only while the override checkbox is checked
        if(m_overrideCB.getState())
            setEnabledCred(enabled);
        m_overrideCB.setEnabled(enabled);
    }

/**
 * This is a helper function for the setStateInfo method. It
 * is involved in reading in all of the run time parameters.
 *
 * @param in  an ObjectInputStream to be read from
 */
    public void setStateHelper(ObjectInputStream in)
    {
        // The six strings are read in exactly the order getStateHelper writes them, so both
        // methods must change together. Any failure is only traced: fields read before the failure
        // are applied and the rest keep their current values.
        try
        {
            setDBTarget((String)in.readObject());
            setParameters((String)in.readObject());
            // Override is stored as the string "true" or "false". setOverride also sets the
            // credential fields' enabled state.
            setOverride((String)in.readObject());
            setUsername((String)in.readObject());
            setPassword((String)in.readObject());
            setScript((String)in.readObject());
        }
        catch (Exception e)
        {

            VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
        }
    }

/**
 * This is a helper function for the getState method. It
 * is involved in saving all of the run time parameters.
 *
 * @param out    an ObjectOutputStream to be saved
 * @return      an ObjectOutputStream that was saved
 */
    public ObjectOutputStream getStateHelper(ObjectOutputStream out)
    {
        try
        {
            // The write order here must stay identical to the read order in setStateHelper. Errors
            // are traced, and the same stream is returned either way.
            out.writeObject(getDBTarget());
            out.writeObject(getParameters());
            out.writeObject(getOverride());
            out.writeObject(getUsername());
            out.writeObject(getPassword());
            out.writeObject(getScript());
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
         return out;
    }

/**
 * Tell the setup page this information about the DB targets is available.
 * The specified choice items are for database targets managed by Grid
 * Control.
 *
 * @param targets  the database targets to offer in the choice list.
 */
    public void setDBTargets(Target[] targets)
    {
        // targets must not be null, because its length is read first.
        Target target =null;
// update list only if the number or names of targets have changed
        boolean changed = (targets.length != m_targetCH.getItemCount());
        for (int i = 0; !changed && i < targets.length; i++)
            changed = !targets[i].name.equals(m_targetCH.getItem(i));
        if (changed)
        {
            // Entries are added in array order by target name. These names are what getDBTarget
            // returns and what doValidation matches against.
            m_targetCH.removeAll();
            for (int i = 0; i < targets.length; i++)
            {
                target = targets[i];
                m_targetCH.add(target.name);
            }
        }
    }

/**
 * Validate the user specified information in this setup page.
 * @param parentDisplay   is the RTBaseDisplay this setup page is embedded in.
 * @return A ValidationObject containing the validation results.
 */
    public ValidationObject doValidation(RTBaseDisplay parentDisplay)
    {
        // Username and password are checked only while override is checked. They are trimmed, so
        // text of only blanks counts as empty.
        ValidationObject vObj = new ValidationObject();

        if (this.getOverride().equals("true"))
        {
            if (this.getUsername().trim().equals(""))
            {
                String[] tokens = {SlrStr.getMessage("6093")};
                vObj.addOneValidationProblem(new ValidationProblem(parentDisplay,
                                                            SlrStr.formatMessage("6100", tokens),
                                                            m_usernameTF));
            }
            if (this.getPassword().trim().equals(""))
            {
                String[] tokens = {SlrStr.getMessage("6094")};
                vObj.addOneValidationProblem(new ValidationProblem(parentDisplay,
                                                            SlrStr.formatMessage("6100", tokens),
                                                            m_passwordTF));
            }
        }

        // The script is compared untrimmed, so only a completely empty text area is reported here.
        if (m_scriptTA.getText().equals(""))
        {
            String[] tokens = {SlrStr.getMessage("6056")};
            vObj.addOneValidationProblem(new ValidationProblem(parentDisplay,
                                                        SlrStr.formatMessage("6100", tokens),
                                                        m_scriptTA));
        }

   //set the TNS address and the preferred credentials of the selected target
        SQLPlusRT sqlplusRTTask = (SQLPlusRT) parentDisplay.getTask();

        User currentUser = null;
        Target[] targets = null;
        TargetManager targetManager = null;
        PreferredCredential preferredType = null;
        String tnsAddress =null;
        String name = null;
        DatabaseCredentials emc = null;

        // Besides validating, this block updates the task. For the target whose name equals the
        // selection, it stores the connect address and, when non-empty, the user's preferred
        // credentials.
        try
        {
            currentUser = sqlplusRTTask.getClient().client.getUserManager().getCurrentUser();
            targetManager = sqlplusRTTask.getClient().client.getTargetManager();
            // Only targets of type "oracle_sysman_database" are searched.
            targets = targetManager.getTargets("oracle_sysman_database");

            for (int i = 0; i < targets.length; i++)
            {
                if (targets[i].name.equals(this.getDBTarget()))
                {
// Get the connection address.
                    tnsAddress = targetManager.getTNSAddress(targets[i]);
// Overwrite credential with preferred credentials
                    preferredType = currentUser.getPreferredCredential( targets[i] );
                    // The credentials object is created on the first match and reused for any
                    // later match.
                    if (emc == null) {
                    	
                    	emc = (DatabaseCredentials)((Class.forName("oracle.sysman.emSDK.common.credentials.DatabaseCredentials").newInstance())); 
                    }
                    emc.setCredential(preferredType.getRawCredentials());                     
                    // Empty preferred credentials are reported against the target choice, and the
                    // task credential is left unchanged.
                    if (emc.isCredentialsEmpty()) {
                      name = new MessageBundle("VtceTests").getMessage("3265", false, new Object[] {targets[i].name});
                      ValidationProblem mvp = new ValidationProblem(null, name, m_targetCH);
                      vObj.addOneValidationProblem(mvp);
                    }
                    
                    else
                      sqlplusRTTask.setCredential(emc);
                }
            }
            // If no target name matched, tnsAddress is still null and null is passed on.
            sqlplusRTTask.setDBConnect(tnsAddress);
        }
        catch (InitException e)
        {
            // Each of these exceptions is traced. A failure to fetch the user or a credential is
            // also reported with the problems gathered so far. setDBConnect is skipped if the
            // failure came before it.
            VxxtTRACE.out (e);
            vObj.addOneValidationProblem(new ValidationProblem(parentDisplay, e.toString(), m_targetCH));
        }
        catch (InternalException e)
        {
            VxxtTRACE.out (e);
        }
        catch (BadParameterException e)
        {
            VxxtTRACE.out (e);
            vObj.addOneValidationProblem(new ValidationProblem(parentDisplay, e.toString(), m_targetCH));
        }
        catch (SecureCommException e)
        {
            VxxtTRACE.out (e);
            vObj.addOneValidationProblem(new ValidationProblem(parentDisplay, e.toString(), m_targetCH));
        }
        catch (ClassNotFoundException e)
        {
            VxxtTRACE.out (e);
        }
        catch (InstantiationException e)
        {
            VxxtTRACE.out (e);
        }
        catch (IllegalAccessException e)
        {
            VxxtTRACE.out (e);
        }
        return vObj;
    }


/**
 * If a component is discovered invalid, this method is called back
 * with the invalid component and moves the focus to it.
 *
 * @param bestPracticeComponent is the component that we must throw focus to.
 */
    public void handleValidationProblem(Component bestPracticeComponent)
    {
        // The component comes from the ValidationProblem, such as m_usernameTF, m_passwordTF,
        // m_scriptTA or m_targetCH.
        bestPracticeComponent.requestFocus();
    }

/**
 * Return a string containing the Target to be used.
 *
 * @ return the Target specified by the user
 */
    public String getDBTarget()
    {
        return m_targetCH.getSelectedItem();
    }

/**
 * Select the named target from the choice list.
 *
 * @param target  the name of the target.
 */
    public void setDBTarget(String target)
    {
        m_targetCH.select(target);
    }

/**
 * Return a string indicating whether to use the global or overriding credentials.
 *
 * @return a string whose value is true if overriding credentials is checked.
 */
    public String getOverride()
    {
        if (m_overrideCB.getState())
            return "true";
        else
            return "false";
    }

/**
 * Select the use of global or overriding credentials.
 *
 * @param override  "true" if overriding credentials should be used.
 */
    public void setOverride(String override)
    {
        boolean override_bool = false;
        // null, or any value other than exactly "true" (case-sensitive), leaves the checkbox
        // unchecked.
        if (override == null)
            override_bool = false;
        else if (override.equals("true"))
            override_bool = true;
        else
            override_bool = false;

        m_overrideCB.setState(override_bool);
        // The credential fields are updated here directly, so they follow a state restored from a
        // stream as well as a user click.
        setEnabledCred(override_bool);
    }

/**
 * Return a string containing the Username to be used.
 *
 * @return a string containing the username.
 */
    public String getUsername()
    {
        return m_usernameTF.getText();
    }


/**
 * Display a string containing the Username.
 *
 * @param username  a string containing the username to be displayed.
 */
    public void setUsername(String username)
    {
        m_usernameTF.setText(username);
    }

/**
 * Return a string containing the Password to be used.
 *
 * @return a string containing the password.
 */
    public String getPassword()
    {
        return m_passwordTF.getText();
    }

/**
 * Display a string containing the Password.
 *
 * @param password  a string containing the password to be displayed.
 */
    public void setPassword(String password)
    {
        m_passwordTF.setText(password);
    }

/**
 * Return a string containing the Parameters to be passed to SQLPlus.
 *
 * @return a string containing the parameters.
 */
    public String getParameters()
    {
        return m_parametersTF.getText();
    }

/**
 * Display a string containing the Parameters.
 *
 * @param parameters  a string containing the parameters to be displayed.
 */
    public void setParameters(String parameters)
    {
        m_parametersTF.setText(parameters);
    }

/**
 * Return a string containing the Script to be executed by SQLPlus.
 *
 * @return a string containing the script.
 */
    public String getScript()
    {
        return m_scriptTA.getText();
    }

/**
 * Display a string containing the Script.
 *
 * @param script  a string containing the script to be displayed.
 */
    public void setScript(String script)
    {
        m_scriptTA.setText(script);
    }

//-----------------------Helper functions-------------------------------------------//

    /**
     * Enable or disable the Credentials panel.
     * @param enabled  is the enable state to set.
     */
    public void setEnabledCred(boolean enabled)
    {
        m_usernameLB.setEnabled(enabled);
        m_usernameTF.setEnabled(enabled);
        m_passwordLB.setEnabled(enabled);
        m_passwordTF.setEnabled(enabled);
        // Repaints the checkbox heading the credential group after the fields change state.
        m_overrideCB.repaint();
    }
    public void itemStateChanged(ItemEvent e)
    {
        if (e.getSource() == m_overrideCB)
        {
            // Keeps the credential fields in step when the user toggles the override checkbox.
            setEnabledCred(m_overrideCB.getState());
        }
    }

    protected void finalize()
            throws Throwable
    {
        // Clears the child references before the superclass finalizer runs.
        m_credPanel = null;
        m_credGroupBox = null;
        m_overrideCB = null;
        m_usernameLB = null;
        m_usernameTF = null;
        m_passwordLB = null;
        m_passwordTF = null;
        m_parametersLB = null;
        m_parametersTF = null;
        m_scriptLB = null;
        m_scriptTA = null;
        m_scriptBox = null;
        m_targetCH = null;

        super.finalize();
    }
}   // end of class
