/*
 * Builds a grid-bag panel that holds an event test's condition: an operator picked from a fixed
 * list, alert and warning threshold text, and an occurrence count. The constructor only stores the
 * owning test panel. init must run before setEnabled or any getter or setter, because addControls
 * creates every widget those methods use and reads the label text from the owning panel's message
 * file. Values move in and out as strings, and the occurrence count is converted to and from int.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.GridBagConstraints;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.vtx.VtxGBPanel;

class VTCEEvtSpecForRetType extends VtxGBPanel {
  
  static final int BOOLEAN = 0;

  ComboBox op_cb = null;
  LWTextField alert_tf = null;

  LWTextField warn_tf = null;
  NumericSpinBox occurrence_nspb = null;
  
  LWLabel alert_lbl = null;
  LWLabel warning_lbl = null;
  LWLabel operator_lbl = null;
  LWLabel occurrence_lbl = null;
  
  private String ALERT;
  private String WARNING;
  private String ON_TRUE;
  private String ON_FALSE;

  private VtcetUserDefEventPanel testPanel;

  /**
   * Combo items are added in this order. getOperators returns this same shared array, so a change
   * to one of its elements shows up for every instance.
   */
  private static final String[] OPERATORS = new String[] {"==", "<", ">",
                                                          "<=", ">=", "!="};

  /**
   * Builds no controls; init does that later.
   */
  public VTCEEvtSpecForRetType(VtcetUserDefEventPanel testPanel) {
    this.testPanel = testPanel;
  }
  
  public void init() {
    addControls();
  }

  /**
   * Row 0 holds the operator label in column 0 and its combo in column 1 (pre-increment of col).
   * On row 1, col2 restarts at 0, giving alert label 0, alert field 1, warning label 2 and warning
   * field 3.
   */
  public void addControls() {
    
    int col = 0;
    int row = 0;
    int gap = 10;
    
    operator_lbl= new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("2064",false));
    add(operator_lbl,col, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
    
    op_cb = new ComboBox();
    for (int index = 0; index < OPERATORS.length; index++) {
      op_cb.addItem(OPERATORS[index]);
    }
    add(op_cb, ++col, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 5);
    
    alert_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("2065",false));
    
    int col2 = 0;
    row++;
    add(alert_lbl, col2, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
    
    alert_tf = new LWTextField(15);
    add(alert_tf, ++col2, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 5);
    
    warning_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("2066",false));
    add(warning_lbl, ++col2, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 0.0, 0.0, 0, 1, 0, 1);
    
    warn_tf = new LWTextField(15);
    add(warn_tf, ++col2, row, 1, 1, GridBagConstraints.NONE,
        GridBagConstraints.WEST, 1.0, 1.0, 0, 1, 0, 5);
    
    // Limits the count to 1 through 10000 and starts it at 1. With wrapping off, stepping past
    // either end stops there instead of jumping to the other end.
    occurrence_nspb = new NumericSpinBox();
    occurrence_nspb.setMinimum(1);
    occurrence_nspb.setMaximum(10000);
    occurrence_nspb.setWrapping(false);
    occurrence_nspb.setIntValue(1);
    occurrence_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("2067",false));
    
    // The label spans columns 0 to 2, so the spin box lands in column 3, under the warning field.
    add(occurrence_lbl, 0, 2, 3, 1, GridBagConstraints.NONE,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 1);
    
    add(occurrence_nspb, 3, 2, 1, 1, GridBagConstraints.BOTH,
        GridBagConstraints.NORTHWEST, 1.0, 1.0, 0, 1, 0, 5);
  }

  /**
   * Also toggles the labels, so the whole panel greys out together. Every field is null until init
   * has run.
   */
  public void setEnabled(boolean enabled) {
    alert_tf.setEnabled(enabled);
    warn_tf.setEnabled(enabled);
    op_cb.setEnabled(enabled);
    occurrence_nspb.setEnabled(enabled);
    alert_lbl.setEnabled(enabled);
    warning_lbl.setEnabled(enabled);
    operator_lbl.setEnabled(enabled);
    occurrence_lbl.setEnabled(enabled);
  }

  public String[] getOperators() {
    return OPERATORS;
  }

  public String getAlertThreshold() {
    return alert_tf.getText();
  }

  public void setAlertThreshold(String value) {
    alert_tf.setText(value);
  }

  public String getWarningThreshold() {
    return warn_tf.getText();
  }

  public void setWarningThreshold(String value) {
    warn_tf.setText(value);
  }

  public String getOperator() {
    return op_cb.getSelectedItem();
  }

  public void setOperator(String value) {
    op_cb.select(value);
  }
  
  /**
   * Returns the spin value as a decimal string, for example 25 becomes "25".
   */
  public String getNumOccurrences() {
    return Integer.toString(occurrence_nspb.getIntValue());
  }

  /**
   * Integer.parseInt throws NumberFormatException on null or non-numeric text. For example "7"
   * sets the count to 7.
   */
  public void setNumOccurrences(String value) {
    occurrence_nspb.setIntValue(Integer.parseInt(value));
  }

}
