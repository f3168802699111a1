/*
 * Shows capture statistics for a VbolCapture object in a table, along with the ID and serial
 * number of the session behind the capture. The page also has a button that opens that session's
 * statistics in a modal sheet and a refresh button. onCreatePage builds the table and controls,
 * then initializePage initializes the capture object and calls updateInfo. updateInfo loads
 * getCaptureStatistics into the table's data source and the two text fields. Refresh re-fetches
 * the statistics and calls updateInfo again, and the session button reads the session ID back from
 * its field. updateInfo uses the table and fields made in onCreatePage, so the page must be
 * created before it is initialized.
 */
package oracle.sysman.vto.vtol.stream;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import oracle.ewt.EwtContainer;
import oracle.ewt.UIManager;
import oracle.ewt.dataSource.NullOneDDataSource;
import oracle.ewt.lwAWT.BufferedFrame;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.table.TableScrollBox;
import oracle.sysman.emSDK.common.nls.MessageBundle;
import oracle.sysman.vbo.VboDBServer;
import oracle.sysman.vbo.VboInitFailureException;
import oracle.sysman.vbo.VboInsufficientInitException;
import oracle.sysman.vbo.VboObject;
import oracle.sysman.vbo.vboi.VboiSession;
import oracle.sysman.vbo.vbol.stream.VbolCapture;
import oracle.sysman.vbo.vbol.stream.VbolCaptureHelper;
import oracle.sysman.vbo.vbol.stream.VbolCapturePackage.VbolCaptureInfo;
import oracle.sysman.vdb.VdbIDLSession;
import oracle.sysman.vto.VtoCreationFailureException;
import oracle.sysman.vto.VtoDBPropertyPage;
import oracle.sysman.vto.VtoPropertySheet;
import oracle.sysman.vto.vtol.VtolUtility;
import oracle.sysman.vtx.VtxSTableUtil;
import oracle.sysman.vtx.VtxSpreadTable;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.VxxClassNotFoundException;
import oracle.sysman.vxx.VxxIllegalAccessException;
import oracle.sysman.vxx.VxxInstantiationException;
import oracle.sysman.vxx.vxxt.VxxtTRACE;

import org.omg.CORBA.SystemException;

