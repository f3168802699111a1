/*
 * Displays a grid of one schema's Java classes, with name, creation time, last DDL time and
 * status, optionally limited to one package, above a row-count status bar. The constructors store
 * the selection manager, frame, image loader, session, schema and package name, then call
 * _createUI. _createUI builds an EMMultiColumnWidget from the property object made by
 * getMCWProperty, whose SQL and id settings supply both the rows and the selection ids. A listener
 * on the widget's data source updates the count field as rows are added, and refreshComponent
 * reloads the data through the widget.
 */
package oracle.sysman.vtt.vtts;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

import oracle.ewt.LookAndFeel;
import oracle.ewt.dataSource.TwoDDataSourceAdapter;
import oracle.ewt.dataSource.TwoDDataSourceEvent;
import oracle.ewt.grid.MultipleRowSelection;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.sysman.emSDK.client.appContainer.ImageLoader;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMCWProperty;
import oracle.sysman.emSDK.client.dataComponent.multiColumnWidget.EMMultiColumnWidget;
import oracle.sysman.emSDK.client.guiComponent.selection.EMSelectionManager;
import oracle.sysman.emSDK.client.integration.ClientRuntime;
import oracle.sysman.emSDK.common.nls.ImageBundle;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vt.console.app.Refreshable;
import oracle.sysman.vtx.VtxSTableUtil;

public class VttsJavaClassPanel extends LWContainer implements Refreshable
{ 
	private static MessageBundle _msgBundle=MessageBundle.getMessageBundle("Vto");
	private ImageBundle   _imgBundle=null; 
	/**
	 * Null when either shorter constructor is used, since they pass no image loader.
	 */
	private ImageLoader   _imgLoader=null;

	private EMSelectionManager _selectionManager=null;
	private BufferedFrame _frame=null;
	private LWLabel  _statusLabel=null;
	LWTextField  _statusField=null;
	private VdbIDLSession  _dbSession=null;
	private String _schema=null;
	private String _pkgName=null;
 
    EMMultiColumnWidget mcw;



    public VttsJavaClassPanel
		(EMSelectionManager selectionManager, 
                 VdbIDLSession sess,
                 String schema
		)
    {
	// The shorter constructors supply a new BufferedFrame and a null image loader; this one also
	// passes a null package, so all of the schema's classes are listed.
	this(selectionManager,
                  new BufferedFrame(),null,
                  sess, 
                  schema,
                  null
	    );    
    }

    public VttsJavaClassPanel
		(EMSelectionManager selectionManager,
                 VdbIDLSession sess,
                 String schema,
                 String pkgName
		)
    {
        this(selectionManager,
                      new BufferedFrame(),null,
                  sess, 
                  schema,
                  pkgName
	    );    
    }
    
    
    
    public VttsJavaClassPanel
	(EMSelectionManager selectionManager, BufferedFrame frame, ImageLoader imgLoader, VdbIDLSession sess, String schema, String pkgName)
    {
	_selectionManager= selectionManager;   
        _frame=frame; 
        _imgLoader=imgLoader;
        _dbSession = sess; 
        _schema=schema;
        _pkgName=pkgName;
        // Must run after all fields are assigned, because getMCWProperty reads the session, schema
        // and package name.
        _createUI();
        setVisible(true);
    }	


	// for refreshable
	public void refreshComponent()
	{
	  mcw.refreshData(); 
	} 

    public EMMultiColumnWidget getMCW()
    {
	return mcw;
    }    
    
	/**
	 * Created on first use and reused afterwards. With the shorter constructors the loader it
	 * receives is null.
	 */
	private ImageBundle _getImgBundle() {
		if (_imgBundle == null) {
			_imgBundle = new ImageBundle(_imgLoader, "Vta");
		}
		return _imgBundle;
	}
 

