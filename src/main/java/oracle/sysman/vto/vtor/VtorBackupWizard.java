package oracle.sysman.vto.vtor;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vto.VtoDBDynamicWizardPage;
import oracle.sysman.vto.VtoDBWizardObject;
import oracle.sysman.vto.VtoDynamicWizard;
import oracle.sysman.vto.VtoWizardObject;
import oracle.sysman.vto.VtoWizardPage;

public class VtorBackupWizard extends VtoDynamicWizard
{
  private static MessageBundle  m_msgBundle       = new MessageBundle("Vtor");
  /**
   *  Creates the backup wizard
   *  @param ii image loader
   *  @param targetName name of the target to be launched
   */
  public VtorBackupWizard(ImageLoader ii, String targetName)
  {
    super(ii, targetName);
  }

  /**
   *  Constructor
   *  @param imageLoader image loader
   *  @param targetName name of the target to be launched
   *  @param isWizardPage indicates if this Class is used as a wizardPage or as a wizard
   */
  public VtorBackupWizard(ImageLoader imageLoader, boolean isWizardPage,
                            String targetName)
  {
    super(imageLoader, isWizardPage, targetName);
  }

  protected void doFinish()
  {
    // Validate the selected page if it is a database page
    if(getSelectedPage() instanceof VtoDBDynamicWizardPage)
    {
      if(!validateSelectedPage())
      {
        return;
      }
    }

    // call preUpdateDataSource if exists
    VtoWizardObject wizObj = getWizObject();
    if( wizObj != null && wizObj instanceof VtoDBWizardObject)
    {
      if (!((VtoDBWizardObject)wizObj).preUpdateDataSource(true))
      {
        return;
      }
      else
      {
        super.doFinish();
        return;
      }

    }

    super.doFinish();
    return;
  }
}