public class VtolCaptureStatisticsPage extends 
         VtoDBPropertyPage implements ActionListener, ComponentListener
{
   /**
    * Static bundle from which the page title, labels, group box title and button captions are all
    * looked up by key.
    */
   private static MessageBundle s_msgBundle = new MessageBundle("Vtol");
   private VtxSpreadTable    m_statisticsTable;
    
   /**
    * Capture shown by the page; read by initializePage, updateInfo and refreshStatistics, and
    * replaced by setObject.
    */
   private VbolCapture m_obj;

   private LWTextField m_sessionIDField;
   private LWTextField m_serialNumField;
 
   private LWButton m_refreshButton;
   private LWButton m_sessionStatisticsButton;

   /**
    * Server and session are used only by displaySessionStatistics, to look up the session and
    * build its statistics sheet.
    */
   private VboDBServer m_server;
   private VdbIDLSession m_sess;
    
   public VtolCaptureStatisticsPage( VbolCapture iObj,
					           VtolCapture iColumnManager, VboDBServer iServer,
					           VdbIDLSession iSess )
   {
      super( s_msgBundle.getMessage( "10030", false ), iColumnManager );       
      m_obj = iObj;
      m_server = iServer;
      m_sess = iSess;
   }
    
   public void setObject(VboObject obj)
   {
   		// Only swaps the object; nothing is reloaded here, so new data appears after
   		// initializePage or a refresh.
   		m_obj = VbolCaptureHelper.narrow(obj);
   }

   protected VboObject getObject()
   {
      return m_obj;
   }
    
   protected void onCreatePage()
   {
	  setLayout( new GridBagLayout());
      m_statisticsTable = createTable();
      // Argument order is height, width, x, y: the table spans six grid rows from (0,0) and takes
      // vertical weight 0.5, so it grows with the page while the rows below keep their preferred
      // height.
      _addComponent( this, new TableScrollBox( (Component)m_statisticsTable, 
										0, 0 ), GridBagConstraints.NORTHWEST, 
										GridBagConstraints.BOTH, 6, 1, 0, 
										0, new Insets(5,5,5,5), 0, 0, 1.0, 0.5 );

      EwtContainer sessionInfoPanel = new EwtContainer();
      sessionInfoPanel.setBorderPainter( UIManager.createGroupBoxPainter( s_msgBundle.getMessage( "8881" ) ) );
      sessionInfoPanel.setLayout( new GridBagLayout() );
      int row = 0;
      _addComponent(sessionInfoPanel,
      	  new LWLabel( s_msgBundle.getMessage( "8804", false )), GridBagConstraints.WEST, 
		  GridBagConstraints.NONE, 1, 1, 0, row, 
		  new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

      m_sessionIDField = new LWTextField();
	  // Display-only fields filled by updateInfo; the session ID text is later read back by
	  // displaySessionStatistics.
	  m_sessionIDField.setEnabled( false );
      _addComponent(sessionInfoPanel,  m_sessionIDField, GridBagConstraints.WEST, 
		  GridBagConstraints.HORIZONTAL, 1, 1, 1, row, new Insets(5,5,5,5), 
		  0, 0, 1.0, 0.0);
	  row++;

      _addComponent(sessionInfoPanel,
      	  new LWLabel( s_msgBundle.getMessage( "8805", false )), GridBagConstraints.WEST, 
		  GridBagConstraints.NONE, 1, 1, 0, row, 
		  new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

      m_serialNumField = new LWTextField();
	  m_serialNumField.setEnabled( false );
      _addComponent(sessionInfoPanel,  m_serialNumField, GridBagConstraints.WEST, 
		  GridBagConstraints.HORIZONTAL, 1, 1, 1, row, new Insets(5,5,5,5), 0, 
		  0, 1.0, 0.0);

      m_sessionStatisticsButton = new LWButton( s_msgBundle.getMessage( "8869", false ) + "..." );
	  m_sessionStatisticsButton.setLeftmost( true );
	  m_sessionStatisticsButton.setRightmost( true );
      m_sessionStatisticsButton.addActionListener(this);
      // Column 2 of row 0 places the button to the right of the session ID field.
      _addComponent(sessionInfoPanel,  m_sessionStatisticsButton, GridBagConstraints.EAST, GridBagConstraints.NONE, 1, 1, 2, 0, new Insets(5,5,5,5), 0, 0, 0.0, 0.0);

	  // Grid row 6 puts the panel just below the table's rows 0 to 5; it spans four rows, so the
	  // refresh button goes at row 10.
	  _addComponent( this, sessionInfoPanel, GridBagConstraints.NORTHWEST, 
		  GridBagConstraints.HORIZONTAL, 4, 1, 0, 6, new Insets(5,5,5,5), 
		  0, 0, 1.0, 0.0);

      m_refreshButton = new LWButton( s_msgBundle.getMessage( "3301", false ) );
	  m_refreshButton.setLeftmost( true );
	  m_refreshButton.setRightmost( true );
      m_refreshButton.addActionListener(this);
	  _addComponent( this, m_refreshButton, GridBagConstraints.EAST, 
		  GridBagConstraints.NONE, 1, 1, 0, 10, new Insets(5,5,5,5), 
		  0, 0, 0.0, 0.0);
   }

   /**
    * Parameters take grid height before grid width, unlike the usual width-then-height order. The
    * container must already use a GridBagLayout or the cast fails with a ClassCastException.
    */
   private void _addComponent( Container iContainer, 
							   Component iComponnt, int iAnchor, int iFill, 
							   int iGridHeight, int iGridWidth, int iGridX, int iGridY, 
							   Insets iInsets, int iPadX, int iPadY, double iWeightX, 
							   double iWeightY )
   {
	  GridBagLayout gridBag = (GridBagLayout)iContainer.getLayout();
	  GridBagConstraints gbc = new GridBagConstraints();

	  gbc.anchor = iAnchor;
	  gbc.fill = iFill;
	  gbc.gridheight = iGridHeight;
	  gbc.gridwidth = iGridWidth;
	  gbc.gridx = iGridX;
	  gbc.gridy = iGridY;
	  gbc.insets = iInsets;
	  gbc.ipadx = iPadX;
	  gbc.ipady = iPadY;
	  gbc.weightx = iWeightX;
	  gbc.weighty = iWeightY;
	  gridBag.setConstraints( iComponnt, gbc );
	  iContainer.add( iComponnt );
   }

   private VtxSpreadTable createTable()
   {
      // Empty source with zero items; it is wrapped by the statistics data source and also passed
      // as the table's third source, so rows appear only once populate fills the wrapper.
      NullOneDDataSource nullData = new NullOneDDataSource(0);

      VtolCaptureStatisticsDataSource StatisticsData = 
        	        new VtolCaptureStatisticsDataSource(nullData); 

      VtxSpreadTable table = new VtxSpreadTable(StatisticsData,
		       			   StatisticsData,nullData);

      setGenericSpreadTableProperties(table);

      // Lets componentResized auto-size the columns whenever the table changes size.
      table.addComponentListener( this );

      // Starting widths for the first two columns, used until the first resize event triggers
      // auto-sizing.
      table.setColumnWidth( 0, 100 );
      table.setColumnWidth( 1, 100 );

      return table;
   }  

   protected void initializePage()
   {
	  try
	  {
		 // Must succeed before statistics are read. If it throws, updateInfo is skipped and the
		 // table stays empty, but the help topic below is still set.
		 m_obj.init( 9 );
		 updateInfo();
	  }
	  catch (VboInitFailureException ex)
	  {
	     VxxtTRACE.out("Exception: VtolCaptureStatisticsPage.initializePage: " + ex.getMessage());
		 ex.printStackTrace();
	  }

      setHelpBook( "master" );
      setHelpTopic( "VtolCaptureStatisticsPage" );   
   }

   private void updateInfo()
   {
	  try
	  {
		 // If the object lacks the needed initialization, the catch below leaves the table and
		 // fields holding their previous values.
		 VbolCaptureInfo captureStatistics = m_obj.getCaptureStatistics();

		 VtolCaptureStatisticsDataSource statisticsDataSource = 
			(VtolCaptureStatisticsDataSource)m_statisticsTable.getGrid().getDataSource();
		 statisticsDataSource.populate( captureStatistics );
		 m_sessionIDField.setText( captureStatistics.sid );
		 m_serialNumField.setText( captureStatistics.serialNumber );

		 // Enabled only for a non-empty session ID, because displaySessionStatistics looks up the
		 // session by that text; a sid of null or "" disables the button.
		 m_sessionStatisticsButton.setEnabled( (captureStatistics.sid != null) && !captureStatistics.sid.equals("") );

		 repaint();
	  }
	  catch (VboInsufficientInitException ex)
	  {
        VxxtTRACE.out("Exception: VtolCaptureStatisticsPage.updateInfo(): " + ex.getMessage());
		ex.printStackTrace();
	  }
   }
    
   public void componentResized(ComponentEvent iEvent)
   {
	  // Resize events can come only from the table, since it is the only component registered with
	  // this listener.
	  if ( iEvent.getComponent() == m_statisticsTable )
	  {
		 VtxSTableUtil.autoResizeAllColumns( m_statisticsTable, true );
	  }	 
   }

   public void componentMoved(ComponentEvent iEvent) {}
   public void componentShown(ComponentEvent iEvent) {}
   public void componentHidden(ComponentEvent iEvent) {}

   public void actionPerformed( ActionEvent iEvent )
   {
	  if ( iEvent.getSource() == m_refreshButton )
	  {
		 refreshStatistics();
	  }
	  else if ( iEvent.getSource() == m_sessionStatisticsButton )
	  {
		 displaySessionStatistics();
	  }
   }

   private void refreshStatistics()
   {
	  try
	  {
		 VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this );
		 // Re-fetches the statistics on the capture object before redisplaying them. With no
		 // finally block, the catch must restore the cursor itself before showing the error's
		 // reason.
		 m_obj.initializeStatistics();
		 updateInfo();
		 VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this );
	  }
	  catch (VboInitFailureException ex)
	  {
        VxxtTRACE.out("Exception: VtolCaptureStatisticsPage.refreshStatistics(): " + ex.getMessage());
		ex.printStackTrace();
		VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this );
		VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
   }

   private void
   displaySessionStatistics()
   {
	  try
	  {
		 VtxWindowsUtil.setCursor(Frame.WAIT_CURSOR, this);
		 String sid = m_sessionIDField.getText();
		 BufferedFrame frame = VtxWindowsUtil.getFrame(this);
		 // Gives the modal sheet an owner when the page is not yet inside a frame.
		 if (frame == null)  frame = new BufferedFrame();

		 // Looks up the existing session object for the ID; any CORBA or lookup exception it
		 // raises goes to the catch clauses below.
		 VboiSession sessObj = (VboiSession) m_server.getExistingSessObject("oracle.sysman.vbo.vboi.VboiSession", m_sess.getCORBASession(), sid, 1);

		 VtolSessionStatistics sessionStatistics = new VtolSessionStatistics( sid, m_sess, 1, m_server );

		 VtoPropertySheet sheet = sessionStatistics.getPropertySheet();

		 // Restored before the modal sheet opens, so the wait cursor is not left showing while the
		 // sheet is up.
		 VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);

		 sheet.createModal( sessionStatistics, frame);
	  }
	  catch( SystemException ex )
	  {
		 // CORBA's SystemException carries no reason field, so its toString text is shown instead.
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.toString() );
	  }
	  catch( VxxClassNotFoundException ex )
	  {
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
	  catch( VxxInstantiationException ex )
	  {
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
	  catch( VxxIllegalAccessException ex )
	  {
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
	  catch( VboInitFailureException ex )
	  {
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
	  catch( VtoCreationFailureException ex )
	  {
		 VtolUtility.displayError( VtxWindowsUtil.getFrame( this ), ex.reason );
	  }
	  finally
	  {
		 // Restores the cursor on every path, including unchecked exceptions not caught above.
		 VtxWindowsUtil.setCursor(Frame.DEFAULT_CURSOR, this);
	  }
   }
}
