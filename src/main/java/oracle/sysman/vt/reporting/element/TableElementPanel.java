/*
 * Builds the table element's editing panel: a wrapped description label, a SQL editor with SQL
 * syntax styling inside a scroll box, and an orientation combo box. TableElementDisplay reads and
 * writes the editor and the combo box directly through their protected fields. The panel is hidden
 * when constructed.
 */
package oracle.sysman.vt.reporting.element;

import java.awt.GridBagConstraints;

import oracle.bali.kodiak.CodeEditor;
import oracle.bali.kodiak.TextStyleMap;
import oracle.bali.kodiak.lang.SQL;
import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.vtx.VtxGBPanel;

class TableElementPanel extends VtxGBPanel
{
   public TableElementPanel(TableElementDisplay elementDisplay)
   {
      m_elementDisplay = elementDisplay;

      // The description is word-wrapped, and locking the wrapping keeps that wrapping fixed.
      MultiLineLabel ml = new MultiLineLabel(WordWrapper.getTextWrapper(),
         m_elementDisplay.getMessageBundle().getMessage("4124", false));
      ml.setAlignment(1);
      ml.setWrappingLocked(true);

      // Orientation label
      LWLabel label = new LWLabel(m_elementDisplay.getMessageBundle(
         ).getMessage("4057", false));

      // SQL text label
      LWLabel sqlLabel = new LWLabel(m_elementDisplay.getMessageBundle(
         ).getMessage("4102", false));

      // Entries are added in the order "4059", then "4060". TableElementDisplay maps those same
      // messages to orientations 1 and 2, so both classes must keep using the same keys.
      m_orientationType = new ComboBox(false);

      m_orientationType.addItem(m_elementDisplay.getMessageBundle(
         ).getMessage("4059", false));
      m_orientationType.addItem(m_elementDisplay.getMessageBundle(
         ).getMessage("4060", false));
      // The combo box cannot be edited, so only the two listed strings can be selected.
      m_orientationType.setEditable(false);

      label.setLabelFor(m_orientationType);

      // Add the SQL text area
      m_sqlText = new CodeEditor();

      TextStyleMap map = TextStyleMap.getDefault();
      m_sqlText.setTextStyleMap(map);
      // The preferred size is only 2 columns by 2 rows; the editor's visible size comes from the
      // layout arguments given to its scroll box.
      m_sqlText.setPreferredColumns(2);
      m_sqlText.setPreferredRows(2);
      m_sqlText.setLanguage(SQL.getLanguage());
      m_sqlText.setEditable(true);

      m_sqlBox = new ScrollBox(m_sqlText, 0, 0);

      // Rows 0 to 3 hold the description, the SQL label, the editor and the orientation controls.
      // The scroll box has the largest decimal arguments, 2.0 and 3.0.
      add(ml,            0, 0, 1, 1, GridBagConstraints.BOTH,          GridBagConstraints.WEST,      1.0, 0.0, 10, 10, 0, 10);
      add(sqlLabel,      0, 1, 1, 1, GridBagConstraints.NONE,          GridBagConstraints.WEST,      0.0, 0.0, 10, 10, 10, 10);
      add(m_sqlBox,      0, 2, 1, 1, GridBagConstraints.BOTH,          GridBagConstraints.NORTHWEST, 2.0, 3.0, 0, 10, 10, 10);
      // The label and the combo box share the cell at column 0, row 3, and differ only in their
      // last four arguments.
      add(label,         0, 3, 1, 1, GridBagConstraints.NONE,          GridBagConstraints.WEST,      0.0, 0.0, 10, 10, 10, 50);
      add(m_orientationType, 0, 3, 1, 1, GridBagConstraints.NONE,      GridBagConstraints.WEST,      0.0, 0.0, 10, 90, 10, 0);

      setVisible(false);
      // Set the labels for the text areas
      sqlLabel.setLabelFor(m_sqlText);
   }

   public void setEnabled(boolean flag){}

   protected ScrollBox m_sqlBox;

   protected ComboBox m_orientationType;

   /**
    * setStateToInfo and setStateFromInfo in TableElementDisplay read and write this editor's text
    * directly.
    */
   protected CodeEditor m_sqlText;

   private TableElementDisplay m_elementDisplay;
}
