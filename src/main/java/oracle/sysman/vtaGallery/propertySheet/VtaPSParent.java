package oracle.sysman.vtaGallery.propertySheet;

/**
 * The owner of a VtaPropertySheet, told when the user commits or cancels it.
 */
public interface VtaPSParent
{
  /**
   * OK was pressed; true commits and closes the sheet, false keeps it open.
   */
  public boolean dialogCommitted();

  /**
   * The sheet was cancelled or closed.
   */
  public void dialogCanceled();
}
