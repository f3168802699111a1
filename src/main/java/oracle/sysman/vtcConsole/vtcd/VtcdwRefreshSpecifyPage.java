/*
 * Wizard step page for a refresh run that lists the nodes in a table built on the errors page
 * base, with the original-alias column hidden. Entering the page keeps advancing off while the
 * base initialization runs, then turns it on and reports every status as changed. Validation
 * disables the table whenever the wizard object reports retries.
 */
package oracle.sysman.vtcConsole.vtcd;

import java.util.Vector;

import oracle.ewt.dataSource.TwoDDataSource;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.GridTip;

class VtcdwRefreshSpecifyPage extends VtcdwErrorsPage
{
    public VtcdwRefreshSpecifyPage (VtcDiscoveryObject vto)
    {
        super (getMessage ("5051"), vto);
        setHelpBook ("master");
        setHelpTopic("VtcdwRefreshSpecifyPage");
    }

    protected Vector getText ()
    {
        Vector text = new Vector ();
        text.addElement (getMessage ("5071"));
        text.addElement (getMessage ("5072"));
        text.addElement (getMessage ("5073"));
        return text;
    }


    protected TwoDDataSource getData ()
    {
        return new VtcdRefreshSpecifySource (getWizardObject ().getNodeList ());
    }

    protected String [] getColumnHeaders ()
    {
        // Node name
        String aliasName = getMessage ("5158");
        // The header array has five entries, one per data column; this one is blank because column
        // 1 is hidden below.
        String orgAlias = "";
        String appName = getMessage ("5079");
        String typeName = getMessage ("5162");
        String ipAddressString = getMessage ("5163");
        return new String [] { aliasName, orgAlias, appName, typeName, ipAddressString };
    }
     
    protected void setColumnHandlers ()
    {
        super.setColumnHandlers ();
        getMCW ().getTable ().setColumnVisible (1, false);
        // Tooltips are keyed by column index: none for the name and hidden columns, message IDs
        // for the other three.
        getMCW ().getGrid ().setToolTipValue (new  GridTip (
		        "Vtcdw", 
		        new String [] { null, null, "5076", "5077", "5173" } ) );
    }

    protected boolean isStep ()
    {
        return true;
    }

    protected void initializePage ()
    {
        // Advancing stays off for the whole base initialization and is enabled only after it
        // returns.
        setCanAdvance (false);
        super.initializePage ();
        setCanAdvance (true);
        getWizardObject ().allStatusesChanged ();
    }

    // Disallow selection when there are retries
    public void wizardValidatePage (WizardEvent we)
    {
        if (getWizardObject ().areRetries ())
            getMCW ().setEnabled (false);
    }

}
