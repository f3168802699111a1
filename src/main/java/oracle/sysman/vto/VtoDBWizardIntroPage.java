package oracle.sysman.vto;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Image;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.util.Vector;

import oracle.ewt.EwtContainer;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * The first page of a job wizard: the wizard's image, its title, the paragraphs of getIntroText,
 * and a check box that says whether the page shows the next time; each change of the check box
 * goes to onDisplayAgainChkboxStateChanged.
 */
public abstract class VtoDBWizardIntroPage extends VtoDBWizardPage
{
  private static MessageBundle s_msgBundle = MessageBundle.getMessageBundle("Vto");

  private LWCheckbox m_displayAgainChkbox = null;

  public VtoDBWizardIntroPage(String title, VboObject object)
  {
    super(title, object);
  }

  /**
   * The image of the page; null for none.
   */
  protected Image getImage()
  {
    return null;
  }

  /**
   * The paragraphs of the introduction, one String each.
   */
  protected Vector getIntroText()
  {
    return new Vector();
  }

  /**
   * Called when the user changes whether the page shows the next time.
   */
  public void onDisplayAgainChkboxStateChanged(boolean showAgain)
  {
  }

  protected void onCreatePage()
  {
    EwtContainer content = createPagePanel(getImage());
    EwtContainer text = new EwtContainer(new GridBagLayout());
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.anchor = GridBagConstraints.NORTHWEST;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    gbc.gridwidth = GridBagConstraints.REMAINDER;
    gbc.weightx = 1.0;
    gbc.insets = new Insets(0, 0, 10, 0);

    LWLabel title = new LWLabel(getTitle());
    title.setFont(new Font("serif", Font.BOLD, 22));
    text.add(title, gbc);

    Vector paragraphs = getIntroText();
    for (int i = 0; paragraphs != null && i < paragraphs.size(); i++)
    {
      VtxConstrainedMLLabel label =
        new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), (String) paragraphs.elementAt(i));
      label.setMinimumPreferred(true);
      text.add(label, gbc);
    }
    content.add(text, BorderLayout.NORTH);

    m_displayAgainChkbox = new LWCheckbox(s_msgBundle.getMessage("9500", false), null, true);
    m_displayAgainChkbox.addItemListener(this);
    content.add(m_displayAgainChkbox, BorderLayout.SOUTH);
  }

  public void itemStateChanged(ItemEvent event)
  {
    if (m_displayAgainChkbox != null && event.getSource() == m_displayAgainChkbox)
    {
      onDisplayAgainChkboxStateChanged(m_displayAgainChkbox.getState());
    }
  }

  /**
   * The intro page is not a step of the work.
   */
  protected boolean isStep()
  {
    return false;
  }
}
