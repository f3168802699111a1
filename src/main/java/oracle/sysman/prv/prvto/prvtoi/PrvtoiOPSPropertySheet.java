/*
 * Defines the property sheet named by PrvtoiOPS, with a localized Cancel button and a Help button.
 */
package oracle.sysman.prv.prvto.prvtoi;

import java.util.Locale;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoPropertySheet;

/**
 * OPS property sheet
 */

public class PrvtoiOPSPropertySheet extends VtoPropertySheet
{
static MessageBundle msgBundle = MessageBundle.
    getMessageBundle("Prvtoi", Locale.getDefault(), "oracle.sysman.prv.resources");

    public PrvtoiOPSPropertySheet( ImageLoader loader)
    {

        super(loader );
    }


    public void addButtons()
    {
        // The help book and topic are set before the Help button is added.
        addCancelButton().setLabel(msgBundle.getMessage("3043",false));
        setHelpBook("master");
        setHelpTopic("PrvtoiViewEdit");
        this.addHelpButton();

    }
}
