/*
 * A two-row grid with an alias text field and a color combo box. Edits to the alias go to the
 * TextListener passed in. The starting color is taken from the display's next color once, at
 * construction, and resetStartColor goes back to it. showReadOnlyAlias fills both controls from an
 * existing layer and disables the panel, and setEnabled(true) unlocks it again.
 */
package oracle.sysman.sdo.sdoa;

import java.awt.Color;
import java.awt.event.TextListener;

import oracle.ewt.lwAWT.LWComponent;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.sdo.sdox.SdoxGridPanel;

public class SdoaAliasAndColorContainer extends SdoxGridPanel {
  private SdoaColorCombobox m_colorCombo;
  private LWTextField m_alias;
  private SdoaDisplay m_display;
  private LWLabel m_aliasLabel;
  private LWLabel m_colorLabel;
  private Color m_startColor;

  public SdoaAliasAndColorContainer (SdoaDisplay display, TextListener listener){
    super(2,2,5,5);
    m_display=display;
    m_aliasLabel= new LWLabel(SdoaMessage.getMessage("0063"));
    addComp(m_aliasLabel);
    m_alias = new LWTextField();
    m_aliasLabel.setLabelFor(m_alias);
    addComp(m_alias,2);
    // The listener is told of every alias change, which lets the owning dialog recheck its OK
    // button.
    m_alias.addTextListener(listener);
    m_colorLabel = new LWLabel(SdoaMessage.getMessage("0045"));
    addComp(m_colorLabel);
    m_colorCombo = new SdoaColorCombobox();
    m_colorLabel.setLabelFor(m_colorCombo);
    // Stored so resetStartColor can return to this same color later, no matter what colors are
    // picked in between.
    m_startColor = m_display.getNextColor();
    m_colorCombo.setColor(m_startColor);
    addComp(m_colorCombo,0);
  }

  public LWComponent getInitialFocusComponent () {
    return m_alias;
  }

  public Color getColor(){
    return m_colorCombo.getColor();
  }

  public String getAlias(){
    return m_alias.getText();
  }

  public void setAlias(String alias){
    m_alias.setText(alias);
  }

  public void setColor(Color color){
	    m_colorCombo.setColor(color);
  }

  // Note doing this sets the color to the next available one. Change to startColor
  // if you don't want that behaviour.
  public void setAliasAndColor(String alias){
	  setAlias(alias);
	  setColor(m_display.getNextColor());
  }

  public void resetStartColor(){
	  setColor(m_startColor);
  }

  /**
   * A null alias is ignored and leaves the fields as they are. Otherwise the color is looked up on
   * the display by that alias and shown, and the whole panel is disabled.
   */
  public void showReadOnlyAlias (String alias){
    if (null != alias) {
      Color existingColor = m_display.getLayerColor(alias);
      setAlias(alias);
      setColor(existingColor);
      setEnabled(false);
    }
  }

  /**
   * Turns the field, the combo and both labels on or off together.
   */
  public void setEnabled (boolean enabled){
    m_alias.setEnabled(enabled);
    m_colorCombo.setEnabled(enabled);
	m_aliasLabel.setEnabled(enabled);
	m_colorLabel.setEnabled(enabled);
  }
}
