package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * Binds a IPPingRT task to its setup page. init() copies the task values into the page, and
 * synchState() copies the page values back into the task.
 */
public class IPPingRTDisplay extends RTBaseDisplay
{
    public IPPingRTDisplay()
    {
        super(new IPPingRT());
        display = new RTParamPanel(this, new IPPingRTSetupPage());
        display.setVisible(false);
    }

    public String getRTRepPageLabel()
    {
        return SlrStr.getMessage("6027");
    }

    public void init()
    {
        super.init();
        ((IPPingRTSetupPage) ((RTParamPanel) display).getSetupPage()).setIPAddress(((IPPingRT) task).getIPAddress());
        ((IPPingRTSetupPage) ((RTParamPanel) display).getSetupPage()).setPacketSize(((IPPingRT) task).getPacketSize());
    }

    protected void synchState()
    {
        super.synchState();
        IPPingRT rt = (IPPingRT) super.getTask();
        rt.setIPAddress(((IPPingRTSetupPage) ((RTParamPanel) display).getSetupPage()).getIPAddress());
        rt.setPacketSize(((IPPingRTSetupPage) ((RTParamPanel) display).getSetupPage()).getPacketSize());
    }
}
