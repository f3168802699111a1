package oracle.sysman.vto;

import oracle.sysman.emSDK.client.appContainer.ImageLoader;

/**
 * VtoSubObjectPropertySheet edits a sub-object of the object of another sheet, such as one
 * partition of a table. OK does not save the sub-object: the pages write to it and the parent page
 * (VtoPSParent) takes it back; Cancel gives it back unchanged.
 */
public class VtoSubObjectPropertySheet extends VtoDBPropertySheet
{
  private VtoPSParent m_parent;
  private boolean m_readOnly = false;

  public VtoSubObjectPropertySheet(ImageLoader imageLoader, VtoPSParent parent)
  {
    super(imageLoader);
    m_parent = parent;
  }

  /**
   * In read-only mode the sheet only shows the sub-object.
   */
  public void setReadOnly(boolean readOnly)
  {
    m_readOnly = readOnly;
  }

  public boolean isReadOnly()
  {
    return m_readOnly;
  }

  protected void internalInit(VtoObject object)
  {
    object.setReadOnlyMode(m_readOnly);
    super.internalInit(object);
  }

  protected void addButtons()
  {
    if (!m_readOnly)
    {
      addOKButton();
    }
    addCancelButton();
    addHelpButton();
  }

  /**
   * The pages write to the sub-object and the parent takes it; the sheet closes when the parent
   * agrees.
   */
  public void onOK()
  {
    try
    {
      for (int i = 0; i < getPageCount(); i++)
      {
        getPageAt(i).updateObject();
      }
    }
    catch (VtoException e)
    {
      showUpdateErrorDlg(e.getMessage());
      return;
    }
    if (m_parent == null || m_parent.dialogCommitted(getObject()))
    {
      dismissPropertySheet(false);
    }
  }

  public void onCancel()
  {
    if (m_parent != null)
    {
      m_parent.dialogCanceled(getObject());
    }
    dismissPropertySheet(false);
  }
}
