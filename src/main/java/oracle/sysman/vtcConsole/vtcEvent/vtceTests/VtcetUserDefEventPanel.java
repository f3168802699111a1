/*
 * Builds and drives the editing panel for a user-defined event test. It holds a script text area
 * with a browse button that loads a file into it, a choice between a value result and a state
 * result, an embedded VTCEEvtSpecForRetType editor for operator, occurrences and thresholds, and
 * an optional credential override. The owning display reads and writes each field through paired
 * getters and setters, and several of these just forward to evt_spec. getState serializes nine
 * strings in a fixed order and setState reads them back in that same order, so the two must change
 * together. Checkbox events and setEnabled keep the credential fields and evt_spec enabled only
 * while their controlling checkbox allows it.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.Component;
import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.layout.GroupBoxContainer;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.util.FixedLengthPasswordField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

// ----------------------------------------------------------------------
//class VtcetUserDefEventPanel displays user iterface for the task.
//It does all GUI rendering related work it also has police of showing 
//valid values to the user.
// ----------------------------------------------------------------------

class VtcetUserDefEventPanel extends VtxGBPanel
        implements ItemListener, ActionListener
{
    /**
     * Size of the character buffer used by one import read: 2 * 1024 * 1024 = 2,097,152 chars.
     * Text beyond what a single read returns into this buffer is not loaded into the script area.
     */
    private static int  IMPORT_SCRIPT_FILESIZE            =  2 * 1024 * 1024;
    
    /**
     * Owning display, passed as the owner of every ValidationProblem raised in doValidation.
     */
    VtcetUserDefEventDisplay  myTaskDisplay;

    /**
     * Button label that is also compared with the action command in actionPerformed to recognise a
     * browse click, so both uses depend on this one string.
     */
    private final String                BROWSE =
                                            VtcetUserDefEventDisplay.msgFile.getMessage("3275",
                                                                             false);                   // $NON-NLS-1$

    /**
     * Controls the credential fields: while it is unchecked, setEnabledCred keeps username and
     * password disabled whatever value it is given.
     */
    private LWCheckbox                  m_overrideCB;
    private LWTextField                 m_usernameTF;
    private FixedLengthPasswordField    m_passwordTF;
    private LWLabel                     m_passwordLB;
    private LWLabel                     m_usernameLB;
    VtxGBPanel                          mainPanel;

    private LWLabel                     m_scriptResultLB;
    private LWCheckbox                  m_scriptResultValueCB;
    private LWCheckbox                  m_scriptResultStateCB;
    private LWButton                    browsBT;
    /**
     * Holds the script body. It must be non-empty to pass doValidation, and the browse import
     * fills it.
     */
    private LWTextArea                  scriptContent;
    private LWLabel                     m_scriptContentLB;
    /**
     * Embedded editor that owns operator, occurrences and thresholds; it is enabled only while the
     * value result checkbox is selected.
     */
    private VTCEEvtSpecForRetType       evt_spec;

    // ----------------------------------------------------------------------
    // DESCRIPTION: Panel constructor.
    // ----------------------------------------------------------------------
    VtcetUserDefEventPanel(VtcetUserDefEventDisplay myTaskDisplay)
    {
        this.myTaskDisplay = myTaskDisplay;
        // Builds the whole component tree; every control field above is null until this returns.
        this.addControls();
    }

    // ----------------------------------------------------------------------
    // DESCRIPTION: This method adds controls (elements) on a panel.
    // ----------------------------------------------------------------------
    private void addControls()
    {
        // Initialize layout primitives
        GridBagLayout gbLayout = new GridBagLayout();

        // Initialize Grid Bag Layout Panels
        VtxGBPanel credentialsPane = new VtxGBPanel(gbLayout);
        // This checkbox also serves as the title of the credentials group box, and its item events
        // toggle the credential fields.
        m_overrideCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2077",
                                                                       false));    // $NON-NLS-1$
        m_overrideCB.addItemListener(this);

        GroupBoxContainer credentialsContainer = new GroupBoxContainer(
                                                    m_overrideCB,
                                                    credentialsPane);

        m_usernameLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("3013",
                                                                    false));
        // The credential controls start disabled to match the unchecked override box;
        // setOverrideEntry or a checkbox event turns them on.
        m_usernameLB.setEnabled(false);
        credentialsPane.add(m_usernameLB,
                            0,
                            0,
                            1,
                            1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            0.0,
                            0.0,
                            0,
                            1,
                            0,
                            1);
        m_usernameTF = new LWTextField(15);
        m_usernameTF.setEnabled(false);
        credentialsPane.add(m_usernameTF,
                            1,
                            0,
                            1,
                            1,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            1.00,
                            0.0,
                            0,
                            1,
                            0,
                            10);

        m_passwordLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("3014",
                                                                    false));
        m_passwordLB.setEnabled(false);
        credentialsPane.add(m_passwordLB,
                            2,
                            0,
                            1,
                            1,
                            GridBagConstraints.NONE,
                            GridBagConstraints.NORTHWEST,
                            0.0,
                            0.0,
                            0,
                            1,
                            0,
                            1);
        
        m_passwordTF = new FixedLengthPasswordField(15);
        m_passwordTF.setEnabled(false);
        credentialsPane.add(m_passwordTF,
                            3,
                            0,
                            1,
                            1,
                            GridBagConstraints.HORIZONTAL,
                            GridBagConstraints.NORTHWEST,
                            1.00,
                            0.0,
                            0,
                            1,
                            0,
                            10);

        /*******************************************************
         *      another big panel  for evt_spec object         *
         *******************************************************/

        VtxGBPanel evtSpecPane = new VtxGBPanel(gbLayout);
        // Both result checkboxes share this group, so selecting one deselects the other;
        // setResultType still sets both states explicitly.
        LWCheckboxGroup cbgroup = new LWCheckboxGroup();
        m_scriptResultLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2059",
                                                                        false));
        // The value choice starts selected, so a fresh panel reports a value result type until
        // setResultType says otherwise.
        m_scriptResultValueCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2060",
                                                                                false),
                                               true,
                                               cbgroup);
        m_scriptResultStateCB = new LWCheckbox(VtcetUserDefEventDisplay.msgFile.getMessage("2061",
                                                                                false),
                                               false,
                                               cbgroup);

        // Both result checkboxes notify itemStateChanged, which enables evt_spec for value and
        // disables it for state.
        m_scriptResultValueCB.addItemListener(this);
        m_scriptResultStateCB.addItemListener(this);

        evtSpecPane.add(m_scriptResultLB,
                        0,
                        0,
                        1,
                        1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        1.00,
                        1.00,
                        0,
                        1,
                        0,
                        1);

        evtSpecPane.add(m_scriptResultValueCB,
                        1,
                        0,
                        1,
                        1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        1.00,
                        1.00,
                        0,
                        1,
                        0,
                        1);

        evtSpecPane.add(m_scriptResultStateCB,
                        2,
                        0,
                        1,
                        1,
                        GridBagConstraints.NONE,
                        GridBagConstraints.NORTHWEST,
                        1.00,
                        1.00,
                        0,
                        1,
                        0,
                        1);

        /*******************************************************
         * pass this pane into vtce_generic_evt_spec component *
         *******************************************************/
        
        VtxGBPanel evtSpec_Container = new VtxGBPanel(gbLayout);
        
        // The result-type row becomes the title of this group box, and the evt_spec holder becomes
        // its body.
        GroupBoxContainer evtSpecContainer = new GroupBoxContainer(
                evtSpecPane,
                evtSpec_Container);                

        // evt_spec receives this panel in its constructor, and init is called on it before it is
        // added to its container.
        evt_spec = new VTCEEvtSpecForRetType(this);
        evt_spec.init();
        
        evtSpec_Container.add(evt_spec,
                            0,
                            0,
                            1,
                            1,
                            GridBagConstraints.BOTH,
                            GridBagConstraints.WEST,
                            1.00,
                            1.00,
                            0,
                            1,
                            0,
                            1);
        
        /*******************************************************
         *      another big panel  for script  sql             *
         *******************************************************/

        VtxGBPanel scriptSQLPane = new VtxGBPanel(gbLayout);
        LWCheckboxGroup cbgroup2 = new LWCheckboxGroup();
        m_scriptContentLB = new LWLabel(VtcetUserDefEventDisplay.msgFile.getMessage("2074",
                                                                         false));

        scriptSQLPane.add(m_scriptContentLB,
                          0,
                          0,
                          1,
                          1,
                          GridBagConstraints.NONE,
                          GridBagConstraints.NORTHWEST,
                          1.00,
                          1.00,
                          0,
                          1,
                          0,
                          1);

        VtxGBPanel scriptSQLContentPane = new VtxGBPanel(gbLayout);
        GroupBoxContainer scriptSQL_Container = new GroupBoxContainer(
                                                    scriptSQLPane,
                                                    scriptSQLContentPane);
        // A three-row, 24-column text area, wrapped in a scroll box so that long scripts stay
        // reachable.
        scriptContent = new LWTextArea("", 3, 24);
        ScrollBox sB = new ScrollBox(scriptContent);
        sB.setHDisplayPolicy(0);
        sB.setVDisplayPolicy(0);
        browsBT = new LWButton(BROWSE);
        browsBT.setRightmost(true);
        browsBT.setLeftmost(true);
        // Clicks are handled by this panel's actionPerformed.
        browsBT.addActionListener(this);

        scriptSQLContentPane.add(sB,
                                 0,
                                 0,
                                 1,
                                 1,
                                 GridBagConstraints.BOTH,
                                 GridBagConstraints.NORTHWEST,
                                 1.00,
                                 1.00,
                                 0,
                                 1,
                                 0,
                                 1);
        scriptSQLContentPane.add(browsBT,
                                 1,
                                 0,
                                 1,
                                 1,
                                 GridBagConstraints.NONE,
                                 GridBagConstraints.SOUTHEAST,
                                 0.00,
                                 0.00,
                                 0,
                                 1,
                                 0,
                                 1);
        
  
        this.add(scriptSQL_Container,
                 0,
                 0,
                 1,
                 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.NORTHWEST,
                 1.00,
                 1.00,
                 2,
                 1,
                 2,
                 1);
        
        this.add(evtSpecContainer,
                 0,
                 1,
                 1,
                 1,
                 GridBagConstraints.BOTH,
                 GridBagConstraints.NORTHWEST,
                 1.00,
                 1.00,
                 2,
                 1,
                 2,
                 1);
                                    
        
        // The credentials box is added with HORIZONTAL fill rather than BOTH, so it does not
        // stretch vertically like the script and result boxes above it.
        this.add(credentialsContainer,
                 0,
                 2,
                 1,
                 1,
                 GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.NORTHWEST,
                 1.00,
                 0.10,
                 2,
                 1,
                 2,
                 1);
        // Lays out the finished tree once all children are in place.
        this.validate();
    }

    public void itemStateChanged(ItemEvent e)
    {
        if(e.getSource() == m_overrideCB)
        {
            // The AWT constants are SELECTED = 1 and DESELECTED = 2, so a SELECTED event gives 1 &
            // 1 = 1 > 0 and enables the credentials, while a DESELECTED event gives 2 & 2 = 2 and
            // disables them.
            if((e.getStateChange() & ItemEvent.SELECTED) > 0)
                setEnabledCred(true);
            else if((e.getStateChange() & ItemEvent.DESELECTED) > 0)
                setEnabledCred(false);
        }
        else if(e.getSource() == m_scriptResultValueCB)
            evt_spec.setEnabled(true);
        else if(e.getSource() == m_scriptResultStateCB)
            evt_spec.setEnabled(false);
    }

    /**
     * Turns the override checkbox into the string "true" or "false", which is the form stored in
     * the serialized state and checked by doValidation.
     */
    public String getOverrideEntry()
    {
        String override = "false"; // $NON-NLS-1$
        if(m_overrideCB.getState() == true)
            override = "true"; // $NON-NLS-1$
        return override;
    }

    public void setOverrideEntry(String override)
    {
        boolean boolOverride = false;

        // Only the exact string "true" checks the box. null, "TRUE", "false" and every other value
        // clear it.
        if(override == null)
            boolOverride = false;
        else if(override.equals("true")) // $NON-NLS-1$
            boolOverride = true;
        else
        boolOverride = false;
        m_overrideCB.setState(boolOverride);
        // Syncs the credential fields to the new box state directly, so they match without waiting
        // for a checkbox event.
        setEnabledCred(boolOverride);
    }

    /**
     * Enables the four credential controls only when the override box is checked. When it is
     * unchecked they are disabled even if enabled is true, so setEnabled(true) cannot expose them.
     */
    public void setEnabledCred(boolean enabled)
    {
            if(m_overrideCB.getState() == true)
            {
                m_usernameTF.setEnabled(enabled);
                m_passwordTF.setEnabled(enabled);
                m_usernameLB.setEnabled(enabled);
                m_passwordLB.setEnabled(enabled);
            }
            else
            {
                m_usernameTF.setEnabled(false);
                m_passwordTF.setEnabled(false);
                m_usernameLB.setEnabled(false);
                m_passwordLB.setEnabled(false);
            } 
    }

    public void setEnabled(boolean enabled)
    {
        setEnabledCred(enabled);
        m_overrideCB.setEnabled(enabled);
        m_scriptResultLB.setEnabled(enabled);
        m_scriptResultValueCB.setEnabled(enabled);
        m_scriptResultStateCB.setEnabled(enabled);
        // evt_spec is also gated on the value checkbox, so enabling the panel while state is
        // selected leaves evt_spec off.
        evt_spec.setEnabled(enabled && m_scriptResultValueCB.getState());

        // script 
        m_scriptContentLB.setEnabled(enabled);
        scriptContent.setEnabled(enabled);
        browsBT.setEnabled(enabled);
    }

    public String getUsernameEntry()
    {
        return m_usernameTF.getText();

    }

    public void setUsernameEntry(String username)
    {
        m_usernameTF.setText(username);
    }

    public String getPasswordEntry()
    {
        return m_passwordTF.getText();

    }

    public void setPasswordEntry(String password)
    {
        m_passwordTF.setText(password);

    }
  
    public String getOperator()
    {
        // The operator, occurrence and threshold accessors below all forward to evt_spec, which
        // owns those values.
        return evt_spec.getOperator();
    }

    public void setOperator(String op)
    {
        evt_spec.setOperator(op);
    }

    public String getNumOccurrences()
    {
        return evt_spec.getNumOccurrences();
    }

    public void setNumOccurrences(String noOccr)
    {
        evt_spec.setNumOccurrences(noOccr);
    }

    public String getAlertThreshold()
    {
        return evt_spec.getAlertThreshold();

    }

    public void setAlertThreshold(String athresh)
    {
        evt_spec.setAlertThreshold(athresh);

    }

    public String getWarningThreshold()
    {
        return evt_spec.getWarningThreshold();
    }

    public void setWarningThreshold(String wthresh)
    {
        evt_spec.setWarningThreshold(wthresh);
    }
    
    public String getScriptText()
    {
        return scriptContent.getText();
    }
    
    public void setScriptText(String scripttext)
    {
        scriptContent.setText(scripttext);
        
    }
    
    public String getResultType()
    {
        // Encodes the result choice. With value selected, a warning threshold alone gives "1", an
        // alert threshold alone gives "0" and both together give "-1". State, or value with both
        // thresholds empty, gives "2". For example, warning "10" with alert "" yields "1".
        String res = "";
        if(m_scriptResultValueCB.getState() )
        {
            if(!getWarningThreshold().equals("") && getAlertThreshold().equals(""))
                    res = "1";
            else if(getWarningThreshold().equals("") && !getAlertThreshold().equals(""))
                    res = "0";
            else if(!getWarningThreshold().equals("") && !getAlertThreshold().equals(""))
                    res = "-1";
            else
            {
                //should n't be here
                res = "2";
            }
        }
        else 
            res = "2";
        
        return res;        
    }
    
    /**
     * Any of "-1", "0" or "1" selects the value checkbox, and anything else, including "2",
     * selects state. A null type throws NullPointerException, which setState catches and reports
     * as a failure.
     */
    public void setResultType(String type)
    {
        //0 alert, 1 warning, -1 alert & warning
        //2 state
        if(type.equals("-1") || type.equals("0") || type.equals("1")) 
        {
            m_scriptResultValueCB.setState(true);
            m_scriptResultStateCB.setState(false);
        }
        else
        {
            m_scriptResultValueCB.setState(false);
            m_scriptResultStateCB.setState(true);
        }
    }
 
    public Object getState()
    {
        Object nil = null;
        byte[] taskInBytes = null;
        ByteArrayOutputStream baos = null;
        ObjectOutputStream oos = null;
        // Save task STATE to the byteArray 
        try
        {
            // Writes nine strings in a fixed order, and setState reads them back in that order.
            // Adding, removing or reordering a field must therefore be done in both methods.
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(getOverrideEntry());
            oos.writeObject(getUsernameEntry());
            oos.writeObject(getPasswordEntry());
            oos.writeObject(getOperator());
            oos.writeObject(getNumOccurrences());
            oos.writeObject(getAlertThreshold());
            oos.writeObject(getWarningThreshold());
            oos.writeObject(getScriptText());
            oos.writeObject(getResultType());
            // Reached only after every write has succeeded. On any exception the catch logs it,
            // and the method returns null because taskInBytes is still unset.
            taskInBytes = baos.toByteArray();
            return taskInBytes;
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);  // $NON-NLS-1$
        }

        return taskInBytes;
    }

    // from byte[] 
    public boolean setState(Object passedState)
    {
        Object curObject = null;
        ByteArrayInputStream bais = null;
        ObjectInputStream ois = null;
        try
        {
            // A non-byte-array argument throws ClassCastException. That case, a short stream and a
            // non-String entry all end in the catch, which returns false.
            byte[] taskInBytes = (byte[]) passedState;
            bais = new ByteArrayInputStream(taskInBytes);
            ois = new ObjectInputStream(bais);
            // Each setter is applied as soon as its value is read, so if a failure happens midway,
            // the fields already read keep their new values.
            setOverrideEntry((String) ois.readObject());
            setUsernameEntry((String) ois.readObject());
            setPasswordEntry((String) ois.readObject());
            setOperator((String) ois.readObject());
            setNumOccurrences((String) ois.readObject());
            setAlertThreshold((String) ois.readObject());
            setWarningThreshold((String) ois.readObject());
            setScriptText((String) ois.readObject());
            setResultType((String) ois.readObject());
            
            return true;
        }
        catch(Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for Task :" + e); // $NON-NLS-1$
            return false;
        }
    }

    public ValidationObject doValidation()
    {
        // Collects every problem instead of stopping at the first. Credentials are checked only
        // when override is "true", the script is always checked, and at least one threshold is
        // required when value is selected.
        ValidationObject vObj = new ValidationObject();
        if(this.getOverrideEntry().equals("true"))
        {
            if(m_usernameTF.getText().equals(""))
                vObj.addOneValidationProblem(new ValidationProblem(
                                                myTaskDisplay,
                                                VtcetUserDefEventDisplay.msgFile.getMessage("3017",
                                                                                 false),
                                                m_usernameTF));

            if(m_passwordTF.getText().equals(""))
                vObj.addOneValidationProblem(new ValidationProblem(
                                                myTaskDisplay,
                                                VtcetUserDefEventDisplay.msgFile.getMessage("3018",
                                                                                 false),
                                                m_passwordTF));

        }
        if(scriptContent.getText().equals(""))
        {
            vObj.addOneValidationProblem(new ValidationProblem(
                                            myTaskDisplay,
                                            VtcetUserDefEventDisplay.msgFile.getMessage("2062",
                                                                             false),
                                            scriptContent));

        }
        if(m_scriptResultValueCB.getState())
        {
            // The missing-threshold problem is attached to scriptContent, so
            // handleValidationProblem moves focus to the script area for it.
            if(getAlertThreshold().equals("") && getWarningThreshold().equals(""))
                vObj.addOneValidationProblem(new ValidationProblem(
                                                myTaskDisplay,
                                                VtcetUserDefEventDisplay.msgFile.getMessage("2063",
                                                                                 false),
                                                scriptContent));
        }
        return vObj;
    }

    public void handleValidationProblem(Component vComponent)
    {
        // Receives the component stored in a ValidationProblem and focuses it, pointing the user
        // at the field to fix.
        vComponent.requestFocus();
    }

    public void actionPerformed(ActionEvent ae)
    {
        // Only the browse button is registered with this listener; the check compares its action
        // command with the label BROWSE.
        if(ae.getActionCommand().equals(BROWSE))
        {
            // A throwaway Frame serves as the dialog's parent, and the finally block disposes it
            // together with the dialog.
            Frame f = new Frame();
            FileDialog dlg = new FileDialog(f,
                                            VtcetUserDefEventDisplay.msgFile.getMessage("2073",
                                                                             false),
                                            FileDialog.LOAD);
            // FileDialog is modal, so show blocks until the user picks a file or cancels.
            dlg.show();
            FileReader fr = null;
            try
            {
                String dir = dlg.getDirectory();
                String file = dlg.getFile();
                // A cancelled dialog returns a null file name, and blank names are skipped as
                // well; in both cases the script text stays unchanged.
                if((file != null) && (file.trim().length() > 0))
                {
                    fr = new FileReader(dir +
                                                  file);
                        char[] fileBuf = new char[IMPORT_SCRIPT_FILESIZE];
                        // readBytes is the count this single call returned, and only that many
                        // chars become the new text. For a 500-char file it is 500, and contents
                        // holds those 500 chars.
                        int readBytes  = fr.read(fileBuf, 0,
                                                IMPORT_SCRIPT_FILESIZE);
                        // an empty file reports end of stream
                        if(readBytes < 0)
                            readBytes = 0;
                
                        String contents = new String(fileBuf, 0,
                                                    readBytes);
                        scriptContent.setText(contents);

                }
            }
            catch(FileNotFoundException e)
            {
                // Read failures are only printed, and the script area keeps its previous text.
                e.printStackTrace();
            }
            catch(IOException e)
            {
                e.printStackTrace();
            }
            finally
            {
                // This cleanup runs on success, cancel and failure alike, and the reader is closed
                // only if it was opened.
                dlg.dispose();
                f.dispose();
                if(fr != null)
                {
                    try
                    {
                        fr.close();
                    }
                    catch(IOException e)
                    {
                        e.printStackTrace();
                    }
                }
            }

        }
    }
}
