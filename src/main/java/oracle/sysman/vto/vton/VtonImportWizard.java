package oracle.sysman.vto.vton;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * The import wizard: a data wizard over a VtonImportWizardObject, which must be finished (the
 * object decides, page by page, when the user may finish early).
 */
public class VtonImportWizard extends VtonDynamicDataWizard
{
  /**
   * @param imageLoader the loader of the pages' images
   * @param addCustPage true to add the custom page after the wizard's own
   * @param title the wizard's title
   */
  public VtonImportWizard(ImageLoader imageLoader, boolean addCustPage, String title)
  {
    super(imageLoader, addCustPage, title);
  }

  /**
   * @param imageLoader the loader of the pages' images
   * @param title the wizard's title
   */
  public VtonImportWizard(ImageLoader imageLoader, String title)
  {
    super(imageLoader, title);
  }
}
