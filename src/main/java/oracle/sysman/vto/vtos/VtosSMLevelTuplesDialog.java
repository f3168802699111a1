package oracle.sysman.vto.vtos;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.button.PushButton;
import oracle.ewt.lwAWT.BufferedDialog;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.LWList;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.ewt.util.WindowUtils;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.vbos.VbosSummaryManagerPackage.VbosLevelTuple;
import oracle.sysman.vtx.VtxButtonPanel;
import oracle.sysman.vtx.VtxConstrainedMLLabel;

/**
 * The level tuples of the summary advisor, each shown as its levels joined: the ones the advisor
 * considers are selected. In selection mode the dialog only shows them (the page's method picks
 * them); otherwise the user picks the tuples, and getLevelTuples gives them back once OK is
 * pressed.
 */
public class VtosSMLevelTuplesDialog extends BufferedDialog implements ActionListener
{
  private static MessageBundle m_msgBundle = new MessageBundle("Vtos");
  private static MessageBundle m_vtoMsgBundle = new MessageBundle("Vto");

  private VbosLevelTuple[] m_tuples;
  private boolean m_viewOnly;
  private boolean m_okPressed = false;
  private boolean m_changed = false;
  private LWList m_list;
  private PushButton m_okButton;
  private PushButton m_cancelButton;

  /**
   * @param frame the frame the dialog belongs to
   * @param tuples the level tuples
   * @param selectionMode true to show the tuples only
   * @param page the level tuple page
   */
  public VtosSMLevelTuplesDialog(BufferedFrame frame, VbosLevelTuple[] tuples, boolean selectionMode,
                                 VtosSMLevelTuplePage page)
  {
    super(frame, m_msgBundle.getMessage("9928", false), false);
    m_tuples = (tuples != null) ? tuples : new VbosLevelTuple[0];
    m_viewOnly = selectionMode;
    setLayout(new BorderLayout(0, 5));
    add(new VtxConstrainedMLLabel(WordWrapper.getTextWrapper(), m_msgBundle.getMessage("9929", false)),
        BorderLayout.NORTH);
    m_list = new LWList(12, true);
    for (int i = 0; i < m_tuples.length; i++)
    {
      m_list.add(describe(m_tuples[i]));
      if (m_tuples[i].selected)
      {
        m_list.select(i);
      }
    }
    m_list.setEnabled(!m_viewOnly);
    add(m_list, BorderLayout.CENTER);

    VtxButtonPanel buttons = new VtxButtonPanel();
    m_okButton = buttons.add(m_vtoMsgBundle.getMessage("3003", false));
    m_okButton.addActionListener(this);
    if (!m_viewOnly)
    {
      m_cancelButton = buttons.add(m_vtoMsgBundle.getMessage("3004", false));
      m_cancelButton.addActionListener(this);
    }
    setHelpBook("master");
    setHelpTopic("VtosSMLevelTuplesDialog");
    buttons.add(new HelpButton());
    add(buttons, BorderLayout.SOUTH);
    setSize(450, 350);
    WindowUtils.centerWindow(this, frame);
  }

  /**
   * @param tuple a level tuple
   * @return its levels (dimension.level), joined by commas
   */
  public static String describe(VbosLevelTuple tuple)
  {
    StringBuffer text = new StringBuffer();
    for (int i = 0; tuple.levels != null && i < tuple.levels.length; i++)
    {
      if (i > 0)
      {
        text.append(", ");
      }
      text.append(tuple.levels[i].dimName).append('.').append(tuple.levels[i].level);
    }
    return text.toString();
  }

  /** @return true when the dialog was closed with OK */
  public boolean isOkPressed()
  {
    return m_okPressed;
  }

  /** @return true when the user changed which tuples are selected */
  public boolean isLevelTupleSelectionChanged()
  {
    return m_changed;
  }

  /** @return the level tuples, selected as the user left them */
  public VbosLevelTuple[] getLevelTuples()
  {
    return m_tuples;
  }

  public void actionPerformed(ActionEvent e)
  {
    if (e.getSource() == m_okButton)
    {
      m_okPressed = true;
      if (!m_viewOnly)
      {
        for (int i = 0; i < m_tuples.length; i++)
        {
          boolean selected = m_list.isIndexSelected(i);
          if (selected != m_tuples[i].selected)
          {
            m_tuples[i].selected = selected;
            m_changed = true;
          }
        }
      }
    }
    setVisible(false);
    dispose();
  }
}
