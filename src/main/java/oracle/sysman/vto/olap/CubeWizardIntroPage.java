/*
 * Builds the wizard's welcome page: a titled panel with an image, wrapped intro text and a
 * checkbox along the bottom. The checkbox holds the inverse of the wizard object's show-welcome
 * preference, both when it is set up and when it is saved. The page keeps no cube state, so
 * initializePage and setObject do nothing.
 */
package oracle.sysman.vto.olap;

import java.awt.BorderLayout;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.olap.Cube;
import oracle.sysman.vto.VtoWizardPage;

/**
 * Wizard introduction page
 */

public class CubeWizardIntroPage extends VtoWizardPage
  implements ItemListener
{
  /** Member fields */
  private LWCheckbox              m_showIntroCheck = null;

  private static final String _HELP_TOPIC = "vtolap_create_cube_wizard_welcome";
  
  public CubeWizardIntroPage(Cube cube)
  {
    super( VtoCubeWizard.s_msgBundle.getMessage("3101", false),
      (VboObject)cube);
    setHelpBook("master");
    setHelpTopic(_HELP_TOPIC);    
  }

  protected void onCreatePage()
  {
    // create layout
    EwtContainer pagePanel = createTitledPanel();
    createPagePanel(new ImageBundle(getImageLoader(),
      "VtOlap").getImage("1006"), pagePanel);

    // intro text
    String str;
    MultiLineLabel label;
    str = VtoCubeWizard.s_msgBundle.getMessage("3111", false);
    label = new MultiLineLabel(WordWrapper.getTextWrapper(), str);
    pagePanel.add(label);

    // checkbox
    String str2;
    str2 = VtoCubeWizard.s_msgBundle.getMessage("3110", false);
    m_showIntroCheck = new LWCheckbox(str2);
    m_showIntroCheck.addItemListener(this);
    pagePanel.add(m_showIntroCheck, BorderLayout.SOUTH);

    VtoCubeWizard wizObj = 
          (VtoCubeWizard)getWizard().getWizObject();
     // A checked box means the welcome page is not shown, so the stored preference is negated when
     // the box is set up.
     m_showIntroCheck.setState(!wizObj.getShowWelcome());    
  }

  protected void initializePage()
  {

  }

  protected void setObject(VboObject presentation)
  {

  }

  public void itemStateChanged(ItemEvent itemEvent)
  {
    if (itemEvent.getSource() == m_showIntroCheck)
    {
      VtoCubeWizard wizObj =
        (VtoCubeWizard)getWizard().getWizObject();
      // Saves the opposite of the check state, so checking the box stores false; this mirrors the
      // negation applied in onCreatePage.
      wizObj.saveWizardPreference(!m_showIntroCheck.getState());
    }
  }
}
