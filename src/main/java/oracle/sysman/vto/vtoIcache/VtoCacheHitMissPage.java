/*
 * Shows a cache's hit/miss statistics on a property page split into two panels. The top panel
 * holds a view choice, a table of up to 50 queries, the time the statistics were last reset, and
 * the reset and refresh buttons; the bottom panel holds a read-only, word-wrapped area with the
 * text of the selected query. onCreatePage builds the controls, initializePage prepares the date
 * format in the cache's time zone and the reset label, and onSetActive reloads the table each time
 * the page is shown. Each reload goes through refreshTable, which gets rows from getHitMissEntries
 * sorted as the view choice says. The reset button also clears the statistics before the reload.
 */
package oracle.sysman.vto.vtoIcache;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import oracle.ewt.UIManager;
import oracle.ewt.lwAWT.LWButton;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextArea;
import oracle.ewt.scrolling.scrollBox.ScrollBox;
import oracle.ewt.splitter.Splitter;
import oracle.ewt.table.TableEvent;
import oracle.ewt.table.TableRowSelectAdapter;
import oracle.ewt.table.TableScrollBox;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.emSDK.client.guiComponent.commandAdapter.MnemonicUtils;
import oracle.sysman.vbo.vboIcache.VboCache;
import oracle.sysman.vtx.VtxWindowsUtil;
import oracle.sysman.vxx.vxxIcache.VxxUtil;

public class VtoCacheHitMissPage extends VtoCachePropertyPage implements ActionListener, ItemListener
{
    private static final int PAD = 10;
    private static final int VIEW_PAD = 10;
    
    // Number of hit/miss entries requested for the table.
    //
    private static final int NUM_HITMISS_QUERIES = 50;

    /**
     * Pattern for the last-reset time, applied through m_df.
     */
    private static final String LAST_RESET_DATE_FORMAT = VtoMessage.getMessage( "3105");        


    /**
     * Created in initializePage only for an active cache. updateStatsResetLabel needs it whenever
     * a reset time exists, so the label must not be updated before initializePage has run.
     */
    private SimpleDateFormat m_df;   

    private LWButton m_resetButton, m_refreshButton;
    private LWLabel m_statsResetLabel;
    private VtoHitMissTable m_table;
    private LWTextArea m_queryArea;
    private LWChoice m_viewBox;
    
    /**
     * View names offered by m_viewBox; getHitMissEntries compares the selected item with these
     * strings to choose the sort.
     */
    private static final String s_mostFreqQueries = VtoMessage.getMessage( "0601");
    private static final String s_mostFreqQueriesHits = VtoMessage.getMessage( "0602");
    private static final String s_mostFreqQueriesMisses = VtoMessage.getMessage( "0603");
    private static final String s_leastFreqQueries = VtoMessage.getMessage( "0604");
    private static final String s_leastFreqQueriesHits = VtoMessage.getMessage( "0605");
    private static final String s_leastFreqQueriesMisses = VtoMessage.getMessage( "0606");


    public VtoCacheHitMissPage( VboCache object, VtoSurrogate ps)
    {
        super( object, ps, "0502");
    }

