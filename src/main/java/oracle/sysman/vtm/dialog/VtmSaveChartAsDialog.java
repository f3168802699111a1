/*
 * Collects a name and a scope for saving the current chart as a custom chart, then creates that
 * chart and switches the open display to it. The constructor builds a text field holding a
 * suggested name and a two-box scope group, and registers the dialog as its own OK listener. On
 * OK, doEndDialog checks the name, builds the chart data through VtmSavedDisplayState and swaps it
 * into the runtime display. It then shows a tip box and, when the service node has a custom
 * folder, records the chart there before disposing.
 */
package oracle.sysman.vtm.dialog;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.painter.FixedBorderPainter;
import oracle.sysman.vtd.Vtd;
import oracle.sysman.vtd.VtdMessageBox;
import oracle.sysman.vtd.guiUtil.VtdGridPanel;
import oracle.sysman.vtd.guiUtil.VtdOKDialog;
import oracle.sysman.vtd.guiUtil.VtdOKDialogListener;
import oracle.sysman.vtd.guiUtil.VtdUtil;
import oracle.sysman.vtm.VtmWinMan;
import oracle.sysman.vtm.dgData.VtmDisplayData;
import oracle.sysman.vtm.dgData.VtmDisplayRuntimeData;
import oracle.sysman.vtm.dgData.VtmSavedDisplayState;
import oracle.sysman.vtm.navigator.VtmNavNodeCustomCtnr;
import oracle.sysman.vtm.navigator.VtmNavNodeService;
import oracle.sysman.vtm.vtmResources.VtmMessage;

public class VtmSaveChartAsDialog extends VtdOKDialog implements VtdOKDialogListener
{
  public VtmSaveChartAsDialog( BufferedFrame parentFrame, VtmDisplayRuntimeData displayRT )
  {
    super( parentFrame );

    initialize();

    setTitle( VtmMessage.getMessage("6320") );

    m_displayRT = displayRT;

    VtdGridPanel gp = new VtdGridPanel( 3, 1 );

    LWLabel nameLabel = new LWLabel( VtmMessage.getMessage("6323") );
    gp.addComp( nameLabel );

    String name = VtmMessage.getMessage("6321", new Object[]{displayRT.getDisplayData().getLabel()} );
    // The field is at least 40 columns wide, otherwise ten wider than the suggested name: a
    // 35-character name gives 45, a 20-character name gives 40.
    int size = Math.max( name.length() + 10, 40 );
    m_name = new LWTextField( name, size );
    gp.addComp( m_name );

    nameLabel.setLabelFor( m_name );
    setFocusComponent( m_name );

    LWContainer containerGroupBox = new LWContainer();
    containerGroupBox.setBorderPainter( UIManager.createGroupBoxPainter(
                new FixedBorderPainter( 5, 5, 5, 5 ), VtmMessage.getMessage("6322") ) );
    containerGroupBox.setLayout( new GridLayout( 2, 1 ) );

    // Both boxes share one group, so selecting one clears the other; only m_oneServCB is kept,
    // since its state alone decides the scope on OK.
    LWCheckboxGroup cbGroup = new LWCheckboxGroup();
    // Starts selected, so by default m_oneServCB is false when OK is pressed.
    LWCheckbox csCB = new LWCheckbox( VtmMessage.getMessage("6324", new Object[]{
      displayRT.getDisplayData().getVtdService().getServiceType().getPluralLabel()} ), cbGroup, true );
    containerGroupBox.add( csCB );

    m_oneServCB = new LWCheckbox( VtmMessage.getMessage("6325", new Object[]{
      displayRT.getDisplayData().getVtdService().getLabel()} ), cbGroup, false );
    containerGroupBox.add( m_oneServCB );

    gp.addComp( containerGroupBox, 2 );

    m_northPanel.setLayout( new BorderLayout() );
    m_northPanel.setBorderPainter( new FixedBorderPainter( 10, 10, 0, 10 ) );
    m_northPanel.add( "Center", gp );

    setListener( this );
  }

  public void doEndDialog( boolean endWithOK )
  {
    try
    {
      // Cancel returns at once, without saving or calling dispose().
      if ( !endWithOK )
        return;

      String name = m_name.getText();
      // An empty or null name, or one already saved for this service, shows an error and returns
      // before dispose(), leaving the name open for correction.
      if ( name == null || name.length() == 0 )
      {
        VtdUtil.displayErrorBox( this, VtmMessage.getMessage("0101") );
        return;
      }

      if ( VtmSavedDisplayState.isDuplicateName( m_displayRT.getDisplayData().getVtdService(),
                                                 name ) )
      {
        VtdUtil.displayErrorBox( this, VtmMessage.getMessage("2002") );
        return;
      }

      // Read from the original display data before switchDisplayData replaces what the runtime
      // display holds.
      VtmNavNodeService serviceNode = m_displayRT.getDisplayData().getServiceNode();

      VtmDisplayData displayData = VtmSavedDisplayState.createCustomChart( m_displayRT, name, m_oneServCB.getState() );

      VtmWinMan.switchDisplayData( m_displayRT, displayData );

      new VtdMessageBox( m_parentFrame, VtmMessage.getMessage("6711"), true,
                         Vtd.MBOK | Vtd.INFORMATIONICON, true,
                         VtmMessage.getMessage("6712"), "DONT_SHOW_SAVE_AS_TIP" );

      if ( serviceNode != null )
      {
        VtmNavNodeCustomCtnr customCtnr = serviceNode.getCustomFolder();
        // Without a service node or custom folder the chart is still created and shown, only not
        // added to a folder.
        if ( customCtnr != null )
          customCtnr.saveChartAs( displayData, name, m_oneServCB.getState() );
      }

      dispose();
    }
    catch ( Throwable t )
    {
      // Any failure shows an error with code 0080 and skips dispose().
      VtdUtil.displayErrorBox( this, t, "0080" );
    }
  }


  /**
   * Left empty; all end-of-dialog handling is in doEndDialog.
   */
  public void okDialogDone( boolean endWithOK, VtdOKDialog dialog )
  {
  }


  private LWTextField m_name = null;
  private VtmDisplayRuntimeData m_displayRT = null;
  /**
   * Second box of the scope group; its state on OK goes both to createCustomChart and to the
   * folder's saveChartAs.
   */
  private LWCheckbox m_oneServCB = null;
}
