/*
 * Builds the settings panel for a table-of-contents element. The panel holds only an empty inner
 * container.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.EwtContainer;

class TOCElementPanel extends EwtContainer
{
   public TOCElementPanel(TOCElementDisplay elementDisplay)
   {
      setLayout(new GridBagLayout());
      m_elementDisplay = elementDisplay;

      GridBagConstraints gbc = new GridBagConstraints();

      // Create the inner panel.
      EwtContainer innerPanel = new EwtContainer();
      innerPanel.setLayout(new GridBagLayout());

      // The 80-pixel top and bottom insets, together with BOTH fill and full weights, let the
      // empty inner panel take up the remaining space.
      gbc.insets = new Insets(80, 20, 80, 20);
      gbc.anchor = GridBagConstraints.WEST;
      gbc.fill = GridBagConstraints.BOTH;
      gbc.weightx = 1.0;
      gbc.weighty = 1.0;

      add(innerPanel, gbc);

      setVisible(false);
   }

   /**
    * Overridden as a no-op, so enabling or disabling never reaches the container's own setEnabled.
    */
   public void setEnabled(boolean flag){}

   private TOCElementDisplay m_elementDisplay;
}
