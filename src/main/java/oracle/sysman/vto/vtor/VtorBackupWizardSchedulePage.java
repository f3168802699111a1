/*
 * A schedule page of the backup wizard that records page history in the shared
 * VtorBackupWizardObject. Moving forward saves this page's index there, and moving back reads and
 * removes the last saved index. The next page is 14 when several databases are selected and 15
 * otherwise. Both navigation methods dereference vtoObj, so only the two- and three-argument
 * constructors give a page that can navigate.
 */
package oracle.sysman.vto.vtor;

import java.awt.Image;

import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vto.VtoDBWizardSchedulePage;

public class VtorBackupWizardSchedulePage extends VtoDBWizardSchedulePage
{
  private VborBackupObject        _obj;
  /**
   * Shared with the other wizard pages; it holds the page history used for back navigation.
   */
  private VtorBackupWizardObject  vtoObj;

  private static MessageBundle  m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle           m_imgBundle;
  /**
   * Main constructor
   *
   * @param obj
   *          the backup object in this wizard
   */
  public VtorBackupWizardSchedulePage(VborBackupObject obj)
  {
      super(m_msgBundle.getMessage("3068", false), obj);
      _obj = obj;
  }

  /**
   * Main constructor
   *
   * @param obj
   *          the backup object in this wizard
   */
  public VtorBackupWizardSchedulePage(VborBackupObject obj, VtorBackupWizardObject vtoBackupWizardObj)
  {
      this(obj);
      vtoObj = vtoBackupWizardObj;
  }

  /**
   *
   * @param obj
   *          the backup object in this wizard
   * @param isMultipleSelection
   *          true is multi-target, else false
   */
  public VtorBackupWizardSchedulePage(VborBackupObject obj, VtorBackupWizardObject vtoBackupWizardObj, boolean isMultipleSelection)
  {
      super(m_msgBundle.getMessage("3068", false), obj, isMultipleSelection);
      _obj = obj;
      vtoObj = vtoBackupWizardObj;
  }

  public Image getImage()
  {
      return (new ImageBundle(getImageLoader(), "Vtor")).getImage("1015");
  }

  public void onSetActive()
  {
      super.onSetActive();
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardSchedulePage");
  }

  public int getNextPageIndex()
  {
    int curPageIndex = getIndex();
    int result = -1;

    // The index is saved before choosing the next page, so the next page's getPreviousPageIndex
    // can return here.
    vtoObj.saveCurrentPageIndex(curPageIndex);
    if (isMultipleDBSelected())
    {
      return 14;
    }
    else
    {
      return 15;
    }
  }

  public int getPreviousPageIndex()
  {
    // The saved index is read and then removed, so repeated back steps walk further back through
    // the history.
    int prevPage = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();
    return prevPage;
  }

  public String getIntroText()
  {
    return m_msgBundle.getMessage("5021", false);
  }

}
