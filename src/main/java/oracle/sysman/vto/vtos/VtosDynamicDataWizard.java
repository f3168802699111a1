package oracle.sysman.vto.vtos;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

/**
 * A dynamic wizard that must be finished and that lets a database
 * wizard object prepare its data source before finishing.
 */ 
public class VtosDynamicDataWizard extends VtoDynamicWizard 
{
  public VtosDynamicDataWizard(ImageLoader imageLoader, String title)
  {
    super(imageLoader, title);
    setMustFinish(true);
  }

  public VtosDynamicDataWizard(ImageLoader imageLoader, boolean forWorksheet, String title)
  {
    super(imageLoader, forWorksheet, title);
    setMustFinish(true);
  }

  protected void doFinish()
  {
    // Only database dynamic pages are validated. A page that fails validation stops finishing and
    // keeps the wizard open.
    if((VtoWizardPage)getSelectedPage() instanceof VtoDBDynamicWizardPage)
    {
      // Validate the selected page before finishing
      if(!validateSelectedPage()) return;
    }
    VtoWizardObject wizObj = getWizObject();
    // Without a database wizard object there is no data source to prepare, so finishing goes ahead
    // at once. Otherwise a false result from preUpdateDataSource cancels finishing.
    if(wizObj == null || !(wizObj instanceof VtoDBWizardObject))  
      super.doFinish();
    else
    {
      // Prepare the wizard object and update the data source
      if(!((VtoDBWizardObject) wizObj).preUpdateDataSource(true)) return;
      super.doFinish();      
    }    
  }
}
