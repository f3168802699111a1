/*
 * Lays out a wizard page as an image panel (image key "1130") beside a component panel that
 * stretches horizontally and starts empty. The title comes from message key "3703". A single
 * GridBagLayout and a single constraints object are reused for every add. Focus, item and
 * key-release events are ignored, while keyPressed reroutes Ctrl+Tab and Shift+Tab. setHelp names
 * the "VtoyWizSummaryPage" topic in the "master" help book.
 */
package oracle.sysman.vto.vtoy;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.wizard.WizardEvent;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBObject;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.VboObjectHelper;
import oracle.sysman.vto.VtoDBWizardPage;

public class VtoyWizSummaryPage extends VtoDBWizardPage
    implements FocusListener, ItemListener,
          KeyListener
{
  private static MessageBundle    m_msgBundle = new MessageBundle("Vtoy") ;

  private ImageBundle m_imgBundle;
  private VboObject obj;


  /**
   * The superclass gets the object cast to VboDBObject, so passing any other VboObject type fails
   * with ClassCastException.
   */
  public VtoyWizSummaryPage(VboObject a_obj)
  {
    super(m_msgBundle.getMessage("3703", false),
          (VboDBObject) a_obj);

    obj   = a_obj;
  }


  /**
   * Lazily builds the "Vtoy" image bundle from the page's image loader and caches it in
   * m_imgBundle.
   */
  private ImageBundle getImgBundle()
  {
    if (m_imgBundle == null)
        m_imgBundle = new ImageBundle(getImageLoader(), "Vtoy");
    return m_imgBundle;
  }

  /**
   * Only the local field changes; whatever the superclass received in the constructor is not
   * touched here.
   */
  public void setObject(VboObject a_obj)
  {
    obj   = VboObjectHelper.narrow(a_obj);
  }

  protected VboObject getObject()
  {
    return obj;
  }

  protected void onCreatePage()
  {

    EwtContainer abstractPnl = (EwtContainer)getContent();

    GridBagLayout gridLayout;
    GridBagConstraints gridConstraint;

    gridLayout = new GridBagLayout();
    gridConstraint = new GridBagConstraints();

    // These settings hold for the label and for the component panel alike, since the constraints
    // object is shared.
    gridConstraint.anchor = GridBagConstraints.NORTHWEST;
    gridConstraint.insets = new Insets(1,1,1,1);

    abstractPnl.setLayout(gridLayout);

    EwtContainer label = createImagePanel(getImgBundle().getImage("1130"));
    // Vertical fill applies only to the label, because setConstraints copies the constraints;
    // resetting afterwards leaves the label as it is.
    gridConstraint.fill = GridBagConstraints.VERTICAL;
    gridLayout.setConstraints(label, gridConstraint);
    gridConstraint.fill = GridBagConstraints.NONE;
    abstractPnl.add(label);



    EwtContainer componentPnl = new EwtContainer();

    componentPnl.setLayout(gridLayout);

    // The component panel is the only cell with a horizontal weight, so it absorbs all the width
    // the label does not use.
    gridConstraint.weightx = 1;
    gridConstraint.fill = GridBagConstraints.BOTH;
    gridLayout.setConstraints(componentPnl, gridConstraint);
    gridConstraint.weightx = 0;
    gridConstraint.fill = GridBagConstraints.NONE;
    abstractPnl.add(componentPnl);

  }



  protected void onSetActive()
  {
    super.onSetActive();

  }


  protected void initializePage()
  { }

  public void wizardValidatePage(WizardEvent we)
  { }

  public void focusGained(FocusEvent fe) { }
  public void focusLost(FocusEvent fe) { }

  public void itemStateChanged(ItemEvent ie) { }

  public void keyPressed(KeyEvent ke)
  {
    // Both Ctrl+Tab and Shift+Tab are consumed here and pass focus forward or back; plain Tab is not
    // touched.
    if (ke.getKeyCode() == KeyEvent.VK_TAB)
    {
      // With both Ctrl and Shift held, the Ctrl branch wins and focus moves forward.
      if ((ke.getModifiers() & KeyEvent.CTRL_MASK) > 0)
      {
        ke.consume();
        ke.getComponent().transferFocus();
      }
      else
        if ((ke.getModifiers() & KeyEvent.SHIFT_MASK) > 0)
        {
          ke.consume();
          ke.getComponent().transferFocusBackward();
        }
    }
  }
  public void keyReleased(KeyEvent e) { }
  public void keyTyped(KeyEvent e) { }

  protected void setHelp()
  {
    setHelpBook("master");
    setHelpTopic("VtoyWizSummaryPage");
  }


}
