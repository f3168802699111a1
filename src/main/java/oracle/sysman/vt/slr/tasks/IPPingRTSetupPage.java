/*
 * Setup page where the user enters the target address and packet size for the ping task. The
 * address field sits directly in the page grid, while the packet size field and a trailing label
 * are grouped in a nested panel added below it. getStateHelper and setStateHelper stream the two
 * strings in the same order. doValidation reports each blank field as a separate problem whose
 * focus is that field.
 */
package oracle.sysman.vt.slr.tasks;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.lwAWT.lwText.NumberTextField;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationObject;
import oracle.sysman.emSDK.client.guiComponent.validation.ValidationProblem;
import oracle.sysman.vt.slr.SlrStr;
import oracle.sysman.vtx.VtxGBPanel;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

public class IPPingRTSetupPage extends RTSetupPage
{
    private LWTextField m_ipAddress = null;
    private NumberTextField m_packetSize = null;

    /**
     * Default ctor
     */
    public IPPingRTSetupPage()
    {
        // A local panel despite the m_ prefix; only the panel, not its children, is added to the
        // page grid.
        VtxGBPanel m_portletInfo = new VtxGBPanel();
        LWLabel ipAddressLB = new LWLabel(SlrStr.getMessage("6022"));
        add(ipAddressLB, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 0, 5);
        m_ipAddress = new LWTextField(45);
        m_ipAddress.setToolTipValue(SlrStr.getMessage("6023"));
        ipAddressLB.setLabelFor(m_ipAddress);
        add(m_ipAddress, 0, 1, 3, 1, 0, 18, 0.0, 0.0, 5, 5, 5, 5);

        LWLabel packetSizeLB = new LWLabel(SlrStr.getMessage("6024"));
        m_portletInfo.add(packetSizeLB, 0, 0, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 0, 5);
        m_packetSize = new NumberTextField(8);
        // Default packet size, kept until saved state is restored or the user edits it.
        setPacketSize("64");
        m_packetSize.setToolTipValue(SlrStr.getMessage("6025"));
        packetSizeLB.setLabelFor(m_packetSize);
        m_portletInfo.add(m_packetSize, 0, 1, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 5, 5);
        m_portletInfo.add(new LWLabel(SlrStr.getMessage("6026")), 1, 1, 1, 1, 0, 18, 0.0, 0.0, 5, 5, 5, 5);
        add(m_portletInfo, 0, 2, 1, 1, 0, 18, 0.0, 1.0, 0, 0, 5, 5);
        setVisible(true);
    }

    public void setStateHelper(ObjectInputStream in)
    {
        try
        {
            // The read order must match getStateHelper: address, then packet size. Any failure,
            // such as a short stream, is only traced, and the fields keep whatever was set before
            // it.
            setIPAddress((String) in.readObject());
            setPacketSize((String) in.readObject());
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
            // Write errors are traced, not thrown, and the same stream is returned either way.
            out.writeObject(getIPAddress());
            out.writeObject(getPacketSize());
        }
        catch (Exception e)
        {
            VxxtTRACE.out("ERROR: Save task STATE to the byteArray >" + e);
        }
        return out;
    }

    /**
     * Sets ip address text field.
     */
    public void setIPAddress(String tf)
    {
        m_ipAddress.setText(tf);
    }

    /**
     * Value of ip address string
     */
    public String getIPAddress()
    {
        return m_ipAddress.getText();
    }

    /**
     * Sets packet size number field
     */
    public void setPacketSize(String tf)
    {
        m_packetSize.setText(tf);
    }

    /**
     * Value of packet size number field
     */
    public String getPacketSize()
    {
        return m_packetSize.getText();
    }

    public void setEnabled(boolean enabled)
    {
        // The packet size field is disabled, while the address field is only made read-only.
        m_packetSize.setEnabled(enabled);
        m_ipAddress.setEditable(enabled);
    }

    public ValidationObject doValidation(RTBaseDisplay unused)
    {
        ValidationObject vo = new ValidationObject();
        String params[] = null;

        // Blank means empty after trimming, so an address made only of spaces fails validation.
        if (getIPAddress().trim().equals("") || getIPAddress().equals(null)) {

            params = new String[1];
            // The field name from the bundle fills the shared formatted message. Each blank field
            // adds its own problem, so both fields can be reported at once.
            params[0] = SlrStr.getMessage("6027");

            vo.addOneValidationProblem(
                    new ValidationProblem(unused,
                            SlrStr.formatMessage("6100", params),
                            // focus component
                            m_ipAddress));
        }

        if (getPacketSize().trim().equals("") || getPacketSize().equals(null)) {

            params = new String[1];
            params[0] = SlrStr.getMessage("5466");

            vo.addOneValidationProblem(
                    new ValidationProblem(unused,
                            SlrStr.formatMessage("6100", params),
                            // focus component
                            m_packetSize));
        }
        // Holds zero, one or two problems, one for each blank field.
        return vo;
    }

    /**
     * finalize : called by the garbage collecter
     * @throws Throwable
     */
    protected void finalize() throws Throwable
    {
        // dereference local variables
        m_ipAddress = null;
        // Only drops references; the components stay in the page.
        m_packetSize = null;
        super.finalize();
    }
}
