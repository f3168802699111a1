package oracle.sysman.vt.slr.tasks;

import java.awt.GridBagConstraints;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxMonospacedTextArea;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The <code>TCLExecRTSetupPage</code> is the GUI used by the
 * {@link TCLExecRTDisplay} to provide the ability to set the
 * information necessary to perform the Expect (TCL) scripting.
 * <p>
 */
public class TCLExecRTSetupPage extends RTSetupPage
{
    private LWTextField     m_paramsTF     = null;
    private LWLabel         m_paramsLB     = null;
    private LWTextArea         m_tclScriptTA = null;
    private LWLabel         m_scrollBoxLB  = null; //config label
    private ScrollBox         m_scrollBox    = null; //config scroll box
    private boolean m_displayTCLScript= true;
    private String m_displayText="";


    /**
     * The <code>TCLExecRTSetupPage</code> is the only constructor for the
     * Expect (TCL) scripting GUI and is responsible for creating and
     * initializing the GUI components.
     */
    public TCLExecRTSetupPage()
    {
        super();

        m_paramsLB     = new LWLabel(SlrStr.getMessage("6034")); //!!@NLS@EN@
        // The params label sits in column 0, and the field spans columns 1 to 3 with horizontal
        // weight 1.0, so the field absorbs extra width.
        this.add(m_paramsLB, 0, 0, 1, 1,
                      GridBagConstraints.BOTH,
                      GridBagConstraints.NORTHWEST,
                      0.0, 0.0, 5, 5, 3, 5);
        m_paramsTF = new LWTextField();
        m_paramsLB.setLabelFor(m_paramsTF);
        this.add(m_paramsTF, 1, 0, 3, 1,
                            GridBagConstraints.BOTH,
                        GridBagConstraints.NORTHWEST,
                        1.0, 0.0, 3, 5, 5, 5);
        m_scrollBoxLB     = new LWLabel(SlrStr.getMessage("6032")); //!!@NLS@EN@

        m_tclScriptTA = new VtxMonospacedTextArea();
        m_scrollBox = new ScrollBox(m_tclScriptTA);
        m_scrollBox.setVDisplayPolicy(0);
        m_scrollBox.setHDisplayPolicy(0);

        // The label is set for both the scroll box and the monospaced text area inside it.
        m_scrollBoxLB.setLabelFor(m_scrollBox);
        m_scrollBoxLB.setLabelFor(m_tclScriptTA);

    this.add(m_scrollBoxLB, 0, 1, 1, 1,
    GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            0.0, 0.0, 5, 5, 0, 5);
        // The script box spans all four columns of row 2 with both weights at 1.0, so it takes the
        // extra space.
        this.add(m_scrollBox, 0, 2, 4, 1,
        GridBagConstraints.BOTH,
            GridBagConstraints.NORTHWEST,
            1.0, 1.0, 5, 5, 5, 5);



    setVisible(true);
}
    private void showDisplayTextOnly() {
        // Replaces the whole page with a single label holding m_displayText. The field objects
        // remain, so the getters still return their text, but they are no longer shown.
        this.removeAll();
        this.add(new LWLabel(m_displayText), 0, 0, 1, 1,
             GridBagConstraints.BOTH,
             GridBagConstraints.NORTHWEST,
             0.0, 0.0, 5, 5, 5, 5);
    }
/**
 * Enable or disable the resposne time panel components.
 *
 * @param enabled
 */
    public void setEnabled(boolean enabled)
    {
       // When only the display text is shown, enabling or disabling changes nothing.
       if(m_displayTCLScript)
       {
           if(m_paramsTF!=null)
               m_paramsTF.setEditable(enabled);
           if(m_tclScriptTA!=null)
               m_tclScriptTA.setEditable(enabled);
       }
    }

/**
 * function to read all persistent data from the ObjectInputStream
 *
 * @param in ObjectInputStream
 */
    public void setStateHelper(ObjectInputStream in)
    {
        // Params then script: the same order getStateHelper writes them. A failure is only traced.
        try
        {
            this.setParams((String) in.readObject());
            this.setTCLScript((String) in.readObject());
        }
        catch (Exception e)
        {

            VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
        }
    }
/**
 * function to write all persistent data to the ObjectOutputStream
 *
 * @param out ObjectOutputStream
 * @return ObjectOutputStream
 */
    public ObjectOutputStream getStateHelper(ObjectOutputStream out)
    {
        try
        {
            out.writeObject(this.getParams());
            out.writeObject(this.getTCLScript());
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        return out;
    }
/**
 * Set the contents of the parameters text field
 *
 * @param params
 */
    public void setParams(String params)
    {
        m_paramsTF.setText(params);
    }

/**
 * Get the contents of the parameters text field
 *
 * @return String containing the contents of the paramaters text field
 */
    public String getParams()
    {
        return m_paramsTF.getText();
    }

/**
 * Set the contents of the tclScriptTA TextArea
 *
 * @param script
 */
    public void setTCLScript(String script)
    {
       m_tclScriptTA.setText(script);
    }

/**
 * Get the contents of the tclScriptTA TextArea
 *
 * @return String containing the contents of the TCL Script TextArea
 */
    public String getTCLScript()
    {
       return m_tclScriptTA.getText();
    }

/**
 * perform validations on input data and return validation result
 *
 * @param parentDisplay RTBaseDisplay
 * @return ValidationObject with verification result
 */
    public ValidationObject doValidation(RTBaseDisplay parentDisplay)
    {
        ValidationObject vObj = new ValidationObject();

        // The script is required only while it is displayed. Text of only blanks counts as empty.
        if (m_displayTCLScript && this.getTCLScript().trim().equals(""))
        {
            String[] tokens={SlrStr.getMessage("6033")}; //!!@NLS@EN@
            vObj.addOneValidationProblem(new ValidationProblem(
                            parentDisplay, SlrStr.formatMessage("6100", tokens), this.m_tclScriptTA)); //!!@NLS@EN@

        }

        return vObj;
    }

/*
 * flag to indicate rendering of a task of script or just display the text
 */
    public void setDisplayTCLScript(boolean display){
        m_displayTCLScript = display;
        // Only a change to false alters the layout. Passing true afterwards does not rebuild the
        // fields.
        if(m_displayTCLScript==false)
            showDisplayTextOnly();
    }

    /*
     * Text to be displayed when displayScript is false
     */
    public void setDisplayText(String text){
        // This must be called before setDisplayTCLScript(false), because the label copies the text
        // at that moment.
        m_displayText = text;
    }

    protected void finalize()
        throws Throwable {
      m_displayText = null;
      m_scrollBox = null;
      m_scrollBoxLB = null;
      m_tclScriptTA = null;
      m_paramsLB = null;
      m_paramsTF = null;
      super.finalize();
    }
}
