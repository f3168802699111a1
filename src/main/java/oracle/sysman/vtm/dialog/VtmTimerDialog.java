/*
 * Shows a titled dialog wrapping a VtmTimerPanel that edits an interval in seconds within given
 * bounds, and keeps the panel's total only when the dialog ends with OK. The constructor runs the
 * inherited initialize() first and then the three-argument overload that builds the panel. Callers
 * read the result with getInterval once the dialog has ended.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;

import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmTimerDialog extends VtdOKDialog
{

  public VtmTimerDialog( BufferedFrame parent, int interval, int min, int max, VtdOKDialogListener listener )
  {
    super( parent, true, listener );
    initialize();
    initialize( interval, min, max );
  }


  protected void initialize( int interval, int min, int max )
  {
    setTitle( VtmMessage.getMessage("6201") );

    m_timerPanel = new VtmTimerPanel( interval, min, max );

    m_centerPanel.setLayout( new BorderLayout( 0, 10 ) );
    m_centerPanel.setBorderPainter(
    new FixedBorderPainter( 10, 10, 10, 10 ) );
    m_centerPanel.add( "Center", m_timerPanel );
  }


  public int getInterval() { return m_timerVal; }


  public boolean isResizable() { return false; }

  
  public void doEndDialog( boolean endWithOK )
  {
    // On cancel m_timerVal keeps its previous value, which is 0 until OK is first pressed.
    if ( endWithOK )
      m_timerVal = m_timerPanel.getCurValue();
  }


  int m_timerVal = 0;
  protected VtmTimerPanel m_timerPanel = null;

}
