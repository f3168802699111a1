/*
 * A panel that edits one displayable object: a checkbox sets whether its alias is shown in the
 * viewport, and a color combobox changes its color. setObject loads the object and must come
 * before user events, since itemStateChanged reads m_alias and m_displayInfo. Both controls report
 * to itemStateChanged, which forwards changes to the SdoaDisplay under a wait cursor and shows any
 * error in a box.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.sdo.sdox.SdoxUtil;
import oracle.sysman.vtx.VtxWindowsUtil;

public class SdoaDisplayInfoContainer extends LWContainer
  implements ItemListener
{
  public SdoaDisplayInfoContainer(SdoaDisplay display)
  {
    super(new BorderLayout(5, 5));
    setBorderPainter(UIManager.createGroupBoxPainter(new FixedBorderPainter(10,10,10,10),SdoaMessage.getMessage("0078")));
    m_display = display;
    m_displayInViewport = new LWCheckbox(SdoaMessage.getMessage("0079"));
    m_displayInViewport.addItemListener(this);
    add("North", m_displayInViewport);
    // The label and combo sit West in a second panel, so they keep their preferred width rather
    // than stretching across the South area.
    LWContainer panel = new LWContainer(new BorderLayout(5, 5));
    LWContainer etPanel = panel;
    etPanel.add("West", new LWLabel(SdoaMessage.getMessage("0045")));
    m_colorCombo = new SdoaColorCombobox();
    etPanel.add("East", m_colorCombo);
    m_colorCombo.addItemListener(this);
    panel = new LWContainer(new BorderLayout(5, 5));
    panel.add("West", etPanel);
    add("South", panel);
  }

  public void setObject(SdoaDisplayableInfo info)
  {
    m_displayInfo = info;
    
    m_alias = info.getAlias();
    
    Color c = info.getColor();
    // a changed color causes an item event that must not be treated as user input
    m_initColor = (c != m_colorCombo.getColor());
    if (m_initColor)
      m_colorCombo.setColor(c);
    // The checkbox is enabled only when the display can show this alias, and it starts from the
    // alias's current visibility.
    m_displayInViewport.setEnabled(m_display.canDisplay(m_alias));
    m_displayInViewport.setState(m_display.displaying(m_alias));
  }

  public void itemStateChanged(ItemEvent e)
  {
    try
    {
      if (e.getItemSelectable() instanceof LWCheckbox)
      {
        VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
        m_display.setObjectVisible(m_alias, m_displayInViewport.getState());
      }
      else
      {
        // A color is applied only from a SELECTED event that is not the one caused by setObject;
        // the flag is cleared below after any combo event, so the next choice goes through.
        if (!m_initColor && ItemEvent.SELECTED == e.getStateChange())
        {
          VtxWindowsUtil.setCursor(Cursor.WAIT_CURSOR, this);
          Color c = m_colorCombo.getColor();
          // Only a color that differs by reference from the stored one is sent to the display and
          // written back to the info.
          if(c != m_displayInfo.getColor())
          {
            m_display.changeColor(m_alias, c);
            m_displayInfo.setColor(c);
          }
        }
        m_initColor = false;
      }
    }
    catch(Throwable t)
    {
      SdoxUtil.displayExceptionBox(t);
    }
    finally
    {
      VtxWindowsUtil.setCursor(Cursor.DEFAULT_CURSOR, this);
    }
  }

  private LWCheckbox m_displayInViewport;
  private SdoaColorCombobox m_colorCombo;
  private SdoaDisplay m_display;
  private String m_alias;
  private SdoaDisplayableInfo m_displayInfo   = null;
  private boolean m_initColor;
}
