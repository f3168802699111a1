/*
 * Lets the user pick a repeat interval as a number from 1 to 99999 and a unit (seconds, minutes,
 * hours or days). On OK, it turns that choice into an Oracle SQL date expression based on sysdate.
 * doModal shows the dialog and returns OK or CANCEL as recorded by the button handlers. Afterwards
 * getInterval returns the built expression, while getIntervalVal and getIntervalUnit read the
 * controls directly. The expression is built in onOK through doSubs, a small %d substitution
 * routine.
 */
package oracle.sysman.vto.vtol;

import java.awt.BorderLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.iterator.NumericIterator;
import oracle.ewt.iterator.Range;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.BuddyTextField;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.sysman.emSDK.client.guiComponent.helpButton.HelpButton;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vtx.VtxButtonPanel;

public class VtolIntervalDialog extends VtolRMBaseDialog
                                         implements ActionListener
{
  private LWButton _okBtn;
  private LWButton _cancelBtn;
  private HelpButton _helpBtn = new HelpButton();
  private EwtContainer _buttonPanel = null;
  private EwtContainer _controlPanel = null;
  private LWLabel _label;
  private LWChoice _unitsChoice;
  private NumericSpinBox _timeSB = null;
  private BuddyTextField _timeBTF = null;
  private NumericIterator _iterator = null;
  /**
   * Holds the SQL expression built by onOK; it stays empty unless OK was pressed.
   */
  private String _expression = "";
  /**
   * Result reported by doModal; it starts as OK and only onCancel changes it to CANCEL.
   */
  private int _retVal = OK;
  private BufferedFrame m_frame;

  private static MessageBundle msgBundle = new MessageBundle("Vtol");

  // time units
  public static final int SECONDS = 0;
  /**
   * The unit values double as item indexes in the units choice, so they must stay 0 to 3 in this
   * order.
   */
  public static final int MINUTES = 1;
  public static final int HOURS = 2;
  public static final int DAYS = 3;

  public static final int OK = 0;
  public static final int CANCEL = 1;

  public VtolIntervalDialog(BufferedFrame parent)
  {
    super(parent, msgBundle.getMessage("9500", false), true);
    m_frame = parent;
    layoutComponents();
    setHelpBook("master");
    setHelpTopic( "VtolIntervalDialog");
  }

  /**
   * Preselects a value and a unit, for example ones read earlier through getIntervalVal and
   * getIntervalUnit. The controls must exist first, so layoutComponents runs before the spin box
   * and choice are set.
   */
  public VtolIntervalDialog(BufferedFrame parent, int time, int unit)
  {
    super(parent, msgBundle.getMessage("9500", false), true);
    m_frame = parent;
    layoutComponents();
    _timeSB.setIntValue(time);
    _unitsChoice.select(unit);
    setHelpBook("master");
    setHelpTopic( "VtolIntervalDialog");
  }

  public int doModal()
  {
    // Returns whatever the button handlers left in _retVal, which is meaningful only if setVisible
    // returns after the dialog has been closed.
    setVisible(true);
    return _retVal;
  }

  private void layoutComponents()
  {
      _buttonPanel = new VtxButtonPanel();
      _controlPanel = new EwtContainer();

      _okBtn = new LWButton(msgBundle.getMessage("9021", false));
      _cancelBtn = new LWButton(msgBundle.getMessage("9020", false));
      _iterator = new NumericIterator(new Range(1, 99999));
      _timeBTF = new BuddyTextField("0");
      // The spin box limits the interval to 1 through 99999, whichever unit is chosen.
      _timeSB = new NumericSpinBox(1, 99999);

      _label = new LWLabel(  msgBundle.getMessage("9501", false) + ":" );

      _unitsChoice = new LWChoice();
      _unitsChoice.insert(msgBundle.getMessage("9502", false), SECONDS);
      _unitsChoice.insert(msgBundle.getMessage("9503", false), MINUTES);
      _unitsChoice.insert(msgBundle.getMessage("9504", false), HOURS);
      _unitsChoice.insert(msgBundle.getMessage("9505", false), DAYS);
      // Minutes is the default unit when no initial unit is passed.
      _unitsChoice.select(MINUTES);

      _helpBtn.setLeftmost(true);
      _helpBtn.setRightmost(true);

      _okBtn.addActionListener(this);
      _cancelBtn.addActionListener(this);

      setLayout(new BorderLayout());
      _controlPanel.setLayout(new GridBagLayout());

      // add the components to the GUI
      _buttonPanel.add(_okBtn);
      _buttonPanel.add(_cancelBtn);
      _buttonPanel.add(_helpBtn);
      add(_buttonPanel, BorderLayout.SOUTH);
      _addComponent(_controlPanel, _label,
                    GridBagConstraints.WEST, GridBagConstraints.NONE, 1, 1,
                    0, 0, new Insets(5, 5, 5, 5), 0, 0, 0.0, 0.0);
      _label.setLabelFor(_timeSB);
      _addComponent(_controlPanel, _timeSB,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 1,
                    1, 0, new Insets(5, 5, 5, 5), 0, 0, 1.0, 0.0);
      _addComponent(_controlPanel, _unitsChoice,
                    GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, 1, 2,
                    2, 0, new Insets(5, 5, 5, 5), 0, 0, .5, 0.0);

      add(_controlPanel, "Center");

      setSize(400, 120);
      VtolWindowsUtil.centerOverParent(this);
  }

  public String getInterval()
  {
      return _expression;
  }

  public int getIntervalVal()
  {
      return _timeSB.getIntValue();
  }

  public int getIntervalUnit()
  {
      return _unitsChoice.getSelectedIndex();
  }

  private void onOK()
  {
      _retVal = OK;
      String theExpr = "";
      int timeVal = _timeSB.getIntValue();

      switch(_unitsChoice.getSelectedIndex())
      {
      case SECONDS:
        if (timeVal > 86400)
        {
    theExpr = doSubs("/*%d:Secs*/ sysdate + (%d + %d/(60*60*24))",
               	      new int[] { timeVal, timeVal / 86400, timeVal % 86400 });

        }
        else
        {
	    theExpr = doSubs("/*%d:Secs*/ sysdate + %d/(60*60*24)",
	  	               new int[] { timeVal, timeVal } );
        }
        break;
      case MINUTES:
        // 1500 minutes becomes (1 + 60/(60*24)), since 1500/1440 is 1 whole day and 1500%1440
        // leaves 60 minutes.
        if (timeVal > 1440)
        {
	    theExpr = doSubs("/*%d:Mins*/ sysdate + (%d + %d/(60*24))",
	  	  	       new int[] { timeVal, timeVal / 1440, timeVal % 1440 } );

        }
        else
        {
            theExpr = doSubs("/*%d:Mins*/ sysdate + %d/(60*24)",
                               new int[] { timeVal, timeVal} );
        }
        break;
      case HOURS:
        // 30 hours becomes (1 + 6/24), since 30/24 is 1 and 30%24 is 6.
        if (timeVal > 24)
        {
	    theExpr = doSubs("/*%d:Hrs*/ sysdate + (%d + %d/24)",
	               	      new int[] { timeVal, timeVal / 24,
		       	                  timeVal % 24 } );

        }
        else
        {
	    theExpr = doSubs("/*%d:Hrs*/ sysdate + %d/24",
	  	               new int[] { timeVal, timeVal } );
        }
        break;
      case DAYS:
        theExpr = doSubs("/*%d:Days*/ sysdate + %d",
	  	      new int[] { timeVal, timeVal } );
      }

      _expression = theExpr;
      // The expression is stored before dispose, so a caller can read it through getInterval once
      // the dialog is gone.
      dispose();
    }

    /**
     * Replaces each %d in format, left to right, with the next entry of subs as a decimal number.
     * A %d past the end of subs is dropped with nothing in its place, and a null subs returns
     * format unchanged. For example, a=%d b=%d with {7, 9} gives a=7 b=9.
     */
    private String doSubs(String format, int[] subs)
    {
        String out = new String(format);
        if  (subs != null)
        {
            // input the values
            String tmp = new String("");
            int lastPos = 0;
            int pos = out.indexOf("%d", lastPos);

            for (int i=0; pos != -1; i++)
            {
                // up till current pos
                tmp += out.substring(lastPos, pos);

                // now substitute
                if (i < subs.length)
                {
                    Integer j = new Integer(subs[i]);
                    tmp += j.toString();
                }

                // do for next
                lastPos = pos + 2;
                // The search resumes after the two characters of the matched %d, so text already
                // copied is not scanned again.
                pos = out.indexOf("%d", lastPos);
            }

            // done, now append remainder
            tmp += out.substring(lastPos);

            // copy back
            out = tmp;
        }
        return out;
    }

    private void onCancel()
    {
        // do nothing except to indicate return value was CANCEL
        _retVal = CANCEL;
        dispose();
    }

    public void actionPerformed(ActionEvent evt)
    {
        // Only the OK and Cancel buttons register this listener; events from any other source are
        // ignored.
        if (evt.getSource() == _okBtn)
        {
            onOK();
        }
        else if (evt.getSource() == _cancelBtn)
        {
            onCancel();
        }
    }
}
