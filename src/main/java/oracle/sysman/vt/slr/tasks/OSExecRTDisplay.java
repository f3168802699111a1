package oracle.sysman.vt.slr.tasks;

import oracle.sysman.vt.slr.SlrStr;

/**
 * Binds a OSExecRT task to its setup page. init() copies the task values into the page, and
 * synchState() copies the page values back into the task.
 */
public class OSExecRTDisplay extends RTBaseDisplay
{
    public OSExecRTDisplay()
    {
        super(new OSExecRT());
        display = new RTParamPanel(this, new OSExecRTSetupPage());
        display.setVisible(false);
    }

    public String getRTRepPageLabel()
    {
        return SlrStr.getMessage("6044");
    }

    public void init()
    {
        super.init();
        ((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setCommand(((OSExecRT) task).getCommand());
        ((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).setParameters(((OSExecRT) task).getParameters());
    }

    protected void synchState()
    {
        super.synchState();
        OSExecRT rt = (OSExecRT) super.getTask();
        rt.setCommand(((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getCommand());
        rt.setParameters(((OSExecRTSetupPage) ((RTParamPanel) display).getSetupPage()).getParameters());
    }
}
