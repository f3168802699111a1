package oracle.sysman.vto.vton;

import java.awt.Image;
import java.util.Vector;

import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbon.VbonImport;
import oracle.sysman.vbo.vbon.VbonImportHelper;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * The "associated objects" page of the import wizard: whether the grants, indexes, rows and
 * constraints of the export file are imported, and the advanced options.
 */
public class VtonImportWizardAssociatedObjPage extends VtonDataWizardAssociatedObjPage
{
  private static MessageBundle m_msgBundle = MessageBundle.getMessageBundle("Vton");

  /** The index of the schedule page, which follows. */
  private static final int SCHEDULE_PAGE = 9;
  /** The index of the import type page, the way back when no page was recorded. */
  private static final int IMPORT_TYPE_PAGE = 3;

  private VbonImport _obj;
  private VtonImportWizardObject vtoObj;
  private boolean m_editable = true;

  /**
   * @param obj the import job
   * @param wizardObj the wizard's object
   */
  public VtonImportWizardAssociatedObjPage(VbonImport obj, VtonImportWizardObject wizardObj)
  {
    super(m_msgBundle.getMessage("3537", false), obj);
    _obj = obj;
    vtoObj = wizardObj;
    m_editable = !vtoObj.isWizardReadOnly();
  }

  public Image getImage()
  {
    ImageBundle imgBundle = getImgBundle();
    return (imgBundle != null) ? imgBundle.getImage("2005") : null;
  }

  public String getTitle()
  {
    return m_msgBundle.getMessage("3537", false);
  }

  public void setObject(VboObject obj)
  {
    _obj = VbonImportHelper.narrow(obj);
  }

  protected Vector getIntroText()
  {
    Vector text = new Vector();
    text.addElement(m_msgBundle.getMessage("3538", false));
    return text;
  }

  /**
   * Shows the import's choices.
   */
  protected void initializePage()
  {
    try
    {
      _obj.init(1);
      m_grantsChkbox.setState(_obj.getIsGrants());
      m_indexesChkbox.setState(_obj.getIsIndexes());
      m_rowsChkbox.setState(_obj.getIsRows());
      m_constraintsChkbox.setState(_obj.getIsConstraints());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.initializePage: " + e.getMessage());
    }
    catch (VboInitFailureException e)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.initializePage: " + e.getMessage());
    }
    if (!m_editable)
    {
      setEditable(false);
    }
  }

  /**
   * Opens the advanced options of the import; they count when the sheet was not cancelled.
   */
  public void showAdvancedOptionsPS()
  {
    try
    {
      _obj.saveSelectiveState(-1);
      VtonImportAdvOptions options = new VtonImportAdvOptions(vtoObj.getSession(), vtoObj.getServer(), _obj,
                                                              vtoObj.isDBVersion813OrHigher(), m_editable);
      VtonAdvOptionsSheet sheet = new VtonAdvOptionsSheet(vtoObj.getWizard().getImageLoader());
      sheet.createModal(options, vtoObj.getWizard().getParentFrame(), m_msgBundle.getMessage("3542", false));
      _obj.setAdvancedMode(!sheet.isCancelled());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.showAdvancedOptionsPS: " + e.getMessage());
    }
    catch (VtoCreationFailureException e)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.showAdvancedOptionsPS: " + e.getMessage());
    }
  }

  /**
   * Writes the choices into the import.
   */
  public void wizardValidatePage(WizardEvent event)
  {
    if (_obj == null || !m_editable)
    {
      return;
    }
    try
    {
      _obj.setGrants(m_grantsChkbox.getState());
      _obj.setIndexes(m_indexesChkbox.getState());
      _obj.setRows(m_rowsChkbox.getState());
      _obj.setConstraints(m_constraintsChkbox.getState());
    }
    catch (VboInsufficientInitException e)
    {
      VxxtTRACE.out("Exception: VtonImportWizardAssociatedObjPage.wizardValidatePage: " + e.getMessage());
    }
  }

  public int getNextPageIndex()
  {
    vtoObj.saveCurrentPageIndex(getIndex());
    return SCHEDULE_PAGE;
  }

  /**
   * Back to the page that led here, as the wizard recorded it.
   */
  public int getPreviousPageIndex()
  {
    int previous = IMPORT_TYPE_PAGE;
    try
    {
      previous = vtoObj.getPreviousPageIndex();
      vtoObj.removePreviousPageIndex();
    }
    catch (RuntimeException e)
    {
      VxxtTRACE.out("VtonImportWizardAssociatedObjPage: no page recorded before this one");
    }
    return previous;
  }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtonImportWizardAssociatedObjectsPage");
  }
}
