/*
 * Setup page with one text field for the command and one for its arguments, used for the OS
 * command task. State is streamed as command, then arguments. Validation requires only a non-blank
 * command; the argument field may be left empty.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class OSExecRTSetupPage extends RTSetupPage
{

    private LWLabel m_commandLB = null;
    private LWLabel m_argLB = null;

    private LWTextField m_commandTF;
    private LWTextField m_argTF;

    /**
     * Default ctor
     */
    public OSExecRTSetupPage()
    {
        super();

        m_commandLB = new LWLabel(SlrStr.getMessage("6042"));
        m_argLB = new LWLabel(SlrStr.getMessage("6045"));

        add(m_commandLB, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 0, 5);
        m_commandTF = new LWTextField(45);
        m_commandTF.setToolTipValue(SlrStr.getMessage("6043"));
        m_commandLB.setLabelFor(m_commandTF);
        add(
                m_commandTF,
                0, 1, 2, 1, 0, 18, 1.0, 0.0, 5, 5, 5, 5);

        add(m_argLB, 0, 2, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 0, 5);
        m_argTF = new LWTextField(45);
        m_argTF.setToolTipValue(SlrStr.getMessage("6046"));
        m_argLB.setLabelFor(m_argTF);
        add(
                m_argTF,
                0, 3, 2, 1, 0, 18, 1.0, 1.0, 5, 5, 5, 5);

        setVisible(true);
    }

    /**
     * to enable /disable editing of the text fields
     */
    public void setEnabled(boolean en)
    {
        // The fields are made read-only rather than disabled.
        m_commandTF.setEditable(en);
        m_argTF.setEditable(en);
    }

    public void setStateHelper(ObjectInputStream in)
    {
        try
        {
            // The read order mirrors getStateHelper. A failure part way through is only traced,
            // and the fields keep whatever was already set.
            setCommand((String) in.readObject());
            setParameters((String) in.readObject());
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Cannot Init GUI for RTReportingPage" + e);
        }
    }

    public ObjectOutputStream getStateHelper(ObjectOutputStream out)
    {
        try
        {
            // Writes the field text in the order setStateHelper reads it; errors are traced, not
            // thrown.
            out.writeObject(getCommand());
            out.writeObject(getParameters());
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        return out;
    }

    /**
     * Value of command text field
     */
    public String getCommand()
    {
        return m_commandTF.getText();
    }

    /**
     * Sets command text field.
     */
    public void setCommand(String command)
    {
        m_commandTF.setText(command);
    }

    /**
     * Get parameter string
     */
    public String getParameters()
    {
        // Returned as typed; validation never checks it, so an empty string is accepted.
        return m_argTF.getText();
    }

    /**
     * Sets args text field
     */
    public void setParameters(String args)
    {
        m_argTF.setText(args);
    }

    public ValidationObject doValidation(RTBaseDisplay unused)
    {
        ValidationObject vo = new ValidationObject();
        String params[] = null;

        // A command made only of spaces counts as blank. The trim is only for this check;
        // getCommand still returns the untrimmed text.
        if (getCommand().trim().equals("")) {

            params = new String[1];
            params[0] = SlrStr.getMessage("6044");

            vo.addOneValidationProblem(
                    new ValidationProblem(unused,
                            SlrStr.formatMessage("6100", params),
                            // focus component
                            m_commandTF));
        }

        // Holds at most one problem, for the command field.
        return vo;
    }

    /**
     * finalize : called by the garbage collecter
     * @throws Throwable
     */
    protected void finalize() throws Throwable
    {
        // dereference local variables
        m_commandLB = null;
        // Only drops references; the labels and fields stay in the page.
        m_commandTF = null;
        m_argLB = null;
        m_argTF = null;
        super.finalize();
    }
}
