package oracle.sysman.vtcConsole.vtcd;

//
// Loading page for second cycle
//
class VtcdwSecondProgressPage extends VtcdwBasePage
{
    public VtcdwSecondProgressPage (VtcDiscoveryObject vto)
    {
        // Untitled and not a step, because this page only triggers the second cycle.
        super ("", vto);
    }

    protected boolean isStep ()
    {
        return false;
    }

    public boolean isInitNeeded ()
    {
        return true;
    }

    // Run the second progress cycle
    protected void initializePage ()
    {
        // Runs the whole second progress cycle whenever the page is initialised.
        getWizardObject ().doSecondProgressCycle ();
    }


    protected void onCreatePage ()
    {
        // Create an empty page
        createPagePanel (createDiscoveryPanel (null, null, null, null, null));
    }    
}
