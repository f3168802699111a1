/*
 * Places one of two control sets on the owning SQL test panel's mainPanel, not on itself, chosen
 * by the type passed to init. The BOOLEAN type gets a trigger combo (on true or on false) and a
 * notification combo (alert or warning). Any other type gets an operator combo and alert and
 * warning threshold fields. The isBoolean flag set in init steers every accessor, so callers see
 * the same string interface in both modes. In boolean mode the combo selections map to "true" or
 * "false" thresholds and the operator is fixed at "==". init must run before any other method,
 * because the widgets do not exist until then.
 */
package oracle.sysman.vtcConsole.vtcEvent.vtceTests;

import java.awt.GridBagConstraints;

import oracle.ewt.comboBox.ComboBox;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;

class VTCEEvtSpecForRetType_SQL {
  
  static final int BOOLEAN = 0;

  ComboBox trigger_cb = null;
  ComboBox noti_cb = null;
  LWLabel  event_trigger_lbl = null;
  LWLabel notfn_lbl = null;

  ComboBox op_cb = null;
  LWTextField alert_tf = null;

  LWTextField warn_tf = null;
  
  LWLabel alert_lbl = null;
  LWLabel warning_lbl = null;
  LWLabel operator_lbl = null;
  
  private String ALERT;
  private String WARNING;
  private String ON_TRUE;
  private String ON_FALSE;

  private VtcetUserDefSQLTestPanel testPanel;
  /**
   * Fields of the widget set that was not built stay null. That is why each method branches on
   * this flag before it touches a widget.
   */
  private boolean isBoolean;

  private static final String[] OPERATORS = new String[] {"==", "<", ">",
                                                          "<=", ">=", "!="};

  public VTCEEvtSpecForRetType_SQL (VtcetUserDefSQLTestPanel testPanel) {
    this.testPanel = testPanel;
  }

  /**
   * Only the BOOLEAN value (0) picks boolean mode; any other type picks the operator and threshold
   * layout.
   */
  public void init(int type) {
    if (type == BOOLEAN) {
      isBoolean = true;
    } else {
      isBoolean = false;
    }
    addControls();
  }

