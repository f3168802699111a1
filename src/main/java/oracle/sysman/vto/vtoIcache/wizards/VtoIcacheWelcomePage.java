/*
 * Welcome page of a wizard. It shows a word-wrapped welcome text and, below it, a bulleted list
 * with one row per string passed in. All of this sits in a grid inside a banner at the top of the
 * page's controls panel.
 */
package oracle.sysman.vto.vtoIcache.wizards;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vto.vtoIcache.VtoImage;
import oracle.sysman.vto.vtoIcache.VtoMessage;
import oracle.sysman.vxx.vxxIcache.VxxMLLabel;

public class VtoIcacheWelcomePage extends VtoIcacheWizardPage {

  static private final String s_title = VtoMessage.getMessage("1600");
  static private final Image s_listBulletImage = VtoImage.getImage("5000");

  private String m_welcomeText;
  private String[] m_allowsList;

  public VtoIcacheWelcomePage(VtoIcacheWizardObject parentWizardObject, String welcomeText,
    String[] allowsList,
    String methodName)
  {
    super(parentWizardObject, methodName);
      
    m_welcomeText = welcomeText;
    m_allowsList = allowsList;

    // Both fields are assigned before this call, because setContent reads them.
    setContent(getControlsPanel());
  }
   
  protected String getPageTitle() {
    return s_title;
  }
      
  private void setContent(LWComponent component) {
    final int MARGIN = 15;
    final int SPACE = 6;

    // Basic layout.
    component.setLayout(new BorderLayout());

    // Banner.
    LWComponent banner = new LWComponent();
    // In the NORTH region the banner gets its preferred height, and the rest of the panel stays
    // empty below it.
    component.add(banner, BorderLayout.NORTH);

    // Text.
    banner.setLayout(new GridBagLayout());

    // Initialize the welcome label.
    VxxMLLabel welcomeLabel = new VxxMLLabel(WordWrapper.getTextWrapper(), 
      m_welcomeText);
    welcomeLabel.setMinimumPreferred(true);
         
    GridBagConstraints constraints;
      
    constraints = new GridBagConstraints();
    constraints.insets = new Insets(0, 0, 0, 0);
    constraints.gridx = 0;
    // The welcome text sits in row 1 across both columns. List entry i goes in row 2+i, so the
    // third entry is in row 4. An empty list leaves only the welcome label.
    constraints.gridy = 1;
    constraints.weightx = 1.0;
    constraints.weighty = 1.0;
    constraints.gridwidth = 2;
    constraints.fill = GridBagConstraints.BOTH;
         
    banner.add(welcomeLabel, constraints);
    
    // we have a list now
    for(int i = 0; i < m_allowsList.length; i++) {
      // bullet list
      LWLabel label = new LWLabel();
      label.setImage(s_listBulletImage);
      constraints = new GridBagConstraints();
      // space on the top, and between bullet and text.
      constraints.insets = new Insets(MARGIN, 0, 0, SPACE);
      constraints.gridx = 0;
      constraints.gridy = 2+i;
      constraints.anchor = GridBagConstraints.NORTHWEST;
      banner.add(label, constraints);

      VxxMLLabel messageLabel = new VxxMLLabel(WordWrapper.getTextWrapper(), m_allowsList[i]);
      messageLabel.setMinimumPreferred(true);

      constraints = new GridBagConstraints();
      constraints.insets = new Insets(MARGIN, 0, 0, 0);
      constraints.gridx = 1;
      constraints.gridy = 2+i;
      // Weights give all extra width to the text column and share extra height among the rows.
      constraints.weightx = 1.0;
      constraints.weighty = 1.0;
      constraints.fill = GridBagConstraints.BOTH;
      banner.add(messageLabel, constraints);
    }
  }
}
