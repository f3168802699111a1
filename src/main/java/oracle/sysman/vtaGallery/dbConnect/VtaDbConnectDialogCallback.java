package oracle.sysman.vtaGallery.dbConnect;

/**
 * Told of the OK and Cancel of a VtaDbConnectDialog.
 */
public interface VtaDbConnectDialogCallback
{
  /**
   * The user pressed OK; false keeps the dialog open.
   */
  public boolean onConnectDialogOk(VtaDbConnectDialog dialog);

  public void onConnectDialogCancel(VtaDbConnectDialog dialog);
}