    private void _createUI()
    {


	mcw = new EMMultiColumnWidget(getMCWProperty(),  this);  

	 // Tell multiColumnWidget about what runtime is being used.
	    ClientRuntime runtime = ClientRuntime.getDefault();
	    mcw.setRuntime(runtime);
		
        // make content area sensitive to frame resizing
        mcw.getTable().addComponentListener(new ComponentAdapter()
        {
            public void componentResized(ComponentEvent ce)
            {
                // Column widths are recomputed on every resize of the table.
                VtxSTableUtil.autoResizeAllColumns(mcw.getTable(), true);
            }
        });
        
    

        mcw.getGrid().setGridSelection(new MultipleRowSelection());
		mcw.getGrid().setPreferredRowsOnScreen(10); 
		
    
        // add the grid to panel
        setLayout(new BorderLayout());
        add("Center", mcw); 
        
        // add status bar
        LWContainer statusBar = new LWContainer(); 
        statusBar.setBackground(getUIDefaults().getColor(LookAndFeel.LIGHT_INTENSITY)); 
        statusBar.setLayout(new FlowLayout(FlowLayout.LEFT));
        _statusLabel = new LWLabel(_msgBundle.getMessage("10066", false));
        // Shows the row count present when the panel is built; the rowsAdded listener below keeps
        // it current afterwards.
        _statusField = new LWTextField(new Integer(mcw.getDataSource().getRowCount()).toString());
        _statusField.setColumns(8);
        _statusField.setEditable(false);
        
    statusBar.add(_statusLabel);
    statusBar.add(_statusField);

		add("South", statusBar);
    

		// add listeners
		mcw.getDataSource().addDataSourceListener(new TwoDDataSourceAdapter(){
			// Reads the full row count from the source on each event rather than adding the
			// event's rows, so the field always matches the source.
			public void rowsAdded(TwoDDataSourceEvent e){
				int count = mcw.getDataSource().getRowCount();  
				_statusField.invalidate();
				_statusField.setText((new Integer(count)).toString());
		    } 
		});
	

    } 
     
    private  EMMCWProperty getMCWProperty() 
	{
		EMMCWProperty mcwProperty = new EMMCWProperty(null,null);
		
		mcwProperty.type =  "JAVA CLASS"; 
		
		mcwProperty.idlSession = _dbSession;

                // One header message id per selected column, in the same order as the query's
                // columns.
                mcwProperty.setColumnHeaderMsgID("Vto", new String[] {"5255", "5251", "5252", "5253"});
		// The name column uses the same NVL and outer-join logic as the tree source, and
		// NLS_INITCAP shows the status with an initial capital. Single quotes in the schema are
		// doubled before it is placed in the literal.
		mcwProperty.dataSourceSQL = "SELECT NVL(l.longname, s.object_name), " +
                        " s.created \"Created\", " +
                        "s.last_ddl_time \"Last Modified\", " +
                        "NLS_INITCAP(s.status) \"Status\"" +
                        " FROM "+
			"sys.dba_objects s, " +
                        "javasnm l " +
			"WHERE " +
			"s.object_name = l.short(+) and " +
			"s.object_type = 'JAVA CLASS' AND " +
                        "s.owner = '" +  (_schema == null ? null : _schema.replace("'", "''")) + "' ";

                // Package filter: with pkgName "a/b", it matches classes whose long or short name
                // starts with "a/b/". Single quotes in the package name are doubled first.
                if(_pkgName!=null) {
          
                  String pkgName = _pkgName.replace("'", "''");

                  mcwProperty.dataSourceSQL = mcwProperty.dataSourceSQL
                    + " AND (l.longname like '"+pkgName+"/%'" 
                    + " OR s.object_name like '"+pkgName+"/%')";
                }
                  
                // Appended last so the ordering follows any package filter.
                mcwProperty.dataSourceSQL = mcwProperty.dataSourceSQL + " order by 1 ";
                
                // A row's selection id is the schema, ".", and then its column-0 value, e.g.
                // "S.a/b/C".
                mcwProperty.idPrefix = _schema + ".";
                
                mcwProperty.idColumns =new int[1];
                
                mcwProperty.idColumns[0] = 0;
               
	
		return mcwProperty;
  
    }

}
