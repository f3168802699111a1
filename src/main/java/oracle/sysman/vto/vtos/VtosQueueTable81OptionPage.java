/*
 * A property page that edits two settings of a queue table backend object: whether it is 8.1 or
 * 8.0 compatible, chosen with two grouped checkboxes, and the primary and secondary OPS instance
 * numbers, set with two spin boxes in a panel that is shown only when OPS is enabled. onCreatePage
 * builds the widgets, and initializePage then loads the object's values into them, so it depends
 * on those widgets already existing. User changes go through the item and spin-box listeners into
 * the object's setters, and the page is marked modified only when a new value differs from the one
 * the object already holds.
 */
package oracle.sysman.vto.vtos;

import java.awt.Component;
import java.awt.Container;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.spinBox.NumericSpinBox;
import oracle.ewt.spinBox.SpinBoxEvent;
import oracle.ewt.spinBox.SpinBoxListener;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vbos.VbosQueueTable;
import oracle.sysman.vbo.vbos.VbosQueueTableHelper;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

/**
 * Page allows user to specify options to bring up database enhancements
 * defined in 8.1
 */
final class VtosQueueTable81OptionPage extends VtoDBPropertyPage
                                       implements ItemListener,
                                                  SpinBoxListener
{
  public VtosQueueTable81OptionPage(VbosQueueTable obj)
  {
    super(_getMessage("4506"));
    _vboobj = obj;
    _sqlList = new VtosSchemaSQLList( );
  }

  protected void initializePage()
    throws VtoException
  {
    try
    {
      _vboobj.isCreating();
      // Both exception types are only traced and printed, so after a failure the page still opens
      // with whatever widget states were set before it, and the help settings below still run.
      _vboobj.init( 1 );
      // set ops required visible
      _setOPSVisible( _vboobj.isOPSEnabled() );

      // If this programmatic selection reaches itemStateChanged, _selected81Compatible sees a
      // value equal to the object's own and leaves the page unmodified.
      if ( _vboobj.is81Compatible() )
        _compat81.setState(true);
      else
        _compat80.setState(true);

      // The equality checks in _setOPSInstance likewise keep these loads from marking the page
      // modified if they raise spin-box events.
      _ops1.setIntValue(_vboobj.getPrimaryOPSInstance());
      _ops2.setIntValue(_vboobj.getSecondaryOPSInstance());
    }
    catch(VboInitFailureException exVtoIFE)
    {
      VxxtTRACE.out( "Exception: VtosQueueTable81OptionPage.initializePage: "+
                     exVtoIFE.getMessage() );
      exVtoIFE.printStackTrace();
    }
    catch(VboInsufficientInitException exVtoIIE)
    {
      VxxtTRACE.out( "Exception: VtosQueueTable81OptionPage.initializePage: "+
                     exVtoIIE.getMessage() );
      exVtoIIE.printStackTrace();
    }

    setHelpBook("master");
    setHelpTopic("VtosQueueTable81OptionPage");
  }

  protected void onCreatePage( )
  {
    // One GridBagLayout instance is used by this page and by both group containers; GridBagLayout
    // stores constraints per component, so each container's children keep their own placement.
    setLayout( _gbl=new GridBagLayout() );

    LWCheckboxGroup ckbGroup = new LWCheckboxGroup();
    EwtContainer containr = new EwtContainer();
    containr.setBorderPainter( UIManager.createGroupBoxPainter( _getMessage( "4507" ) ) );
    containr.setLayout( _gbl );

    // Given the parameter names, the weightY of .1 here against 1.0 for the OPS panel gives most
    // spare vertical space to the OPS panel.
    _addComponent(this,containr, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,10,0,10),0,0,1.0,.1);

    // to be compatible with 81 version
    _compat81 = new LWCheckbox(_getMessage( "4508" ),ckbGroup,true);
    _addComponent(containr,_compat81, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,20,0,10),0,0,1.0,.0);
    // Both boxes share ckbGroup, so selecting one clears the other, and the box that is cleared
    // sends a DESELECTED event.
    _compat81.addItemListener(this);

    // to be compatible with 80version
    _compat80 = new LWCheckbox(_getMessage( "4509" ),ckbGroup,false);

    _addComponent(containr,_compat80, GridBagConstraints.WEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(0,20,0,10),0,0,1.0,.0);
    _compat80.addItemListener(this);

    // cluster option required if OPS enabled !

    _opsPanel = new EwtContainer();
    _addComponent(this,_opsPanel, GridBagConstraints.NORTHWEST,GridBagConstraints.HORIZONTAL,1,0,-1,-1,new Insets(10,10,0,10),0,0,1.0,1.0);
    _opsPanel.setBorderPainter( UIManager.createGroupBoxPainter( _getMessage( "4510" ) ) );
    _opsPanel.setLayout( _gbl );

    LWLabel opsLabel = new LWLabel(_getMessage("4511"));
    _addComponent(_opsPanel,opsLabel, GridBagConstraints.WEST,GridBagConstraints.VERTICAL,1,1,0,0,new Insets(0,20,0,0),0,0,0.0,1.0);

      // Both instance spin boxes accept values from 0 to 100.
      _ops1 = new NumericSpinBox(0, 100);
    _addComponent(_opsPanel,_ops1,     GridBagConstraints.WEST,GridBagConstraints.VERTICAL,1,1,1,0,new Insets(0, 0,0,0),0,0,1.0,1.0);
    _ops1.addSpinBoxListener(this);

    opsLabel = new LWLabel(_getMessage("4512"));
    _addComponent(_opsPanel,opsLabel, GridBagConstraints.WEST,GridBagConstraints.VERTICAL,1,1,0,1,new Insets(0,20,0,0),0,0,0.0,1.0);

      _ops2 = new NumericSpinBox(0, 100);
    _addComponent(_opsPanel,_ops2, GridBagConstraints.WEST,GridBagConstraints.VERTICAL,1,1,1,1,new Insets(0, 0,0,0),0,0,1.0,1.0);
    _ops2.addSpinBoxListener(this);

  }

  public void itemStateChanged(ItemEvent event)
  {
    // DESELECTED events are ignored, so choosing a box causes one backend update and not a second
    // one for the box that was cleared.
    if ( (event.getSource() == _compat81 || event.getSource()==_compat80)
        && event.getStateChange( ) == ItemEvent.SELECTED )
      _selected81Compatible(event.getSource( ));
  }

  public void spinBoxValueChanged( SpinBoxEvent event )
  {
    if(event.getSource() == _ops1 //spinBox changed
        ||event.getSource() == _ops2)
      _setOPSInstance( (NumericSpinBox)event.getSource(),((Integer)event.getValue()).intValue());
  }

  private void _selected81Compatible(Object source)
  {
    // Selecting _compat80 gives false, so the backend sees one flag and not two states.
    boolean b81Set = (source == _compat81)?true:false;

    try {
      // For example, if the object is 8.1 compatible and the user picks the 8.0 box, false differs
      // from true, so set81Compatible(false) runs and the page is marked modified.
      if ( b81Set != _vboobj.is81Compatible() )
      {
        _vboobj.set81Compatible( b81Set );
        setModified( true,true );
      }
    } catch (VboInsufficientInitException ex)
    {
      VxxtTRACE.out("VtosQueueTable81OptionPage exception: "+ex.getMessage());
    }
  }

  private void _setOPSInstance( NumericSpinBox spinBox, int value )
  {
    try{
      // Any box other than _ops1 is treated as the secondary instance; spinBoxValueChanged only
      // passes _ops1 or _ops2.
      if ( spinBox == _ops1 ) // primary instance
      {
        if ( value != _vboobj.getPrimaryOPSInstance() )
        {
          _vboobj.setPrimaryOPSInstance( value) ;
          setModified( true,true );
        }
      }
      else if ( value != _vboobj.getSecondaryOPSInstance() )
      {
        _vboobj.setSecondaryOPSInstance( value );
        setModified( true,true );
      }
    } catch (VboInsufficientInitException ex )
    {
      VxxtTRACE.out("VtosQueueTable81OptionPage exception: "+ex.getMessage());
    }
  }

  protected VboObject getObject( )
  {
    return _vboobj;
  }

  // take object that has been modified
  protected void setObject( VboObject obj )
  {
    _vboobj = VbosQueueTableHelper.narrow( obj );
  }

  private void _setOPSVisible( boolean bVisible )
  {
    _opsPanel.setVisible( bVisible );
    // validate is called only when the panel is shown, so that it gets laid out.
    if ( bVisible )
      validate();
  }

  private static final String _getMessage(String key)
  {
    return VtosUtil.getMessage(key);
  }

  private final void _addComponent( Container cont, Component comp,  int anchor,int fill,int w,int h,int x,int y,
                                    Insets inset,int dx, int dy,double weightX,double weightY )
  {
    VtosUtil.addComponent(cont,comp,anchor,fill,w,h,x,y,inset,dx,dy,weightX,weightY);
  }

  private VbosQueueTable _vboobj;
  private VtosSchemaSQLList _sqlList;
  private GridBagLayout _gbl;
  private LWCheckbox _compat81       = null;
  private LWCheckbox _compat80       = null;
  private EwtContainer _opsPanel      = null;
  private NumericSpinBox _ops1 = null;
  private NumericSpinBox _ops2 = null;
}
