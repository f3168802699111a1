package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardPage;

/**
 * This class is responsible for implementing the Wizard used to setup sql query  for 
 * an Oracle View.
 *
 */
public class VtosViewWiz extends VtoDynamicWizard
{
	/**
     * Constructor.
     *
     * @param imageLoader the image loader
     * @param title the title of the Wizard
     */
    public VtosViewWiz (ImageLoader imageLoader, String title)
    {
        super(imageLoader, title);

        setMustFinish(true);
        setAutoTitle (true);

    }

    public VtosViewWiz (ImageLoader imageLoader, boolean shared, String title)
    {
        super(imageLoader, shared, title);

        setMustFinish(true);
        setAutoTitle (true);

    }


    /**
      * This method is called before the Wizard has finished.
      */
    protected void doFinish()
    {
    	// Finishing from a database page first requires that page to validate; if it does not,
    	// finish is abandoned and the wizard stays where it is.
    	VtoWizardPage vwPage = (VtoWizardPage)getSelectedPage();
    	if(vwPage instanceof VtoDBDynamicWizardPage) {
    		boolean isValidSelectedPage = false;
    		isValidSelectedPage = validateSelectedPage();
    		if (!isValidSelectedPage)
    			return;
    	}
        int pageIndex = vwPage.getIndex();
        // Page 4 is the last page. Finishing from any other page only moves there, and the real
        // finish runs only from page 4 once preUpdateDataSource accepts.
        if (pageIndex != 4)
            selectPage(getPageAt(4), false);
        else
        {
        	VtoDBWizardObject obj = (VtoDBWizardObject)getWizObject();
        	if (!(obj.preUpdateDataSource(true)))
        		return;
        	
        	super.doFinish();
        }
    }
}