  public void addControls() {
    
    int col = 0;
    int row = 0;
    int gap = 10;
    
    // col++ is a post-increment, so the trigger label sits in column 0 and its combo in column 1.
    // Row 1 repeats that pattern for the notification label and combo.
    if (isBoolean) {
    	
    	event_trigger_lbl= new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("3245",false));
    	testPanel.mainPanel.add(event_trigger_lbl,col++, row, 1, 1, GridBagConstraints.NONE,
    			GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    	
    	trigger_cb = new ComboBox();
    	// The localized item text is kept in fields so the getters and setters can compare and
    	// select against exactly the strings added to the combos.
    	ON_TRUE = testPanel.myTaskDisplay.msgFile.getMessage ("3246",false);
    	trigger_cb.addItem(ON_TRUE);
    	
    	ON_FALSE = testPanel.myTaskDisplay.msgFile.getMessage ("3247",false);
    	trigger_cb.addItem(ON_FALSE);
    	testPanel.mainPanel.add(trigger_cb, col, row, 1, 1, GridBagConstraints.NONE,
            GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
    	
      notfn_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("3249",false));
      int col2 = 0;
      row ++;
      testPanel.mainPanel.add(notfn_lbl, col2++, row, 1, 1, GridBagConstraints.HORIZONTAL,
                    GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
      noti_cb = new ComboBox();
      ALERT = testPanel.myTaskDisplay.msgFile.getMessage ("2012",false);
      noti_cb.addItem(ALERT);
      
      
      WARNING = testPanel.myTaskDisplay.msgFile.getMessage ("3248",false);
      noti_cb.addItem(WARNING);
      testPanel.mainPanel.add(noti_cb, col2, row, 1, 1, GridBagConstraints.NONE,
                    GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
      
    } else {
        // The numeric layout matches the plain panel: operator on row 0, then alert label and
        // field and warning label and field in columns 0 to 3 of row 1.
        operator_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("3250",false));
        testPanel.mainPanel.add(operator_lbl, col, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        
        op_cb = new ComboBox();
        for (int index = 0; index < OPERATORS.length; index++) {
          op_cb.addItem(OPERATORS[index]);
        }
        testPanel.mainPanel.add(op_cb, ++col, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 0);
        
        alert_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("3251",false));
        
        int col2 = 0;
        row++;
        testPanel.mainPanel.add(alert_lbl, col2, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        
        alert_tf = new LWTextField(15);
        testPanel.mainPanel.add(alert_tf, ++col2, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 10);
        
        warning_lbl = new LWLabel(testPanel.myTaskDisplay.msgFile.getMessage ("3252",false));
        testPanel.mainPanel.add(warning_lbl, ++col2, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 0.0, 0.0, 0, 0, 0, 0);
        
        warn_tf = new LWTextField(15);
        testPanel.mainPanel.add(warn_tf, ++col2, row, 1, 1, GridBagConstraints.NONE,
                      GridBagConstraints.WEST, 1.0, 1.0, 0, 10, 0, 0);
        
        
    }
  }

  /**
   * Toggles only the active mode's combos or fields; the labels keep their state.
   */
  public void setEnabled(boolean enabled) {
      if (isBoolean) {
        noti_cb.setEnabled(enabled);
        trigger_cb.setEnabled(enabled);
      } else {
        alert_tf.setEnabled(enabled);
        warn_tf.setEnabled(enabled);
        op_cb.setEnabled(enabled);
      }
  }

  /**
   * Boolean mode has no operator list, so callers get null.
   */
  public String[] getOperators() {
    if (isBoolean) {
      return null;
    } else {
      return OPERATORS;
    }
  }

  /**
   * In boolean mode this returns "true" only for Alert plus On True. For example, Alert plus On
   * False gives "false", and Warning with either trigger also gives "false".
   */
  public String getAlertThreshold() {
    if (isBoolean) {
      if ((noti_cb.getSelectedItem()).equals(ALERT)) {
        if ((trigger_cb.getSelectedItem()).equals(ON_TRUE)) {
          return "true";
        } else {
          return "false";
        }
      }
       return "false";
    
    } else {
      return alert_tf.getText();
    }
  }

  /**
   * A null value leaves both combos unchanged. Any other value switches the notification to Alert.
   * Only an exact, case-sensitive "true" selects On True, so "TRUE" or "false" selects On False.
   */
  public void setAlertThreshold(String value) {
    if (isBoolean) {
      if (value == null) {
        return;
      }
      noti_cb.select(ALERT);
      if (value.equals("true")) {
        trigger_cb.select(ON_TRUE);
      } else {
        trigger_cb.select(ON_FALSE);
      }

    } else {
      alert_tf.setText(value);
    }
  }

  /**
   * Mirrors getAlertThreshold with WARNING: "true" only for Warning plus On True.
   */
  public String getWarningThreshold() {
    if (isBoolean) {
      if ((noti_cb.getSelectedItem()).equals(WARNING)) {
        if ((trigger_cb.getSelectedItem()).equals(ON_TRUE)) {
          return "true";
        } else {
          return "false";
        }
      }
      return "false";
    }
    else {
      return warn_tf.getText();
    }
  }

  /**
   * Both setters share noti_cb and trigger_cb, so when both are called, the later call decides the
   * notification and trigger selections.
   */
  public void setWarningThreshold(String value) {
    if (isBoolean) {
      if (value == null) {
        return;
      }
      noti_cb.select(WARNING);
      if (value.equals("true")) {
        trigger_cb.select(ON_TRUE);
      } else {
        trigger_cb.select(ON_FALSE);
      }
    } else {
      warn_tf.setText(value);
    }
  }

  /**
   * Boolean mode has no operator combo, so "==" is returned whatever is selected.
   */
  public String getOperator() {
    if (isBoolean) {
      return "==";
    } else {
      return op_cb.getSelectedItem();
    }
  }

  /**
   * Ignored in boolean mode, where op_cb is null.
   */
  public void setOperator(String value) {
    if (!isBoolean) {
      op_cb.select(value);
    }
  }

}