    protected void onCreatePage()
    {
        try
        {
            setLayout( new BorderLayout());

            LWContainer topPanel = new LWContainer( new GridBagLayout());
            topPanel.setBorderPainter(UIManager.createGroupBoxPainter(""));

            LWContainer bottomPanel = new LWContainer( new GridBagLayout());
            bottomPanel.setBorderPainter(UIManager.createGroupBoxPainter( VtoMessage.getMessage( "0610")));

            // The top panel holds the table and its controls, the bottom panel the query text; the
            // splitter divides the page between them at a 0.9 size ratio.
            Splitter splitter = new Splitter( topPanel, bottomPanel, true);
            splitter.setSizeRatio( 0.9);
            add( splitter, BorderLayout.CENTER);
            
            LWLabel viewLabel = new LWLabel( VtoMessage.getMessage( "0600"));
            VxxUtil.addComponent( topPanel, 
                                  viewLabel, 
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.NONE, 
                                  1, 1, 
                                  -1, -1, 
                                  new Insets( VIEW_PAD, VIEW_PAD, 0, 0), 
                                  0, 0, 
                                  0, 0);

            m_viewBox = new LWChoice();
            m_viewBox.addItem( s_mostFreqQueries);
            m_viewBox.addItem( s_mostFreqQueriesHits);
            m_viewBox.addItem( s_mostFreqQueriesMisses);
            m_viewBox.addItem( s_leastFreqQueries);
            m_viewBox.addItem( s_leastFreqQueriesHits);
            m_viewBox.addItem( s_leastFreqQueriesMisses);
            // Starts on the most-frequent-misses view; the listener is added after this select
            // call, so the default choice does not cause a reload while the page is built.
            m_viewBox.select( s_mostFreqQueriesMisses);
            m_viewBox.addItemListener( this);

            viewLabel.setLabelFor( m_viewBox);
            MnemonicUtils.processMnemonic(viewLabel);

            VxxUtil.addComponent( topPanel, 
                                  m_viewBox, 
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.NONE, 
                                  1, 0, 
                                  -1, -1, 
                                  new Insets( VIEW_PAD, VIEW_PAD, 0, 0), 
                                  0, 0, 
                                  0, 0);

            m_table = new VtoHitMissTable();
            // Selecting a row shows its query in the bottom area, and deselecting clears it.
            m_table.addRowSelectListener( new QuerySelectionHandler());
            TableScrollBox table = new TableScrollBox( (Component)m_table, 
                                                       0, 
                                                       0);
           
            VxxUtil.addComponent( topPanel,
                                  table,
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.BOTH,
                                  1, 0,
                                  -1, -1,
                                  new Insets( VIEW_PAD, VIEW_PAD, VIEW_PAD, VIEW_PAD),
                                  0, 0, 
                                  1, 1);
            
            // Its text is set by updateStatsResetLabel and also copied into the reset button's
            // accessible description.
            m_statsResetLabel = new LWLabel();

            VxxUtil.addComponent( topPanel,
                                  m_statsResetLabel,
                                  GridBagConstraints.EAST,
                                  GridBagConstraints.NONE,
                                  1, 0,
                                  -1, -1,
                                  new Insets( 0, 0, 0, VIEW_PAD),
                                  0, 0, 
                                  0, 0);

            LWContainer buttonContainer = new LWContainer();

            m_resetButton = new LWButton( VtoMessage.getMessage( "0608"));
            MnemonicUtils.processMnemonic( m_resetButton);
        	m_resetButton.addActionListener( this);
        	buttonContainer.add( m_resetButton);
            
            m_refreshButton = new LWButton( VtoMessage.getMessage( "0609"));
            MnemonicUtils.processMnemonic( m_refreshButton);

            m_refreshButton.addActionListener( this);
            buttonContainer.add( m_refreshButton);

            VxxUtil.addComponent( topPanel,
                                  buttonContainer,
                                  GridBagConstraints.EAST,
                                  GridBagConstraints.NONE,
                                  1, 0,
                                  -1, -1,
                                  new Insets( 0, 0, 0, VIEW_PAD),
                                  0, 0, 
                                  0, 0);
            	
            // Read-only, word-wrapped view of the selected query; refreshTable empties it whenever
            // the table is reloaded.
            m_queryArea = new LWTextArea();
        
            m_queryArea.setTextWrapper( WordWrapper.getTextWrapper());
        	m_queryArea.setEditable( false);

            m_queryArea.getAccessibleContext().setAccessibleName("");
            
            ScrollBox scrollBox = new ScrollBox( m_queryArea, 
                                                  2,
                                                  0);

            VxxUtil.addComponent( bottomPanel,
                                  scrollBox,
                                  GridBagConstraints.WEST,
                                  GridBagConstraints.BOTH,
                                  1, 0,
                                  -1, -1,
                                  new Insets( PAD, PAD, PAD, PAD),
                                  0, 0, 
                                  1, 1);
        }
        catch( Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }

    /**
     * For an inactive cache no statistics are read; instead the VtoCache is asked to set its
     * visible pages. For an active cache, the formatter is built in the cache's time zone before
     * the reset label is drawn, because updateStatsResetLabel uses it.
     */
    protected void initializePage()
    {
        try
        {
            if (!m_object.isActive())
                ((VtoCache) getPS().getObject()).setVisiblePages();
            else
            {
                m_df = new SimpleDateFormat( LAST_RESET_DATE_FORMAT);
                TimeZone tz = TimeZone.getTimeZone( m_object.getTimeZone());
                m_df.setTimeZone( tz);

                updateStatsResetLabel();

                setHelpBook( "master" );
                setHelpTopic( "VtoCacheHitMissPage" );
            }
        }
        catch ( Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }

    /**
     * Runs when the page is shown. The base class handling comes first, then an active cache's
     * table is reloaded without resetting the statistics.
     */
    protected void onSetActive()
    {
        try
        {
            super.onSetActive(); 

            if ( m_object.isActive())
                refreshTable( false);
        }
        catch ( Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }
    
    /**
     * @return - Returns a Vector of at most NUM_HITMISS_QUERIES entries,
     *           sorted as chosen in the view box.
     *
     */
    private Vector getHitMissEntries()
    {
        boolean reverseSort = false;
        String sortBy;
        // Maps the view name to a sort column and a direction. The three most-frequent views use
        // reverseSort false and the least-frequent ones true; for example, the least-frequent-hits
        // view yields sortBy "hits" with reverseSort true. An item matching none of the names
        // reaches the last else and sorts by misses, reversed.
        String selectedItem = m_viewBox.getSelectedItem();
        
        if ( selectedItem.equals( s_mostFreqQueries))
            sortBy = "total";
        else if ( selectedItem.equals( s_mostFreqQueriesHits))
            sortBy = "hits";
        else if ( selectedItem.equals( s_mostFreqQueriesMisses))
            sortBy = "misses";
        else
        {
            reverseSort = true;
            if ( selectedItem.equals( s_leastFreqQueries))
                sortBy = "total";
            else if ( selectedItem.equals( s_leastFreqQueriesHits))
                sortBy = "hits";
            else
                sortBy = "misses";
        }

        return m_object.getHitMissInfo( sortBy, reverseSort, NUM_HITMISS_QUERIES);
    }

    /**
     * Reloads the table, first clearing the statistics when resetStats is true. Repaints are
     * frozen and a wait cursor is shown while it works, and errors are reported in a dialog. The
     * finally block then scrolls back to the top-left, unfreezes repaints and restores the cursor
     * even after a failure.
     */
    private void refreshTable( boolean resetStats)
    {
	    try
        {
            freezeRepaints();
            VtxWindowsUtil.setCursor( Cursor.WAIT_CURSOR, this);
            
            if (resetStats)
            {
                // Resets the hit/miss statistics
                m_object.resetHitMissStatistics();

                // The reset changes the reset time, so the label is rebuilt straight after it.
                updateStatsResetLabel();
            }

            // Refill the table
            populateHitMissTable();		

            // Clear the query text
            m_queryArea.setText( "");			
        }
	    catch (Throwable e)
	    {
		    VxxUtil.displayExceptionBox(e);
	    }
	    finally
	    {
    		// Scrolling to the first row is done only when a row exists; for an empty table the
    		// call is skipped.
    		if (m_table.getRowCount() > 0)
                m_table.setFirstRowOnScreen( 0);

		    m_table.setFirstColumnOnScreen( 0);
            unfreezeRepaints();
            
            VtxWindowsUtil.setCursor( Cursor.DEFAULT_CURSOR, this);
	    }
    }

    /**
     * Copies the reset label's text into the reset button's accessible description, so assistive
     * tools can report when the statistics were last reset.
     */
    private void updateResetButtonAccessibleDescription()
    {
        m_resetButton.getAccessibleContext().setAccessibleDescription( m_statsResetLabel.getText());
    }
    
    /**
     * Shows a fixed message when the cache reports no reset time, and otherwise a message holding
     * the reset time formatted by m_df in the cache's time zone. validate lays out the panel again
     * because the label's width can change with its text.
     */
    private void updateStatsResetLabel()
    {
        String labelValue;
        Date resetTime = m_object.getHitMissResetTime();

        if (resetTime == null)
        {
            labelValue = VtoMessage.getMessage( "0611");
        }
        else
        {
            String formattedTime = m_df.format( resetTime);
            labelValue = VtoMessage.getMessage( "0607", new Object[] {formattedTime});
        }

        m_statsResetLabel.setText( labelValue);
        updateResetButtonAccessibleDescription();
        validate();
    }

    /**
     * Fills the table with the hit&miss entries for the view
     * chosen in the view box.
     *
     */
    void populateHitMissTable()
    {
        // Old rows are dropped before the new entries are added, so the table never mixes rows
        // from two views.
        m_table.clear();
        Vector entries = getHitMissEntries();
        
        for ( int i = 0; i < entries.size(); i++)
        {
            VtoHitMissInfo curHitMiss = (VtoHitMissInfo) entries.elementAt( i);

            // Each row gets the status, count, SQL and user name; the SQL has its tabs and line
            // breaks turned into spaces so it fits one table line.
            m_table.addRow(curHitMiss.getStatus(),
                           curHitMiss.getCount(),                          
                           normalizeWhitespace( curHitMiss.getSql()),
                           curHitMiss.getUsername());
        }
    }
    
    /**
     * Replaces each whitespace character other than a space with one space, keeping the length and
     * every position unchanged. Runs are not collapsed, so "SELECT\n\t*" becomes "SELECT  *" with
     * two spaces. The query must not be null, since the StringBuffer is built from it.
     */
    private String normalizeWhitespace( String queryString)
    {
        StringBuffer stringBuffer = new StringBuffer( queryString);

        for ( int i = 0; i < stringBuffer.length(); i++)
        {
    		// Reading from the original string works because setCharAt never changes the buffer's
    		// length, so index i matches in both.
    		char curChar = queryString.charAt( i);
    		// replace non-space whitespace with spaces
            if ((curChar != ' ') && (Character.isWhitespace( curChar)))
                stringBuffer.setCharAt( i, ' ');
        }
        return stringBuffer.toString();
    }

    /**
     * Keeps the bottom text area in step with the table selection.
     */
    private class QuerySelectionHandler extends TableRowSelectAdapter
    {
        public void rowDeselected( TableEvent event)
        {
            m_queryArea.setText( "");
        }
        
        public void rowSelected( TableEvent event)
        {
            String selectedQuery = m_table.getSelectedQuery();
            m_queryArea.setText( selectedQuery);
        }
    }

    /**
     * Refresh reloads the current view; reset clears the statistics and then reloads.
     */
    public void actionPerformed( ActionEvent event)
    {
        try
        {
            Object source = event.getSource();
            
            if (source == m_refreshButton)
                refreshTable( false);
            else if (source == m_resetButton)
                refreshTable( true);
        }
        catch (Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }

    public void itemStateChanged( ItemEvent event)
    {
        try
        {
            // Only selection events reload the table; any other state change is ignored.
            if (event.getStateChange() == ItemEvent.SELECTED)
                refreshTable( false);
        }
        catch (Throwable e)
        {
            VxxUtil.displayExceptionBox( e);
        }
    }
}
