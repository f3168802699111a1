package oracle.sysman.vto.vtoy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.InputEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboy.VboyUser;
import oracle.sysman.vbo.vboy.VboyUserHelper;
import oracle.sysman.vto.VtoDBWizardPage;

/**
 * Wizard page whose only content is an image panel beside an empty container that fills the
 * remaining width.
 */
public class VtoyUserWizCreOptsPage extends VtoDBWizardPage implements FocusListener, ItemListener, KeyListener

{

  private static MessageBundle m_msgBundle = new MessageBundle("Vtoy");

  private ImageBundle m_imgBundle;
  private VboyUser       obj;

  /**
   * Constructor
   * @param obj
   */
  public VtoyUserWizCreOptsPage( VboyUser obj )
  {
    super(m_msgBundle.getMessage("3800", false), obj);

    this.obj = obj;

  }

  private ImageBundle getImgBundle()
  {
     if(m_imgBundle == null)
     {
       // Built on first use and reused afterwards.
       m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
     }

     return m_imgBundle;
  }

  /**
   * Set the object to be edited.
   * @param obj instance
   */
  public void setObject(VboObject obj)
  {
    this.obj = VboyUserHelper.narrow(obj);
  }

  /**
   * Returns the object being edited.
   * @return the edited object
   */
  protected VboObject getObject()
  {
    return obj;
  }

  /**
   * Create the page.
   */
  protected void onCreatePage()
  {

    EwtContainer container = (EwtContainer)this.getContent();
    GridBagLayout grid = new GridBagLayout();
    GridBagConstraints bag = new GridBagConstraints();
    // bag is reused for each component. fill and weightx are reset after each setConstraints, so
    // settings do not leak to the next component.
    bag.anchor = GridBagConstraints.NORTHWEST;
    bag.insets = new Insets(1, 1, 1, 1);
    container.setLayout(grid);

    EwtContainer panel = createImagePanel(getImgBundle().getImage("1100"));

    bag.fill = GridBagConstraints.VERTICAL;
    grid.setConstraints(panel, bag);
    bag.fill = GridBagConstraints.NONE;

    container.add(panel);

    EwtContainer wizardContainer = new EwtContainer();
    // The same GridBagLayout instance is used as the layout of both containers.
    wizardContainer.setLayout(grid);

    // The inner container takes all extra horizontal space, so the image panel keeps its preferred
    // width.
    bag.weightx = 1.0;
    bag.fill = GridBagConstraints.BOTH;
    grid.setConstraints(wizardContainer, bag);
    bag.weightx = 0.0;
    bag.fill = GridBagConstraints.NONE;

    container.add(wizardContainer);

  }

  protected void onSetActive()
  {
    super.onSetActive();
  }

  /**
   * Let the page initialize objects that might be long running tasks.
   */
  protected void initializePage()
  {

  }

  /**
   * Validate our contents when the wizard page changes. We do not
   * do any validation for this page.
   */
  public void wizardValidatePage(WizardEvent evt)
  {
  }

  /**
   * This function is implemented to satisfy the FocusListener interface
   */
  public void focusGained(FocusEvent focusEvent)
  {
  }

  /**
   * This function is implemented to satisfy the FocusListener interface
   */

  public void focusLost(FocusEvent focusEvent)
  {
  }

  /**
   * This function is implemented to satisfy the ItemListener interface
   */
  public void itemStateChanged(ItemEvent iEvent)
  {
  }

  public void keyPressed(KeyEvent event)
  {
    int keyCode = event.getKeyCode();

    if (keyCode == KeyEvent.VK_TAB)
    {
      // Ctrl+Tab or Shift+Tab is consumed here and focus moves to the next or previous component. A plain Tab
      // is left to normal handling.
      if ((event.getModifiers() & InputEvent.CTRL_MASK) > 0)
      {
        event.consume();
        event.getComponent().transferFocus();
      }
      else
           if ((event.getModifiers() & InputEvent.SHIFT_MASK) > 0)
           {
           event.consume();
           event.getComponent().transferFocusBackward();
           }
    }
  }

  public void keyReleased(KeyEvent event)
  {
  }

  public void keyTyped(KeyEvent event)
  {
  }

  protected void setHelp()
  {
      this.setHelpBook("master");
      this.setHelpTopic("VtoyUserWizCreOptsPage");
  }
}
