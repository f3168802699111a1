package oracle.sysman.vtt.standby;

import oracle.sysman.vxx.standby.VxxUtil;

/**
  * Sleeps for 10 seconds, then updates the wizard's action text if it is still quiescing
  */
class AddDRWizDelayedAction extends Thread
{
    private final AddDRWiz wiz;

    AddDRWizDelayedAction(AddDRWiz wizObj)
    {
        this.wiz = wizObj;
    }

    public void run()
    {
        // An interrupt only ends the 10000 ms wait early; the quiescing check below still runs.
        try { sleep(10000); }
        catch (InterruptedException ie) {}
        if (wiz.isQuiescing)
            wiz.setAction(VxxUtil.stbyMsgBundle.getMessage("13463", false));
    } // end of run
}
