package oracle.sysman.vto.vtor;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.imageCanvas.ImageCanvas;
import oracle.ewt.lwAWT.LWLabel;
import oracle.sysman.emSDK.client.omsClient.EMSchedulePanel;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbor.VborBackupObject;
import oracle.sysman.vbo.vbor.VborBackupObjectHelper;
import oracle.sysman.vto.VtoDBWizardJobInfoPage;

/**
 * This class presents the user a choice whether to store a procedure for later execution, save or submit for immediate execution
 */
public class VtorBackupWizardSaveSubmitPage extends VtoDBWizardJobInfoPage
{

  private boolean           m_keydown       = false;

  private Image prevGif;
  private Image nextGif;
  private LWLabel counterLabel;
  private EMSchedulePanel m_schedPanel = null;
  private GridBagLayout gbl = new GridBagLayout();

  private ImageCanvas       _image;
  private VborBackupObject       _obj;
  private VtorBackupWizardObject vtoObj;

  /**
   * Static because it is read in the super(...) argument, before any instance field exists.
   */
  private static MessageBundle  m_msgBundle = new MessageBundle("Vtor");
  private ImageBundle           m_imgBundle;
  /**
   * Main constructor
   *
   * @param obj the rman backup object in this wizard
   */
  public VtorBackupWizardSaveSubmitPage(VborBackupObject obj)
  {
    super(m_msgBundle.getMessage("4068",false), obj);
    _obj = obj;
  }

    /**
   * Main constructor
   *
   * @param obj the rman backup object in this wizard
   */
  public VtorBackupWizardSaveSubmitPage(VborBackupObject obj, VtorBackupWizardObject vtoBackupWizardObj)
  {
    this(obj);
    vtoObj = vtoBackupWizardObj;
  }





  private ImageBundle getImgBundle()
  {
      // Created on first use and cached for later calls.
      if (m_imgBundle == null)
          m_imgBundle = new ImageBundle(getImageLoader(), "Vtor");
      return m_imgBundle;
  }

  public Image getImage()
  {
     return getImgBundle().getImage("1020");
  }

  public void setObject(VboObject obj)
  {
    // Replaces _obj with the narrowed form of the given object.
    _obj = VborBackupObjectHelper.narrow(obj);
  }
  protected VboObject getObject()
  {
    return _obj;
  }
  /**
   * this method is called when the wizard pops up on screen
   */
  public void onSetActive()
  {
    super.onSetActive();
  }

  /**
   *Build the panel
   */
  protected void onCreatePage()
  {
    super.onCreatePage();
  } // onCreatePage

  private void _addComponent(Container target, Component child, int anchor, int fill, int gridheight, int gridwidth, int gridx, int gridy, Insets insets, int ipadx, int ipady, double weightx, double weighty)
  {
    GridBagLayout gridBagLayout = (GridBagLayout) target.getLayout();
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = anchor;
    gbc.fill = fill;
    gbc.gridheight = gridheight;
    gbc.gridwidth = gridwidth;
    gbc.gridx = gridx;
    gbc.gridy = gridy;
    gbc.insets = insets;
    gbc.ipadx = ipadx;
    gbc.ipady = ipady;
    gbc.weightx = weightx;
    gbc.weighty = weighty;
    gridBagLayout.setConstraints(child, gbc);
    target.add(child);
  }
  /**
   * Initialize the page
   */
  protected void initializePage()
  {
    super.initializePage();
  }



  /**
   * set the helpbook
   */
  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtorBackupWizardSaveSubmitPage");
  }

  private void _debug(String s)
   {
   }
  /**
   * Get the index of the next panel; this is the last page, so there is none
   */

  public int getNextPageIndex()
  {
    getIndex();
    // -1 marks this page as the last one; the getIndex result is not used.
    return -1;
  }
  public int getPreviousPageIndex()
  {
    // Reads the most recently saved page index and removes it, so each Back uses up one saved
    // entry and a second Back goes one saved step further.
    int prevPage = vtoObj.getPreviousPageIndex();

    vtoObj.removePreviousPageIndex();
    return prevPage;
  }
}
