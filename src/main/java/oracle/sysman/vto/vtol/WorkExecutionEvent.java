/*
 * An ActionEvent, fired as ACTION_PERFORMED, that also carries a StatusDialog and an integer type.
 * The uinfo string becomes the event's action command. Listeners read the extra data through
 * getStatusDialog and getType. The three-argument constructor sets the type to 0.
 */
package oracle.sysman.vto.vtol;

import java.awt.event.ActionEvent;

public class WorkExecutionEvent extends ActionEvent
{
  /*--------------------------------------------------------------------------*
  | WorkExecutionEvent()
  +--------------------------------------------------------------------------*/
  public WorkExecutionEvent(Object source,
                            String  uinfo,
                            StatusDialog dlg,
                            int type)
  {
        // ActionEvent's third argument is the command string, so listeners get uinfo back from
        // getActionCommand.
        super(source, ACTION_PERFORMED, uinfo);
        _type = type;
        _dlg  = dlg;
  }

  /*--------------------------------------------------------------------------*
  | WorkExecutionEvent()
  +--------------------------------------------------------------------------*/
  public WorkExecutionEvent(Object source,
                            String  uinfo,
                            StatusDialog dlg)
  {
        super(source, ACTION_PERFORMED, uinfo);
        // Without an explicit type, events report 0 from getType.
        _type = 0;
        _dlg  = dlg;
  }

  /*--------------------------------------------------------------------------*
  | getStatusDialog()
  +--------------------------------------------------------------------------*/
  public StatusDialog getStatusDialog()
  {
      return _dlg;
  }

  /*--------------------------------------------------------------------------*
  | getType()
  +--------------------------------------------------------------------------*/
  public int getType()
  {
      return _type;
  }

  /*--------------------------------------------------------------------------*
  | Data members
  +--------------------------------------------------------------------------*/
  private  StatusDialog _dlg;
  /**
   * Set only in the constructors and never changed afterwards.
   */
  private  int _type;

}
