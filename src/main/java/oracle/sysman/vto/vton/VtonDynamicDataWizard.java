package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * Wizard for creating a datasource using a data extraction
 * wizard
 */
public class VtonDynamicDataWizard extends VtoDynamicWizard {
                                                                                
    
   /**
     * Public VtonDynamicDataWizard constructor.
     * @param imgLdr The ImageLoader that this wizard should use
     * to load its image resources.
     * @param title the wizard title
     */
    public VtonDynamicDataWizard(ImageLoader imgLdr, String title)
    {
        super(imgLdr, title);
        // The wizard starts out forced to finish, and the type page relaxes this when the chosen
        // option allows continuing.
        setMustFinish(true);
    }
                                                                                
                                                                                
    /**
     * Public VtonDynamicDataWizard constructor.
     *
     * @param imgLdr The ImageLoader for this wizard to use.
     * @param addCustPage Passed on to the base wizard.
     * @param title The title of the wizard.
     */
    public VtonDynamicDataWizard(ImageLoader imgLdr,
                                 boolean addCustPage,
                                 String title)
    {
        super(imgLdr, addCustPage, title);
        setMustFinish(true);
    }
                                                                                
                                                                                
    protected void doFinish() {
        // Only database pages are validated here. A failed check returns and leaves the wizard
        // open.
        if((VtoWizardPage) getSelectedPage() instanceof VtoDBDynamicWizardPage) {
            if(!validateSelectedPage())
                return;
        }
        VtoWizardObject wizObject = getWizObject();
        // For a database wizard object, a false result from preUpdateDataSource cancels the
        // finish. A null or any other wizard object finishes directly.
        if(wizObject != null && (wizObject instanceof VtoDBWizardObject)) {
            if(!((VtoDBWizardObject)wizObject).preUpdateDataSource(true)) {
                return;
            } else {
                super.doFinish();
            }
        } else {
            super.doFinish();
        }
    }
   
}
